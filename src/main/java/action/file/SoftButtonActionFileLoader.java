/*
 * Coroutine block that replaces a SoftButtonActionFile's action with one decoded from the JSON
 * file named after its groupId. SoftButtonActionFile.load hands it the target and a Context; f
 * makes a fresh copy bound to a new completion, and i runs that copy's l, which does the work. A
 * missing file, a read error, empty text or one of the three caught decode exceptions makes l
 * return early or leaves the decoded value null. In each of these cases the current action is kept
 * and the caller sees a normal completion.
 */
package action.file;

import android.content.Context;

import f3.t.c.w;

import java.io.File;
import java.io.IOException;
import java.util.NoSuchElementException;
import java.util.Objects;

import jp.prideto.yuzubrowser.action.model.SoftButtonAction;

import kotlinx.serialization.SerializationException;
import kotlin.io.FilesKt;

@f3.q.o.a.e(c = "jp.prideto.yuzubrowser.action.repository.SoftButtonActionFile$load$2", f = "SoftButtonActionFile.kt", l = {}, m = "invokeSuspend")
public final class SoftButtonActionFileLoader extends f3.q.o.a.j implements f3.t.b.p {
    public final Context $context;
    public final SoftButtonActionFile this$0;

    public SoftButtonActionFileLoader(SoftButtonActionFile softButtonActionFile, Context context, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.this$0 = softButtonActionFile;
        this.$context = context;
    }

    @Override
    public final kotlin.coroutines.Continuation<Object> f(Object obj, kotlin.coroutines.Continuation<?> completion) {
        f3.t.c.k.e(completion, "completion");
        // The copy shares the same target and Context; only the completion differs.
        return (kotlin.coroutines.Continuation<Object>) (kotlin.coroutines.Continuation) new SoftButtonActionFileLoader(this.this$0, this.$context, completion);
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        return ((SoftButtonActionFileLoader) f(obj, (kotlin.coroutines.Continuation) obj2)).l(f3.l.a);
    }

    @Override
    public final Object l(Object obj) {
        kotlin.Unit unit = f3.l.a;
        c3.c.a.b.b.l.a.t2(obj);
        SoftButtonActionFile softButtonActionFile = this.this$0;
        Context context = this.$context;
        Objects.requireNonNull(softButtonActionFile);
        f3.t.c.k.e(context, "context");
        // For groupId 7 this resolves the child "7.json" against the base File that q0 returns for
        // the context.
        File file = FilesKt.resolve(c3.c.a.b.b.l.a.q0(context), softButtonActionFile.groupId + ".json");
        // A missing path or a directory ends the load here with the action unchanged.
        if (!file.isFile()) {
            return unit;
        }
        String text;
        try {
            text = f3.s.g.h(file, null, 1);
        } catch (IOException e) {
            timber.log.Timber.e(e);
            return unit;
        }
        kotlinx.serialization.json.Json json = c3.c.a.b.b.l.a.x0();
        Object decoded = null;
        // Empty text skips decoding, so decoded stays null and the action is kept.
        if (text.length() != 0) {
            try {
                // The deserializer comes from R1 with the Json's serializers module. Malformed
                // text is logged as a warning together with the whole text, while the other two
                // exception types are logged at debug level, and all three leave decoded null.
                decoded = json.decodeFromString(c3.c.a.b.b.l.a.R1(json.getSerializersModule(), w.b(SoftButtonAction.class)), text);
            } catch (SerializationException e) {
                timber.log.Timber.w(e, "Failed to decode: " + text, new Object[0]);
            } catch (IllegalStateException e2) {
                timber.log.Timber.d(e2);
            } catch (NoSuchElementException e3) {
                timber.log.Timber.d(e3);
            }
        }
        SoftButtonAction softButtonAction = (SoftButtonAction) decoded;
        // Only a successful decode replaces the field; the old object is dropped, not updated in
        // place.
        if (softButtonAction != null) {
            f3.t.c.k.e(softButtonAction, "<set-?>");
            softButtonActionFile.action = softButtonAction;
        }
        return unit;
    }
}
