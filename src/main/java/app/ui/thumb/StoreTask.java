/*
 * Writes a thumbnail into the store's journal as a task driven by a Continuation. f and i each
 * build a fresh StoreTask with the same store, key, overwrite flag and bitmap, and l performs the
 * write. The key is parsed as a URI and hashed with ThumbnailStore.hashKey, the same way LoadTask
 * looks it up.
 */
package app.ui.thumb;

import android.graphics.Bitmap;
import android.net.Uri;

import java.io.IOException;
import java.io.OutputStream;

import app.mime.DiskJournal;
import app.mime.Editor;
import app.mime.Snapshot;

/**
 * Writes the bitmap as PNG under the key of the URI given; with overwrite false, a key already
 * stored keeps its bitmap. A write that fails is dropped and logged.
 */
public final class StoreTask extends f3.q.o.a.j implements f3.t.b.p {
    public final ThumbnailStore store;
    public final String key;
    public final boolean overwrite;
    public final Bitmap bitmap;

    public StoreTask(ThumbnailStore store, String key, boolean overwrite, Bitmap bitmap, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.store = store;
        this.key = key;
        this.overwrite = overwrite;
        this.bitmap = bitmap;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> f(Object value, kotlin.coroutines.Continuation<?> completion) {
        return (kotlin.coroutines.Continuation) new StoreTask(store, key, overwrite, bitmap, completion);
    }

    @Override
    public final Object i(Object scope, Object completion) {
        return new StoreTask(store, key, overwrite, bitmap, (kotlin.coroutines.Continuation) completion).l(f3.l.a);
    }

    @Override
    public final Object l(Object result) {
        c3.c.a.b.b.l.a.t2(result);
        String hash = ThumbnailStore.hashKey(store, Uri.parse(key));
        DiskJournal journal = ThumbnailStore.getStore(store);
        try {
            // With overwrite false, an existing entry ends the task early. The snapshot is closed
            // at once, since only its presence matters.
            if (!overwrite) {
                Snapshot snapshot = journal.get(hash);
                if (snapshot != null) {
                    snapshot.close();
                    return f3.l.a;
                }
            }
            Editor editor = journal.edit(hash);
            // null while another write of the same key is open; that write wins.
            if (editor == null) {
                return f3.l.a;
            }
            OutputStream out = editor.newOutputStream(0);
            try {
                // Index 0 is the slot that LoadTask reads back through sources[0].
                out.write(c3.c.a.b.b.l.a.w2(bitmap, null, 0, 3));
            } finally {
                out.close();
            }
            // Commit runs only after the stream closed without error. An IOException before this
            // skips the commit and is logged below.
            editor.commit();
        } catch (IOException e) {
            timber.log.Timber.e(e);
        }
        return f3.l.a;
    }
}
