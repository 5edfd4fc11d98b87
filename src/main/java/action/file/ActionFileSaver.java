package action.file;

import android.content.Context;

import app.resources.action.Action;

import f3.t.c.w;

import java.io.File;
import java.io.IOException;
import java.util.Objects;

@f3.q.o.a.e(c = "jp.prideto.yuzubrowser.action.repository.ActionFile$save$2", f = "ActionFile.kt", l = {}, m = "invokeSuspend")
public final class ActionFileSaver extends f3.q.o.a.j implements f3.t.b.p {
    public final ActionFile $this_run;
    public final Context $context;

    public ActionFileSaver(ActionFile actionFile, Context context, f3.q.e completion) {
        super(2, completion);
        this.$this_run = actionFile;
        this.$context = context;
    }

    @Override
    public final f3.q.e<f3.l> f(Object value, f3.q.e<?> completion) {
        f3.t.c.k.e(completion, "completion");
        return (f3.q.e) new ActionFileSaver(this.$this_run, this.$context, completion);
    }

    // Saves directly on the calling continuation instead of creating a new one.
    @Override
    public final Object i(Object receiver, Object completionObject) {
        f3.l unit = f3.l.a;
        f3.q.e completion = (f3.q.e) completionObject;
        f3.t.c.k.e(completion, "completion");
        ActionFile actionFile = this.$this_run;
        Context context = this.$context;
        completion.c();
        c3.c.a.b.b.l.a.t2(unit);
        Objects.requireNonNull(actionFile);
        f3.t.c.k.e(context, "context");
        File file = f3.s.g.i(c3.c.a.b.b.l.a.q0(context), actionFile.actionId + ".json");
        g3.c.i.b jsonFormat = c3.c.a.b.b.l.a.x0();
        // The action is read when this line runs, so changes made between calling save() and this
        // point are included.
        Action action = actionFile.action;
        String json = jsonFormat.b(c3.c.a.b.b.l.a.R1(jsonFormat.a.k_2, w.e(Action.class)), action);
        try {
            f3.s.g.l(file, json, null, 2);
        } catch (IOException e) {
            k3.a.c.d.h(e);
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
        // The name must stay "<actionId>.json" to match the loader, or saved data will not be
        // found.
        File file = f3.s.g.i(c3.c.a.b.b.l.a.q0(context), this.$this_run.actionId + ".json");
        g3.c.i.b jsonFormat = c3.c.a.b.b.l.a.x0();
        String json = jsonFormat.b(c3.c.a.b.b.l.a.R1(jsonFormat.a.k_2, w.e(Action.class)), this.$this_run.action);
        try {
            f3.s.g.l(file, json, null, 2);
        } catch (IOException e) {
            // The write failure is swallowed here as well, so the caller still completes normally.
            k3.a.c.d.h(e);
        }
        return f3.l.a;
    }
}
