/*
 * Loads the long-tap button actions of one LongTapButtonActionList from a JSON file named after
 * its group id. On a successful decode it replaces the contents of that instance's actions list. f
 * makes a new instance with the given completion, i makes one and calls l straight away, and l
 * does the reading and decoding. Each failure path either returns early or leaves decoded null, so
 * the list changes only when a decode yields a list.
 */
package action.file;

import android.content.Context;

import f3.t.c.w;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Objects;

import jp.prideto.yuzubrowser.action.model.LongTapButtonAction;

import kotlinx.serialization.SerializationException;
import kotlin.reflect.KTypeProjection;
import kotlin.io.FilesKt;

@f3.q.o.a.e(c = "jp.prideto.yuzubrowser.action.repository.LongTapButtonActionListFile$load$2", f = "LongTapButtonActionListFile.kt", l = {}, m = "invokeSuspend")
public final class LongTapButtonActionListFileLoader extends f3.q.o.a.j implements f3.t.b.p {
    public final LongTapButtonActionList $this_run;
    public final Context $context;

    public LongTapButtonActionListFileLoader(LongTapButtonActionList longTapButtonActionList, Context context, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.$this_run = longTapButtonActionList;
        this.$context = context;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> f(Object value, kotlin.coroutines.Continuation<?> completion) {
        f3.t.c.k.e(completion, "completion");
        return (kotlin.coroutines.Continuation) new LongTapButtonActionListFileLoader(this.$this_run, this.$context, completion);
    }

    @Override
    public final Object i(Object receiver, Object completionObject) {
        kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) completionObject;
        f3.t.c.k.e(completion, "completion");
        return new LongTapButtonActionListFileLoader(this.$this_run, this.$context, completion).l(f3.l.a);
    }

    @Override
    public final Object l(Object obj) {
        kotlin.Unit unit = f3.l.a;
        c3.c.a.b.b.l.a.t2(obj);
        LongTapButtonActionList longTapButtonActionList = this.$this_run;
        Context context = this.$context;
        Objects.requireNonNull(longTapButtonActionList);
        f3.t.c.k.e(context, "context");
        // The key here is groupId: group 3 reads 3.json under the File q0 returns for the context.
        // LongTapButtonActionListFileSaver builds the same name.
        File file = FilesKt.resolve(c3.c.a.b.b.l.a.q0(context), this.$this_run.groupId + ".json");
        // Without a regular file there is nothing to load, and the list keeps its current entries.
        if (!file.isFile()) {
            return unit;
        }
        Object decoded = null;
        String text;
        try {
            text = f3.s.g.h(file, null, 1);
        } catch (IOException e) {
            // Read errors are logged and end the load with the list unchanged.
            timber.log.Timber.e(e);
            return unit;
        }
        kotlinx.serialization.json.Json jsonFormat = c3.c.a.b.b.l.a.x0();
        // Empty text is treated like no data: decoding is skipped and decoded stays null.
        if (!(text.length() == 0)) {
            try {
                // The text is decoded as List<LongTapButtonAction>, so the file has to hold a JSON
                // array of those items.
                decoded = jsonFormat.decodeFromString(c3.c.a.b.b.l.a.R1(jsonFormat.getSerializersModule(), w.c(List.class, KTypeProjection.Companion.invariant(w.e(LongTapButtonAction.class)))), text);
            } catch (SerializationException e) {
                // A serialization error logs the full text at warn level, and the other two types
                // log at debug level. None of them propagate.
                timber.log.Timber.w(e, "Failed to decode: " + text, new Object[0]);
            } catch (IllegalStateException e) {
                timber.log.Timber.d(e);
            } catch (NoSuchElementException e) {
                timber.log.Timber.d(e);
            }
        }
        List list = (List) decoded;
        if (list != null) {
            // Clearing and refilling keeps the list object held by the LongTapButtonActionList, so
            // that list has to be mutable. A decoded empty array leaves it empty.
            this.$this_run.actions.clear();
            this.$this_run.actions.addAll(list);
        }
        return unit;
    }
}
