/*
 * Coroutine body that removes one filter file, named after an int id, from the directory that
 * AdBlockEntityManager.getFilterDir returns. i() and l() both resolve the name inside that
 * directory and return the boxed Boolean from File.delete. That value is false when the file is
 * absent or cannot be removed. f() ignores its value argument and builds a new instance with the
 * same manager and id for each completion.
 */
package app.adblock.repository;

import java.io.File;
import kotlin.io.FilesKt;

// Deletes the "<id>.txt" file of one filter list.
@f3.q.o.a.e(c = "jp.example.yuzubrowser.adblock.repository.AdBlockEntityManager$delete$2", f = "AdBlockEntityManager.kt", l = {}, m = "invokeSuspend")
public final class DeleteFileCoroutine extends f3.q.o.a.j implements f3.t.b.p {
    public final AdBlockEntityManager manager;
    public final int id;

    public DeleteFileCoroutine(AdBlockEntityManager manager, int id, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.manager = manager;
        this.id = id;
    }

    @Override
    public final Object i(Object value, Object completionArg) {
        kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) completionArg;
        f3.t.c.k.e(completion, "completion");
        completion.getContext();
        c3.c.a.b.b.l.a.t2(f3.l.a);
        File dir = AdBlockEntityManager.getFilterDir(manager);
        f3.t.c.k.d(dir, "dir");
        // Example: id 42 resolves to "42.txt" inside dir, and id -1 to "-1.txt"; a missing file
        // just makes delete return false.
        return (FilesKt.resolve(dir, id + ".txt").delete());
    }

    @Override
    public final Object l(Object result) {
        c3.c.a.b.b.l.a.t2(result);
        File dir = AdBlockEntityManager.getFilterDir(manager);
        f3.t.c.k.d(dir, "dir");
        return (FilesKt.resolve(dir, id + ".txt").delete());
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> f(Object value, kotlin.coroutines.Continuation<?> completion) {
        f3.t.c.k.e(completion, "completion");
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new DeleteFileCoroutine(manager, id, completion);
    }
}
