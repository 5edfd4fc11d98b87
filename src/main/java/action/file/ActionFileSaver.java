/*
 * Encodes the action of one ActionFile as JSON and writes it to the file named after its id. i and
 * l each carry out the whole save on their own: i runs it within the call, and l runs the same
 * steps after passing its argument to t2. f only builds a new instance bound to the same
 * ActionFile and context. An IOException from the write is logged and swallowed, so the save
 * returns normally even when nothing was written.
 */
package action.file;

import android.content.Context;

import app.resources.action.Action;

import f3.t.c.w;

import java.io.File;
import java.io.IOException;
import java.util.Objects;
import kotlin.io.FilesKt;

@f3.q.o.a.e(c = "jp.prideto.yuzubrowser.action.repository.ActionFile$save$2", f = "ActionFile.kt", l = {}, m = "invokeSuspend")
public final class ActionFileSaver extends f3.q.o.a.j implements f3.t.b.p {
    public final ActionFile $this_run;
    public final Context $context;

    public ActionFileSaver(ActionFile actionFile, Context context, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.$this_run = actionFile;
        this.$context = context;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> f(Object value, kotlin.coroutines.Continuation<?> completion) {
        f3.t.c.k.e(completion, "completion");
        return (kotlin.coroutines.Continuation) new ActionFileSaver(this.$this_run, this.$context, completion);
    }

    // Saves directly on the calling continuation instead of creating a new one.
    @Override
    public final Object i(Object receiver, Object completionObject) {
        kotlin.Unit unit = f3.l.a;
        kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) completionObject;
        f3.t.c.k.e(completion, "completion");
        ActionFile actionFile = this.$this_run;
        Context context = this.$context;
        completion.getContext();
        c3.c.a.b.b.l.a.t2(unit);
        Objects.requireNonNull(actionFile);
        f3.t.c.k.e(context, "context");
        // Uses the same name scheme as ActionFileLoader, id plus .json, so a save for id 5 targets
        // the 5.json that a later load for id 5 reads.
        File file = FilesKt.resolve(c3.c.a.b.b.l.a.q0(context), actionFile.actionId + ".json");
        kotlinx.serialization.json.Json jsonFormat = c3.c.a.b.b.l.a.x0();
        Action action = actionFile.action;
        // The serializer is looked up for Action in the format's serializers module. An exception
        // thrown while encoding is not caught here and reaches the caller, unlike a write failure.
        String json = jsonFormat.encodeToString(c3.c.a.b.b.l.a.R1(jsonFormat.getSerializersModule(), w.e(Action.class)), action);
        try {
            f3.s.g.l(file, json, null, 2);
        } catch (IOException e) {
            timber.log.Timber.e(e);
        }
        return unit;
    }

    @Override
    public final Object l(Object obj) {
        c3.c.a.b.b.l.a.t2(obj);
        ActionFile actionFile = this.$this_run;
        Context context = this.$context;
        Objects.requireNonNull(actionFile);
        f3.t.c.k.e(context, "context");
        File file = FilesKt.resolve(c3.c.a.b.b.l.a.q0(context), this.$this_run.actionId + ".json");
        kotlinx.serialization.json.Json jsonFormat = c3.c.a.b.b.l.a.x0();
        // The action field is read at this moment, so a setAction made after save was called but
        // before this line decides what gets written.
        String json = jsonFormat.encodeToString(c3.c.a.b.b.l.a.R1(jsonFormat.getSerializersModule(), w.e(Action.class)), this.$this_run.action);
        try {
            f3.s.g.l(file, json, null, 2);
        } catch (IOException e) {
            timber.log.Timber.e(e);
        }
        return f3.l.a;
    }
}
