/*
 * Coroutine block that encodes a SoftButtonActionListFile's actions as a JSON array and writes it
 * to the file named after its listId, the path the loader reads. SoftButtonActionListFile.save
 * hands it the target and a Context; f copies it for a new completion, and i runs the copy's l.
 * IOExceptions from the write are logged and swallowed, while an exception from encoding is not
 * caught.
 */
package action.file;

import android.content.Context;

import f3.t.c.w;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Objects;

import jp.prideto.yuzubrowser.action.model.SoftButtonAction;
import kotlin.collections.CollectionsKt;
import kotlin.reflect.KTypeProjection;
import kotlin.io.FilesKt;

@f3.q.o.a.e(c = "jp.prideto.yuzubrowser.action.repository.SoftButtonActionListFile$save$2", f = "SoftButtonActionListFile.kt", l = {}, m = "invokeSuspend")
public final class SoftButtonActionListFileSaver extends f3.q.o.a.j implements f3.t.b.p {
    public final Context $context;
    public final SoftButtonActionListFile this$0;

    public SoftButtonActionListFileSaver(SoftButtonActionListFile softButtonActionListFile, Context context, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.this$0 = softButtonActionListFile;
        this.$context = context;
    }

    @Override
    public final kotlin.coroutines.Continuation<Object> f(Object obj, kotlin.coroutines.Continuation<?> completion) {
        f3.t.c.k.e(completion, "completion");
        return (kotlin.coroutines.Continuation<Object>) (kotlin.coroutines.Continuation) new SoftButtonActionListFileSaver(this.this$0, this.$context, completion);
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        return ((SoftButtonActionListFileSaver) f(obj, (kotlin.coroutines.Continuation) obj2)).l(f3.l.a);
    }

    @Override
    public final Object l(Object obj) {
        c3.c.a.b.b.l.a.t2(obj);
        SoftButtonActionListFile softButtonActionListFile = this.this$0;
        Context context = this.$context;
        Objects.requireNonNull(softButtonActionListFile);
        f3.t.c.k.e(context, "context");
        // listId 12 maps to "12.json" under the base File from q0, matching
        // SoftButtonActionListFileLoader.
        File file = FilesKt.resolve(c3.c.a.b.b.l.a.q0(context), softButtonActionListFile.listId + ".json");
        kotlinx.serialization.json.Json json = c3.c.a.b.b.l.a.x0();
        // toList takes a snapshot, so the encoder walks a separate list and later changes to
        // actions do not affect what is written.
        List list = CollectionsKt.toList(softButtonActionListFile.actions);
        String text = json.encodeToString(c3.c.a.b.b.l.a.R1(json.getSerializersModule(), w.f(List.class, KTypeProjection.Companion.invariant(w.e(SoftButtonAction.class)))), list);
        try {
            f3.s.g.l(file, text, null, 2);
        } catch (IOException e) {
            // A failed write is only logged, and the block still returns f3.l.a, so callers see no
            // error.
            timber.log.Timber.e(e);
        }
        return f3.l.a;
    }
}
