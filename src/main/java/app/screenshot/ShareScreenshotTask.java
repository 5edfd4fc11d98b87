/*
 * Writes a bitmap as a PNG into the file held by a Ref.ObjectRef, as the body of a coroutine.
 * invoke and invokeSuspend carry out the same steps: open a FileOutputStream on the held file,
 * wrap it in a buffer, compress at quality 100 and return the compressor's boolean. invoke does
 * the write itself on the instance it is called on instead of going through create. create builds
 * a new instance sharing the same holder and bitmap for a new completion. Failures leave through
 * sneakyThrow.
 */
package app.screenshot;

import android.graphics.Bitmap;

import c3.c.a.b.b.l.a;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

@DebugMetadata(
    c = "jp.example.yuzubrowser.browser.util.ScreenshotUtil$share$2$1",
    f = "ScreenshotUtil.kt",
    l = {},
    m = "invokeSuspend"
)
public final class ShareScreenshotTask extends SuspendLambda implements Function2<Object, Object, Object> {
    // Read through .element at write time; the file is opened with FileOutputStream, which creates
    // it or truncates an existing one.
    public final /* synthetic */ Ref.ObjectRef $fileHolder;
    public final /* synthetic */ Bitmap $bitmap;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object value, Object continuation) {
        // The work runs directly here with the given completion; completion.getContext() is called
        // but its result is discarded.
        try {
            Continuation completion = (Continuation) continuation;
            Intrinsics.checkNotNullParameter(completion, "completion");
            Ref.ObjectRef fileHolder = this.$fileHolder;
            Bitmap bitmap = this.$bitmap;
            completion.getContext();
            a.t2(Unit.INSTANCE);
            // A file that cannot be opened raises FileNotFoundException here, which reaches the
            // caller unchanged.
            FileOutputStream fileOutputStream = new FileOutputStream((File) fileHolder.element);
            // A FileOutputStream is never a BufferedOutputStream, so this always wraps it in an
            // 8192-byte buffer.
            BufferedOutputStream bufferedOutputStream = (Object) fileOutputStream instanceof BufferedOutputStream ? (BufferedOutputStream) (Object) fileOutputStream : new BufferedOutputStream(fileOutputStream, 8192);
            boolean compressed;
            try {
                compressed = bitmap.compress(Bitmap.CompressFormat.PNG, 100, bufferedOutputStream);
            } catch (Throwable e) {
                // The stream and the error go to a.G before the error is rethrown; the success
                // path passes null instead.
                a.G(bufferedOutputStream, e);
                throw e;
            }
            a.G(bufferedOutputStream, null);
            // Returned boxed; false from compress is not turned into an exception.
            return compressed;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        try {
            a.t2(result);
            FileOutputStream fileOutputStream = new FileOutputStream((File) this.$fileHolder.element);
            BufferedOutputStream bufferedOutputStream = (Object) fileOutputStream instanceof BufferedOutputStream ? (BufferedOutputStream) (Object) fileOutputStream : new BufferedOutputStream(fileOutputStream, 8192);
            boolean compressed;
            try {
                Bitmap bitmap = this.$bitmap;
                compressed = bitmap.compress(Bitmap.CompressFormat.PNG, 100, bufferedOutputStream);
            } catch (Throwable e) {
                a.G(bufferedOutputStream, e);
                throw e;
            }
            a.G(bufferedOutputStream, null);
            return compressed;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public ShareScreenshotTask(Ref.ObjectRef fileHolder, Bitmap bitmap, Continuation completion) {
        // Arity 2 matches Function2.
        super(2, completion);
        this.$fileHolder = fileHolder;
        this.$bitmap = bitmap;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        // The first argument is ignored; only the completion differs from this instance.
        return (Continuation<Unit>) (Continuation) new ShareScreenshotTask(this.$fileHolder, this.$bitmap, completion);
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
