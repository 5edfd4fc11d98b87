/*
 * Coroutine block that replaces the contents of a SoftButtonActionListFile's actions list with
 * entries decoded from the JSON file named after its listId. SoftButtonActionListFile.load hands
 * it the target and a Context; f copies it for a new completion, and i runs the copy's l. l
 * returns with the list left as it was when the path is not a regular file, cannot be read, is
 * empty, or fails to decode with one of the three caught exception types.
 */
package action.file;

import android.content.Context;

import f3.t.c.w;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Objects;

import jp.prideto.yuzubrowser.action.model.SoftButtonAction;

import kotlinx.serialization.SerializationException;
import kotlin.reflect.KTypeProjection;
import kotlin.io.FilesKt;

@f3.q.o.a.e(c = "jp.prideto.yuzubrowser.action.repository.SoftButtonActionListFile$load$2", f = "SoftButtonActionListFile.kt", l = {}, m = "invokeSuspend")
public final class SoftButtonActionListFileLoader extends f3.q.o.a.j implements f3.t.b.p {
    public final Context $context;
    public final SoftButtonActionListFile this$0;

    public SoftButtonActionListFileLoader(SoftButtonActionListFile softButtonActionListFile, Context context, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.this$0 = softButtonActionListFile;
        this.$context = context;
    }

    @Override
    public final kotlin.coroutines.Continuation<Object> f(Object obj, kotlin.coroutines.Continuation<?> completion) {
        f3.t.c.k.e(completion, "completion");
        return (kotlin.coroutines.Continuation<Object>) (kotlin.coroutines.Continuation) new SoftButtonActionListFileLoader(this.this$0, this.$context, completion);
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        return ((SoftButtonActionListFileLoader) f(obj, (kotlin.coroutines.Continuation) obj2)).l(f3.l.a);
    }

    @Override
    public final Object l(Object obj) {
        kotlin.Unit unit = f3.l.a;
        c3.c.a.b.b.l.a.t2(obj);
        SoftButtonActionListFile softButtonActionListFile = this.this$0;
        Context context = this.$context;
        Objects.requireNonNull(softButtonActionListFile);
        f3.t.c.k.e(context, "context");
        // For listId 12 the child "12.json" is resolved against the base File that q0 returns for
        // the context.
        File file = FilesKt.resolve(c3.c.a.b.b.l.a.q0(context), softButtonActionListFile.listId + ".json");
        if (!file.isFile()) {
            return unit;
        }
        String text;
        try {
            // An IOException here ends the load after logging, before any change to the list.
            text = f3.s.g.h(file, null, 1);
        } catch (IOException e) {
            timber.log.Timber.e(e);
            return unit;
        }
        kotlinx.serialization.json.Json json = c3.c.a.b.b.l.a.x0();
        Object decoded = null;
        if (text.length() != 0) {
            try {
                // The text must decode as a JSON array of SoftButtonAction objects. Malformed text
                // is logged as a warning with the full text, and the other two exception types at
                // debug level, each leaving decoded null.
                decoded = json.decodeFromString(c3.c.a.b.b.l.a.R1(json.getSerializersModule(), w.c(List.class, KTypeProjection.Companion.invariant(w.e(SoftButtonAction.class)))), text);
            } catch (SerializationException e) {
                timber.log.Timber.w(e, "Failed to decode: " + text, new Object[0]);
            } catch (IllegalStateException e2) {
                timber.log.Timber.d(e2);
            } catch (NoSuchElementException e3) {
                timber.log.Timber.d(e3);
            }
        }
        List list = (List) decoded;
        if (list != null) {
            // Clearing and refilling the same list object, rather than assigning a new one, keeps
            // references held elsewhere valid. A decoded empty array empties the list, while a
            // failed decode leaves it untouched.
            softButtonActionListFile.actions.clear();
            softButtonActionListFile.actions.addAll(list);
        }
        return unit;
    }
}
