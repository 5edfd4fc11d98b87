/*
 * Reads the JSON file for one ActionFile and, when the file decodes to an Action, installs that
 * action on the same ActionFile. f builds a new instance with the given completion, i builds one
 * and runs l right away, and l does all the work. Every failure path returns without touching the
 * ActionFile, so the action it held before load stays in place.
 */
package action.file;

import android.content.Context;

import app.resources.action.Action;

import f3.t.c.w;

import java.io.File;
import java.io.IOException;
import java.util.NoSuchElementException;
import java.util.Objects;

import kotlinx.serialization.SerializationException;
import kotlin.io.FilesKt;

@f3.q.o.a.e(c = "jp.prideto.yuzubrowser.action.repository.ActionFile$load$2", f = "ActionFile.kt", l = {}, m = "invokeSuspend")
public final class ActionFileLoader extends f3.q.o.a.j implements f3.t.b.p {
    public final ActionFile $this_run;
    public final Context $context;

    public ActionFileLoader(ActionFile actionFile, Context context, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.$this_run = actionFile;
        this.$context = context;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> f(Object value, kotlin.coroutines.Continuation<?> completion) {
        f3.t.c.k.e(completion, "completion");
        return (kotlin.coroutines.Continuation) new ActionFileLoader(this.$this_run, this.$context, completion);
    }

    @Override
    public final Object i(Object receiver, Object completionObject) {
        kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) completionObject;
        f3.t.c.k.e(completion, "completion");
        return new ActionFileLoader(this.$this_run, this.$context, completion).l(f3.l.a);
    }

    @Override
    public final Object l(Object obj) {
        kotlin.Unit unit = f3.l.a;
        c3.c.a.b.b.l.a.t2(obj);
        ActionFile actionFile = this.$this_run;
        Context context = this.$context;
        Objects.requireNonNull(actionFile);
        f3.t.c.k.e(context, "context");
        // The file name is the id plus .json, so id 5 gives 5.json, resolved under the File that
        // q0 returns for the context. ActionFileSaver builds the same name, which keeps the two in
        // step.
        File file = FilesKt.resolve(c3.c.a.b.b.l.a.q0(context), this.$this_run.actionId + ".json");
        // A missing path, or a directory with that name, ends the load with no change.
        if (!file.isFile()) {
            return unit;
        }
        Object decoded = null;
        String text;
        try {
            text = f3.s.g.h(file, null, 1);
        } catch (IOException e) {
            timber.log.Timber.e(e);
            return unit;
        }
        kotlinx.serialization.json.Json jsonFormat = c3.c.a.b.b.l.a.x0();
        // Empty text skips decoding and leaves decoded null, so an empty file also leaves the
        // action as it was.
        if (!(text.length() == 0)) {
            try {
                decoded = jsonFormat.decodeFromString(c3.c.a.b.b.l.a.R1(jsonFormat.getSerializersModule(), w.b(Action.class)), text);
            } catch (SerializationException e) {
                // Undecodable content is logged at warn level together with the whole text. The
                // other two exception types are logged at debug level. In all three cases decoded
                // stays null.
                timber.log.Timber.w(e, "Failed to decode: " + text, new Object[0]);
            } catch (IllegalStateException e) {
                timber.log.Timber.d(e);
            } catch (NoSuchElementException e) {
                timber.log.Timber.d(e);
            }
        }
        Action action = (Action) decoded;
        // Only a non-null result replaces the action.
        if (action != null) {
            this.$this_run.setAction(action);
        }
        return unit;
    }
}
