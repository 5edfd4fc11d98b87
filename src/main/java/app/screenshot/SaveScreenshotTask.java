/*
 * Writes a bitmap as a PNG into a new entry created through the content resolver, as the body of a
 * coroutine. The context, the target collection Uri and the ContentValues reach it through
 * Ref.ObjectRef holders shared with the enclosing scope, and the bitmap is captured directly.
 * invoke builds a fresh instance through create and runs invokeSuspend on it. invokeSuspend
 * inserts the entry, opens a stream to it, compresses into that stream and returns the
 * compressor's boolean. Any failure, checked or not, leaves through sneakyThrow to the coroutine's
 * caller.
 */
package app.screenshot;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import c3.c.a.b.b.l.a;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

@DebugMetadata(
    c = "jp.example.yuzubrowser.browser.util.ScreenshotUtil$save$2$2",
    f = "ScreenshotUtil.kt",
    l = {},
    m = "invokeSuspend"
)
public final class SaveScreenshotTask extends SuspendLambda implements Function2<Object, Object, Object> {
    // Captured bitmap, compressed as is; the holders below are read through .element only when
    // invokeSuspend runs, so a value placed in a holder before then is the one used.
    public final /* synthetic */ Bitmap $bitmap;
    public final /* synthetic */ Ref.ObjectRef $context;
    public final /* synthetic */ Ref.ObjectRef $uriHolder;
    public final /* synthetic */ Ref.ObjectRef $valuesHolder;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object value, Object continuation) {
        // Each invocation gets its own instance bound to the given continuation, while sharing the
        // same holders and bitmap; the starting result is Unit.
        return ((SaveScreenshotTask) (Object) create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        try {
            OutputStream openOutputStream;
            a.t2(result);
            // insert yields null when no entry could be created, and the test below turns that
            // into an IOException rather than passing a null Uri on.
            Uri insert = ((Context) this.$context.element).getContentResolver().insert((Uri) this.$uriHolder.element, (ContentValues) this.$valuesHolder.element);
            if (insert == null) {
                throw new IOException("MediaStore insert failed");
            }
            Intrinsics.checkNotNullExpressionValue(insert, "context.contentResolver.…ediaStore insert failed\")");
            ContentResolver contentResolver = ((Context) this.$context.element).getContentResolver();
            // A null resolver and a null stream both end here with the same message, so the
            // message alone cannot tell which step failed.
            if (contentResolver == null || (openOutputStream = contentResolver.openOutputStream(insert)) == null) {
                throw new IOException("Failed to open stream");
            }
            Intrinsics.checkNotNullExpressionValue(openOutputStream, "context.contentResolver?…(\"Failed to open stream\")");
            OutputStream outputStream = openOutputStream;
            // A stream that is already buffered is used as is; any other is wrapped in an
            // 8192-byte buffer so compress does not write straight to the raw stream.
            BufferedOutputStream bufferedOutputStream = outputStream instanceof BufferedOutputStream ? (BufferedOutputStream) outputStream : new BufferedOutputStream(outputStream, 8192);
            boolean compressed;
            try {
                Bitmap bitmap = this.$bitmap;
                // PNG is lossless, so Android ignores the quality value of 100 for it.
                compressed = bitmap.compress(Bitmap.CompressFormat.PNG, 100, bufferedOutputStream);
            } catch (Throwable e) {
                // The stream and the error both go to a.G before the error is rethrown; on success
                // a.G gets the stream with null instead.
                a.G(bufferedOutputStream, e);
                throw e;
            }
            a.G(bufferedOutputStream, null);
            // Returned boxed; false from compress ends the call normally, with no exception.
            return compressed;
        } catch (Throwable t) {
            // The IOExceptions above and anything thrown by the resolver or compressor propagate
            // unchanged without being declared.
            throw sneakyThrow(t);
        }
    }

    public SaveScreenshotTask(Ref.ObjectRef contextHolder, Ref.ObjectRef uriHolder, Ref.ObjectRef valuesHolder, Bitmap bitmap, Continuation completion) {
        // Arity 2 matches the Function2 this lambda implements.
        super(2, completion);
        this.$context = contextHolder;
        this.$uriHolder = uriHolder;
        this.$valuesHolder = valuesHolder;
        this.$bitmap = bitmap;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        // The first argument is ignored; the copy shares the same holders and bitmap and differs
        // only in its completion.
        return (Continuation<Unit>) (Continuation) new SaveScreenshotTask(this.$context, this.$uriHolder, this.$valuesHolder, this.$bitmap, completion);
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
