/*
 * Writes the actions of one LongTapButtonActionList as a JSON array to the file named after its
 * group id, the same file LongTapButtonActionListFileLoader reads. i runs the full save within the
 * call, and l runs the same steps after passing its argument to t2. f only builds a new instance
 * for the same list and context. Write failures are logged and swallowed.
 */
package action.file;

import android.content.Context;

import f3.t.c.w;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Objects;

import jp.prideto.yuzubrowser.action.model.LongTapButtonAction;
import kotlin.reflect.KTypeProjection;
import kotlin.io.FilesKt;

@f3.q.o.a.e(c = "jp.prideto.yuzubrowser.action.repository.LongTapButtonActionListFile$save$2", f = "LongTapButtonActionListFile.kt", l = {}, m = "invokeSuspend")
public final class LongTapButtonActionListFileSaver extends f3.q.o.a.j implements f3.t.b.p {
    public final LongTapButtonActionList $this_run;
    public final Context $context;

    public LongTapButtonActionListFileSaver(LongTapButtonActionList longTapButtonActionList, Context context, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.$this_run = longTapButtonActionList;
        this.$context = context;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> f(Object value, kotlin.coroutines.Continuation<?> completion) {
        f3.t.c.k.e(completion, "completion");
        return (kotlin.coroutines.Continuation) new LongTapButtonActionListFileSaver(this.$this_run, this.$context, completion);
    }

    // Saves directly on the calling continuation instead of creating a new one.
    @Override
    public final Object i(Object receiver, Object completionObject) {
        kotlin.Unit unit = f3.l.a;
        kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) completionObject;
        f3.t.c.k.e(completion, "completion");
        LongTapButtonActionList longTapButtonActionList = this.$this_run;
        Context context = this.$context;
        completion.getContext();
        c3.c.a.b.b.l.a.t2(unit);
        Objects.requireNonNull(longTapButtonActionList);
        f3.t.c.k.e(context, "context");
        // The name is groupId plus .json, so group 3 writes to 3.json, matching the loader.
        File file = FilesKt.resolve(c3.c.a.b.b.l.a.q0(context), longTapButtonActionList.groupId + ".json");
        kotlinx.serialization.json.Json jsonFormat = c3.c.a.b.b.l.a.x0();
        List actions = longTapButtonActionList.actions;
        // The serializer type is List<LongTapButtonAction>, matching what the loader decodes, and
        // the Json format comes from x0 as in the loader.
        String json = jsonFormat.encodeToString(c3.c.a.b.b.l.a.R1(jsonFormat.getSerializersModule(), w.f(List.class, KTypeProjection.Companion.invariant(w.e(LongTapButtonAction.class)))), actions);
        try {
            // Only an IOException here is caught and logged; an encoding exception from above
            // reaches the caller.
            f3.s.g.l(file, json, null, 2);
        } catch (IOException e) {
            timber.log.Timber.e(e);
        }
        return unit;
    }

    @Override
    public final Object l(Object obj) {
        c3.c.a.b.b.l.a.t2(obj);
        LongTapButtonActionList longTapButtonActionList = this.$this_run;
        Context context = this.$context;
        Objects.requireNonNull(longTapButtonActionList);
        f3.t.c.k.e(context, "context");
        File file = FilesKt.resolve(c3.c.a.b.b.l.a.q0(context), this.$this_run.groupId + ".json");
        kotlinx.serialization.json.Json jsonFormat = c3.c.a.b.b.l.a.x0();
        // actions is read at the moment this line runs, so entries added after save was called but
        // before this point are included.
        String json = jsonFormat.encodeToString(c3.c.a.b.b.l.a.R1(jsonFormat.getSerializersModule(), w.f(List.class, KTypeProjection.Companion.invariant(w.e(LongTapButtonAction.class)))), this.$this_run.actions);
        try {
            f3.s.g.l(file, json, null, 2);
        } catch (IOException e) {
            timber.log.Timber.e(e);
        }
        return f3.l.a;
    }
}
