/*
 * Encodes the actions of one ActionListFile as a JSON array and writes it to the file named after
 * its list id. i performs the whole save within the call, and l repeats the same steps after
 * passing its argument to t2. f only creates a new instance bound to the same ActionListFile and
 * context. A write IOException is logged, and the method still returns normally.
 */
package action.file;

import android.content.Context;

import app.resources.action.Action;

import f3.t.c.w;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Objects;
import kotlin.collections.CollectionsKt;
import kotlin.reflect.KTypeProjection;
import kotlin.io.FilesKt;

@f3.q.o.a.e(c = "jp.prideto.yuzubrowser.action.repository.ActionListFile$save$2", f = "ActionListFile.kt", l = {}, m = "invokeSuspend")
public final class ActionListFileSaver extends f3.q.o.a.j implements f3.t.b.p {
    public final ActionListFile $this_run;
    public final Context $context;

    public ActionListFileSaver(ActionListFile actionListFile, Context context, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.$this_run = actionListFile;
        this.$context = context;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> f(Object value, kotlin.coroutines.Continuation<?> completion) {
        f3.t.c.k.e(completion, "completion");
        return (kotlin.coroutines.Continuation) new ActionListFileSaver(this.$this_run, this.$context, completion);
    }

    // Saves directly on the calling continuation instead of creating a new one.
    @Override
    public final Object i(Object receiver, Object completionObject) {
        kotlin.Unit unit = f3.l.a;
        kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) completionObject;
        f3.t.c.k.e(completion, "completion");
        ActionListFile actionListFile = this.$this_run;
        Context context = this.$context;
        completion.getContext();
        c3.c.a.b.b.l.a.t2(unit);
        Objects.requireNonNull(actionListFile);
        f3.t.c.k.e(context, "context");
        File file = FilesKt.resolve(c3.c.a.b.b.l.a.q0(context), actionListFile.actionListId + ".json");
        kotlinx.serialization.json.Json jsonFormat = c3.c.a.b.b.l.a.x0();
        // toList takes a copy of the current contents, so changes made to actions while encoding
        // runs do not reach the serializer. An empty list encodes as an empty array.
        List actions = CollectionsKt.toList(actionListFile.actions);
        // The serializer is built for List<Action>, the same type ActionListFileLoader decodes,
        // and the format comes from x0 just as in the loader.
        String json = jsonFormat.encodeToString(c3.c.a.b.b.l.a.R1(jsonFormat.getSerializersModule(), w.f(List.class, KTypeProjection.Companion.invariant(w.e(Action.class)))), actions);
        try {
            // Only an IOException from this call is caught; an exception from the encoding above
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
        ActionListFile actionListFile = this.$this_run;
        Context context = this.$context;
        Objects.requireNonNull(actionListFile);
        f3.t.c.k.e(context, "context");
        File file = FilesKt.resolve(c3.c.a.b.b.l.a.q0(context), this.$this_run.actionListId + ".json");
        kotlinx.serialization.json.Json jsonFormat = c3.c.a.b.b.l.a.x0();
        // Takes the same snapshot as i, captured when this line runs.
        List actions = CollectionsKt.toList(this.$this_run.actions);
        String json = jsonFormat.encodeToString(c3.c.a.b.b.l.a.R1(jsonFormat.getSerializersModule(), w.f(List.class, KTypeProjection.Companion.invariant(w.e(Action.class)))), actions);
        try {
            f3.s.g.l(file, json, null, 2);
        } catch (IOException e) {
            timber.log.Timber.e(e);
        }
        return f3.l.a;
    }
}
