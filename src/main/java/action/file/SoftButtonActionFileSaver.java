/*
 * Coroutine block that writes a SoftButtonActionFile's current action as JSON to the file named
 * after its groupId, the same path the loader reads. SoftButtonActionFile.save hands it the target
 * and a Context; f copies it for a new completion, and i runs the copy's l. No existence check is
 * made before writing, and write failures are only logged.
 */
package action.file;

import android.content.Context;

import f3.t.c.w;

import java.io.File;
import java.io.IOException;
import java.util.Objects;

import jp.prideto.yuzubrowser.action.model.SoftButtonAction;
import kotlin.io.FilesKt;

@f3.q.o.a.e(c = "jp.prideto.yuzubrowser.action.repository.SoftButtonActionFile$save$2", f = "SoftButtonActionFile.kt", l = {}, m = "invokeSuspend")
public final class SoftButtonActionFileSaver extends f3.q.o.a.j implements f3.t.b.p {
    public final Context $context;
    public final SoftButtonActionFile this$0;

    public SoftButtonActionFileSaver(SoftButtonActionFile softButtonActionFile, Context context, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.this$0 = softButtonActionFile;
        this.$context = context;
    }

    @Override
    public final kotlin.coroutines.Continuation<Object> f(Object obj, kotlin.coroutines.Continuation<?> completion) {
        f3.t.c.k.e(completion, "completion");
        return (kotlin.coroutines.Continuation<Object>) (kotlin.coroutines.Continuation) new SoftButtonActionFileSaver(this.this$0, this.$context, completion);
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        return ((SoftButtonActionFileSaver) f(obj, (kotlin.coroutines.Continuation) obj2)).l(f3.l.a);
    }

    @Override
    public final Object l(Object obj) {
        c3.c.a.b.b.l.a.t2(obj);
        SoftButtonActionFile softButtonActionFile = this.this$0;
        Context context = this.$context;
        Objects.requireNonNull(softButtonActionFile);
        f3.t.c.k.e(context, "context");
        // groupId 7 maps to "7.json" under the base File from q0, matching
        // SoftButtonActionFileLoader.
        File file = FilesKt.resolve(c3.c.a.b.b.l.a.q0(context), softButtonActionFile.groupId + ".json");
        kotlinx.serialization.json.Json json = c3.c.a.b.b.l.a.x0();
        // The field is read once here, so a load that replaces it afterwards does not change what
        // this call writes.
        SoftButtonAction softButtonAction = softButtonActionFile.action;
        // Encoding sits outside the try, so an encoding exception escapes to the caller, while an
        // IOException from the write below does not.
        String text = json.encodeToString(c3.c.a.b.b.l.a.R1(json.getSerializersModule(), w.e(SoftButtonAction.class)), softButtonAction);
        try {
            f3.s.g.l(file, text, null, 2);
        } catch (IOException e) {
            // Write errors are logged and the block still completes normally, so the caller cannot
            // tell a failed save from a successful one.
            timber.log.Timber.e(e);
        }
        return f3.l.a;
    }
}
