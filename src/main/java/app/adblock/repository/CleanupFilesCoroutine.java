/*
 * Coroutine body that prunes an AdBlockEntityManager's filter directory against an id list held in
 * a field. i() and l() run the same single pass over the directory listing and return f3.l.a. f()
 * builds a fresh instance carrying the same manager and ids for a new completion. The boolean from
 * each File.delete is ignored, so a file that cannot be removed stays in place and the loop goes
 * on.
 */
package app.adblock.repository;

import java.io.File;
import java.util.List;
import kotlin.text.StringsKt;

// Deletes every file in the filter directory that is not "<id>.txt" for one of the given ids.
@f3.q.o.a.e(c = "jp.example.yuzubrowser.adblock.repository.AdBlockEntityManager$cleanup$2", f = "AdBlockEntityManager.kt", l = {}, m = "invokeSuspend")
public final class CleanupFilesCoroutine extends f3.q.o.a.j implements f3.t.b.p {
    public final AdBlockEntityManager manager;
    // Checked with contains against an Integer parsed from a file name, so only Integer elements
    // can ever match.
    public final List ids;

    public CleanupFilesCoroutine(AdBlockEntityManager manager, List ids, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.manager = manager;
        this.ids = ids;
    }

    @Override
    public final Object i(Object value, Object completionArg) {
        kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) completionArg;
        f3.t.c.k.e(completion, "completion");
        completion.getContext();
        c3.c.a.b.b.l.a.t2(f3.l.a);
        File[] files = AdBlockEntityManager.getFilterDir(manager).listFiles();
        // listFiles returns null when the path is not a directory or an I/O error occurs; the
        // empty array then makes the loop do nothing.
        if(files == null) {
            files = new File[0];
        }
        for(File file : files) {
            f3.t.c.k.d(file, "file");
            String name = file.getName();
            f3.t.c.k.d(name, "file.name");
            // The suffix check is case-sensitive, so "7.TXT" fails it and is deleted.
            if(!StringsKt.endsWith(name, ".txt", false)) {
                file.delete();
            } else {
                String name2 = file.getName();
                f3.t.c.k.d(name2, "file.name");
                // Example: "12.txt" yields 12 and is kept only if ids contains 12; "abc.txt" and
                // "12.5.txt" yield null and are deleted.
                Integer id = StringsKt.toIntOrNull(StringsKt.removeSuffix(name2, ".txt"));
                if(id == null || !ids.contains(id)) {
                    file.delete();
                }
            }
        }
        return f3.l.a;
    }

    @Override
    public final Object l(Object result) {
        c3.c.a.b.b.l.a.t2(result);
        File[] files = AdBlockEntityManager.getFilterDir(manager).listFiles();
        if(files == null) {
            files = new File[0];
        }
        for(File file : files) {
            f3.t.c.k.d(file, "file");
            String name = file.getName();
            f3.t.c.k.d(name, "file.name");
            if(!StringsKt.endsWith(name, ".txt", false)) {
                file.delete();
            } else {
                String name2 = file.getName();
                f3.t.c.k.d(name2, "file.name");
                Integer id = StringsKt.toIntOrNull(StringsKt.removeSuffix(name2, ".txt"));
                if(id == null || !ids.contains(id)) {
                    file.delete();
                }
            }
        }
        return f3.l.a;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> f(Object value, kotlin.coroutines.Continuation<?> completion) {
        // Ignores value and returns a new instance bound to the given completion.
        f3.t.c.k.e(completion, "completion");
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new CleanupFilesCoroutine(manager, ids, completion);
    }
}
