/*
 * Coroutine body behind BookmarkRepository.load that replaces the repository's tree with the one
 * stored in bookmark.json. It empties the current root and clears loadFailed first, returns early
 * when the file does not exist, and sets loadFailed when the file cannot be read or its non-empty
 * text cannot be decoded, which makes a later save skip writing. f builds a fresh instance bound
 * to the same repository for each start, and i builds one and runs it to the end.
 */
package bookmark.repository;

import f3.l;
import f3.q.o.a.j;
import f3.t.b.p;
import f3.t.c.k;
import f3.t.c.w;

import java.io.File;
import java.io.IOException;
import java.util.NoSuchElementException;

import jp.prideto.yuzubrowser.bookmark.model.BookmarkFolder;

import kotlinx.serialization.SerializationException;
import kotlin.io.FilesKt;
import f3.s.g;

@f3.q.o.a.e(c = "jp.prideto.yuzubrowser.bookmark.repository.BookmarkRepository$load$2", f = "BookmarkRepository.kt", l = {}, m = "invokeSuspend")
public final class BookmarkLoadCoroutine extends j implements p {
    public final BookmarkRepository repository;

    @Override
    public final Object l(Object $result) {
        kotlin.Unit unit = l.a;
        c3.c.a.b.b.l.a.t2($result);
        File file = this.repository.getDirectory();
        k.d(file, "dir");
        File jsonFile = FilesKt.resolve(file, "bookmark.json");
        // Clearing first means a missing or undecodable file leaves an empty root rather than the
        // previous tree; the root object itself is kept unless a decode succeeds.
        this.repository.root.items.clear();
        this.repository.loadFailed = false;
        // A missing file is not a failure: loadFailed stays false, so the next save creates the
        // file.
        if (!jsonFile.isFile()) {
            return unit;
        }
        String content;
        try {
            // readText throws IOException without declaring it
            if (false) {
                throw (IOException) null;
            }
            content = g.h(jsonFile, null, 1);
        } catch (IOException e) {
            // Read errors are logged, and the cleared root stays; save keeps the stored file.
            timber.log.Timber.e(e);
            this.repository.loadFailed = true;
            return unit;
        }
        kotlinx.serialization.json.Json json = c3.c.a.b.b.l.a.x0();
        // Stays null for empty content, so an empty file counts as no bookmarks.
        Object decodeIfNotBlank = null;
        if (content.length() != 0) {
            try {
                // The three caught exception types are logged and leave the result null; any other
                // exception propagates out of load.
                decodeIfNotBlank = json.decodeFromString(c3.c.a.b.b.l.a.R1(json.getSerializersModule(), w.b(BookmarkFolder.class)), content);
            } catch (SerializationException e) {
                timber.log.Timber.w(e, "Failed to decode: " + content, new Object[0]);
            } catch (IllegalStateException e) {
                timber.log.Timber.d(e);
            } catch (NoSuchElementException e) {
                timber.log.Timber.d(e);
            }
        }
        // For example, an empty file gives loaded null and loadFailed false, while text that fails
        // to decode gives loaded null and loadFailed true.
        BookmarkFolder loaded = (BookmarkFolder) decodeIfNotBlank;
        // Content that did not decode is kept from the next save.
        this.repository.loadFailed = loaded == null && content.length() != 0;
        if (loaded != null) {
            // A successful decode swaps in a new root object, so code still holding the old root
            // sees the emptied folder.
            this.repository.root = loaded;
        }
        return unit;
    }

    public BookmarkLoadCoroutine(BookmarkRepository repository, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.repository = repository;
    }

    @Override
    public final kotlin.coroutines.Continuation<Object> f(Object value, kotlin.coroutines.Continuation<?> completion) {
        k.e(completion, "completion");
        // Each start gets a fresh instance bound to the same repository, so no state carries over
        // between runs.
        return (kotlin.coroutines.Continuation<Object>) (kotlin.coroutines.Continuation) new BookmarkLoadCoroutine(this.repository, completion);
    }

    @Override
    public final Object i(Object p1, Object p2) {
        return ((BookmarkLoadCoroutine) f(p1, (kotlin.coroutines.Continuation) p2)).l(l.a);
    }
}
