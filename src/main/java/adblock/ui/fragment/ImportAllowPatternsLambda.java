/*
 * Coroutine body that imports allow patterns from a chosen document. l opens the Uri held in
 * launcher.holder.e through the fragment's ContentResolver, decodes it as UTF-8 and passes each
 * line to an ImportLineAction built with 2 and this lambda. f makes a fresh copy bound to a new
 * completion, and i makes one, runs its l straight away and returns Unit. When the context, the
 * resolver or the stream is missing, l ends in an IOException, which rethrow sends out unwrapped.
 */
package adblock.ui.fragment;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.List;

import unnamed.ImportLineAction;
import kotlin.text.Charsets;
import kotlin.io.TextStreamsKt;

@f3.q.o.a.e(c = "com.example.yuzubrowser.adblock.ui.fragment.AllowPatternListFragment$importLauncher$1$1$1", f = "AllowPatternListFragment.kt", l = {}, m = "invokeSuspend")
public final class ImportAllowPatternsLambda extends f3.q.o.a.j implements f3.t.b.p {
    public final AllowPatternImportLauncher launcher;
    // Copied into each new instance by f and i; l itself takes the Uri from launcher.holder.e
    // rather than from this list.
    public final List uris;

    public ImportAllowPatternsLambda(AllowPatternImportLauncher allowPatternImportLauncher, List list, kotlin.coroutines.Continuation eVar) {
        super(2, eVar);
        this.launcher = allowPatternImportLauncher;
        this.uris = list;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> f(Object obj, kotlin.coroutines.Continuation<?> eVar) {
        f3.t.c.k.e(eVar, "completion");
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new ImportAllowPatternsLambda(this.launcher, this.uris, eVar);
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        kotlin.coroutines.Continuation eVar = (kotlin.coroutines.Continuation) obj2;
        f3.t.c.k.e(eVar, "completion");
        ImportAllowPatternsLambda lambda = new ImportAllowPatternsLambda(this.launcher, this.uris, eVar);
        kotlin.Unit unit = f3.l.a;
        lambda.l(unit);
        return unit;
    }

    @Override
    public final Object l(Object obj) {
        try {
            c3.c.a.b.b.l.a.t2(obj);
            Context context = this.launcher.owner.fragment.getContext();
            // A null context, resolver or stream each fall through to the same IOException below.
            if (context != null) {
                ContentResolver contentResolver = context.getContentResolver();
                if (contentResolver != null) {
                    InputStream openInputStream = contentResolver.openInputStream((Uri) this.launcher.holder.e);
                    if (openInputStream != null) {
                        f3.t.c.k.d(openInputStream, "context?.contentResolver\u2026(\"Failed to open stream\")");
                        Charset charset = Charsets.UTF_8;
                        InputStreamReader reader = new InputStreamReader(openInputStream, charset);
                        // A new InputStreamReader is not a BufferedReader, so it is wrapped in an
                        // 8192-character buffer; forEachLine then calls the action once per line
                        // and closes the reader when done.
                        TextStreamsKt.forEachLine((Object) reader instanceof BufferedReader ? (BufferedReader) (Object) reader
                                : new BufferedReader(reader, 8192), new ImportLineAction(2, this));
                        return f3.l.a;
                    }
                }
            }
            throw new IOException("Failed to open stream");
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
