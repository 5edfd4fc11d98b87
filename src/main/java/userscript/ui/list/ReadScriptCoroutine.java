/*
 * Reads a document as UTF-8 text and returns it. The document's URI comes from the parent import
 * coroutine's uriRef, and the context comes from the parent's callback fragment. A detached
 * fragment, a missing resolver or a null stream ends in IOException. i and l do the same read, and
 * f makes a new instance bound to the same parent. Each Throwable raised here is rethrown
 * unchanged through sneakyThrow, so callers see the original exception.
 */
package userscript.ui.list;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import f3.l;
import f3.t.b.p;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import kotlin.text.Charsets;
import kotlin.io.ConstantsKt;
import kotlin.io.TextStreamsKt;

@f3.q.o.a.e(c = "jp.prideto.yuzubrowser.userscript.ui.fragment.UserScriptListFragment$openDocumentLauncher$1$1$script$1", f = "UserScriptListFragment.kt", l = {}, m = "invokeSuspend")
public final class ReadScriptCoroutine extends f3.q.o.a.j implements p {
    // Supplies both the document URI and the fragment whose context opens it.
    public final ImportScriptCoroutine parent;

    @Override
    public final Object i(Object value, Object completionObject) {
        // The same read as l, but it gets completion's context first; both paths end the same
        // way.
        try {
            kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) completionObject;
            completion.getContext();
            c3.c.a.b.b.l.a.t2(l.a);
            Context context = this.parent.callback.fragment.getContext();
            if (context != null) {
                ContentResolver contentResolver = context.getContentResolver();
                if (contentResolver != null) {
                    // openInputStream can also throw FileNotFoundException for a URI it cannot
                    // open, and that exception is rethrown as well.
                    InputStream inputStream = contentResolver.openInputStream((Uri) this.parent.uriRef.e);
                    if (inputStream != null) {
                        // The text is decoded as UTF-8 whatever encoding the document actually
                        // uses.
                        Charset charset = Charsets.UTF_8;
                        InputStreamReader inputStreamReader = new InputStreamReader(inputStream, charset);
                        // The reader's buffer holds DEFAULT_BUFFER_SIZE (8192) chars.
                        BufferedReader reader = new BufferedReader(inputStreamReader, ConstantsKt.DEFAULT_BUFFER_SIZE);
                        String script;
                        try {
                            // readText loads the whole document into one String, so large files
                            // are held in memory in full.
                            script = TextStreamsKt.readText(reader);
                        } catch (Throwable t) {
                            // The reader is passed along with the failure before the exception is
                            // rethrown, so this path and the success path both hand it over.
                            c3.c.a.b.b.l.a.G(reader, t);
                            throw t;
                        }
                        c3.c.a.b.b.l.a.G(reader, null);
                        return script;
                    }
                }
            }
            // Reached when the fragment has no context, the resolver is null or the stream is
            // null.
            throw new IOException("Failed to open stream");
        } catch (Throwable thrown) {
            // Rethrown unchanged, so an IOException reaches the caller as itself rather than
            // wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Reads the whole text of the chosen document.
     */
    @Override
    public final Object l(Object result) {
        try {
            c3.c.a.b.b.l.a.t2(result);
            // getContext returns null once the fragment is detached, which leads to the
            // IOException below.
            Context context = this.parent.callback.fragment.getContext();
            if (context != null) {
                ContentResolver contentResolver = context.getContentResolver();
                if (contentResolver != null) {
                    InputStream inputStream = contentResolver.openInputStream((Uri) this.parent.uriRef.e);
                    if (inputStream != null) {
                        Charset charset = Charsets.UTF_8;
                        InputStreamReader inputStreamReader = new InputStreamReader(inputStream, charset);
                        BufferedReader reader = new BufferedReader(inputStreamReader, ConstantsKt.DEFAULT_BUFFER_SIZE);
                        String script;
                        try {
                            // The whole document becomes one String; a zero-length document gives
                            // an empty string.
                            script = TextStreamsKt.readText(reader);
                        } catch (Throwable t) {
                            c3.c.a.b.b.l.a.G(reader, t);
                            throw t;
                        }
                        c3.c.a.b.b.l.a.G(reader, null);
                        return script;
                    }
                }
            }
            // Thrown for the same three cases as in i: no context, no resolver or no stream.
            throw new IOException("Failed to open stream");
        } catch (Throwable thrown) {
            // The original Throwable propagates as is; no wrapping or logging happens here.
            throw sneakyThrow(thrown);
        }
    }

    public ReadScriptCoroutine(ImportScriptCoroutine parent, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.parent = parent;
    }

    @Override
    public final kotlin.coroutines.Continuation<l> f(Object value, kotlin.coroutines.Continuation<?> completion) {
        // Builds a new instance bound to the same parent; value is not used.
        return (kotlin.coroutines.Continuation<l>) (kotlin.coroutines.Continuation) new ReadScriptCoroutine(this.parent, completion);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original Throwable is thrown as is and no
        // value is ever returned.
        throw (T) thrown;
    }
}
