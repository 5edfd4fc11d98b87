/*
 * Reads one thumbnail back from the store's journal as a task driven by a Continuation. f and i
 * each create a fresh LoadTask for the same store and key, and l does the lookup. The key is URI
 * text, which l parses and hashes.
 */
package app.ui.thumb;

import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.IOException;

import app.mime.Snapshot;

/**
 * The bitmap stored under the key of the URI given, or null when there is none or it cannot be
 * read.
 */
public final class LoadTask extends f3.q.o.a.j implements f3.t.b.p {
    public final ThumbnailStore store;
    public final String key;

    public LoadTask(ThumbnailStore store, String key, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.store = store;
        this.key = key;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> f(Object value, kotlin.coroutines.Continuation<?> completion) {
        return (kotlin.coroutines.Continuation) new LoadTask(store, key, completion);
    }

    @Override
    public final Object i(Object scope, Object completion) {
        return new LoadTask(store, key, (kotlin.coroutines.Continuation) completion).l(f3.l.a);
    }

    @Override
    public final Object l(Object result) {
        c3.c.a.b.b.l.a.t2(result);
        // StoreTask hashes the same way, so a load finds what a store under the same URI text
        // wrote.
        String hash = ThumbnailStore.hashKey(store, Uri.parse(key));
        try {
            Snapshot snapshot = ThumbnailStore.getStore(store).get(hash);
            if (snapshot == null) {
                return null;
            }
            try {
                return BitmapFactory.decodeStream(snapshot.sources[0]);
            } finally {
                snapshot.close();
            }
        } catch (IOException e) {
            timber.log.Timber.e(e);
            return null;
        }
    }
}
