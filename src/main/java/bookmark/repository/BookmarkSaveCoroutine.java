/*
 * Coroutine body behind BookmarkRepository.save that encodes the repository's current root as JSON
 * and writes it over bookmark.json. It returns without writing while loadFailed is set, and it
 * logs an IOException from the write instead of throwing it, so save does not report write errors
 * to its caller. f builds a fresh instance for the same repository on each start, and i runs it to
 * the end.
 */
package bookmark.repository;

import f3.l;
import f3.q.o.a.j;
import f3.t.b.p;
import f3.t.c.k;
import f3.t.c.w;

import java.io.File;
import java.io.IOException;

import jp.prideto.yuzubrowser.bookmark.model.BookmarkFolder;
import kotlin.io.FilesKt;
import f3.s.g;

@f3.q.o.a.e(c = "jp.prideto.yuzubrowser.bookmark.repository.BookmarkRepository$save$2", f = "BookmarkRepository.kt", l = {}, m = "invokeSuspend")
public final class BookmarkSaveCoroutine extends j implements p {
    public final BookmarkRepository repository;

    @Override
    public final Object l(Object $result) {
        c3.c.a.b.b.l.a.t2($result);
        // A file that the last load could not read is not overwritten with the empty tree.
        if (this.repository.loadFailed) {
            return l.a;
        }
        File file = this.repository.getDirectory();
        k.d(file, "dir");
        File jsonFile = FilesKt.resolve(file, "bookmark.json");
        kotlinx.serialization.json.Json json = c3.c.a.b.b.l.a.x0();
        // root is read when the body runs, not when save was called, so a root swapped by a load
        // in between is the one written.
        BookmarkFolder root = this.repository.root;
        // Encoding errors are not caught here and propagate out of save.
        String content = json.encodeToString(c3.c.a.b.b.l.a.R1(json.getSerializersModule(), w.e(BookmarkFolder.class)), root);
        try {
            // writeText throws IOException without declaring it
            if (false) {
                throw (IOException) null;
            }
            // Replaces the whole content of the file with the encoded text.
            g.l(jsonFile, content, null, 2);
        } catch (IOException e) {
            // Only IOException is caught; the tree in memory is unchanged and loadFailed stays
            // false.
            timber.log.Timber.e(e);
        }
        return l.a;
    }

    public BookmarkSaveCoroutine(BookmarkRepository repository, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.repository = repository;
    }

    @Override
    public final kotlin.coroutines.Continuation<Object> f(Object value, kotlin.coroutines.Continuation<?> completion) {
        k.e(completion, "completion");
        return (kotlin.coroutines.Continuation<Object>) (kotlin.coroutines.Continuation) new BookmarkSaveCoroutine(this.repository, completion);
    }

    @Override
    public final Object i(Object p1, Object p2) {
        return ((BookmarkSaveCoroutine) f(p1, (kotlin.coroutines.Continuation) p2)).l(l.a);
    }
}
