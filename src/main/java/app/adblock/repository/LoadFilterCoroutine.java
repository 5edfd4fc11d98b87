/*
 * Coroutine body that loads one stored filter list from disk and parses it. invokeSuspend finds
 * the file named after filterId in the manager's filter directory, rejects a missing or oversized
 * file, and reads the rest as UTF-8 lines for FilterListFactory.parseFilterList. It returns the
 * parsed AbpFilter, or null when the file is absent, too large or an IOException occurs. create
 * and invoke each build a fresh instance carrying the same manager, id and list.
 */
package app.adblock.repository;

import app.adblock.parser.FilterListFactory;
import app.adblock.model.AbpFilter;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.sequences.Sequence;
import kotlin.text.Charsets;
import kotlin.io.FilesKt;
import kotlin.io.TextStreamsKt;

@DebugMetadata(c = "com.example.browser.adblock.repository.AdBlockEntityManager$load$2", f = "AdBlockEntityManager.kt", l = {}, m = "invokeSuspend")
public final class LoadFilterCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AdBlockEntityManager manager;
    public final int filterId;
    public final List filters;

    public LoadFilterCoroutine(AdBlockEntityManager manager, int filterId, List filters, Continuation completion) {
        super(2, completion);
        this.manager = manager;
        this.filterId = filterId;
        this.filters = filters;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        f3.t.c.k.e(completion, "completion");
        return (Continuation<Unit>) (Continuation) new LoadFilterCoroutine(this.manager, this.filterId, this.filters, completion);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        Continuation completion = (Continuation) continuation;
        f3.t.c.k.e(completion, "completion");
        return new LoadFilterCoroutine(this.manager, this.filterId, this.filters, completion).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        c3.c.a.b.b.l.a.t2(result);
        File filterDir = AdBlockEntityManager.getFilterDir(this.manager);
        f3.t.c.k.d(filterDir, "dir");
        // The file name is the id plus .txt; for example, id 12 reads 12.txt inside the filter
        // directory.
        File file = FilesKt.resolve(filterDir, this.filterId + ".txt");
        // A directory and a missing path both fail isFile, and the method returns null without
        // logging.
        if (!file.isFile()) {
            return null;
        }
        // Files over 10 MiB are not loaded
        if (file.length() > 10485760) {
            return null;
        }
        try {
            Charset charset = Charsets.UTF_8;
            FileInputStream fileInputStream = new FileInputStream(file);
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(fileInputStream, charset), 8192);
            AbpFilter filter;
            try {
                // lineSequence reads lazily, so parseFilterList must finish consuming the lines
                // before the reader is closed below, and the order of these steps ensures that.
                Sequence<String> lines = TextStreamsKt.lineSequence(bufferedReader);
                List filterList = this.filters;
                // A null filters argument is replaced by a new empty list, so the parser always
                // gets a list.
                if (filterList == null) {
                    filterList = new ArrayList<>();
                }
                filter = FilterListFactory.Companion.parseFilterList(lines, filterList);
            } catch (Throwable t) {
                // Close the reader, keeping the original failure
                c3.c.a.b.b.l.a.G(bufferedReader, t);
                throw t;
            }
            c3.c.a.b.b.l.a.G(bufferedReader, null);
            return filter;
        } catch (IOException e) {
            timber.log.Timber.e(e);
            return null;
        }
    }
}
