/*
 * Keeps thumbnail bitmaps in a DiskJournal, keyed by a hex hash of a normalized URI. The journal
 * is obtained from lazyStore, which wraps a JournalFactory bound to this store. store, load and
 * clear each wrap their work in a task object bound to this store and hand it, with the IO
 * dispatcher and the caller's continuation, to L2. The public mutex is created unlocked and is
 * state those tasks can reach through the store they hold.
 */
package app.ui.thumb;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import app.mime.DiskJournal;
import kotlinx.coroutines.Dispatchers;

import java.util.List;
import java.util.Objects;
import kotlin.Lazy;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.collections.CollectionsKt;

public final class ThumbnailStore {
    public static final ThumbnailStoreCompanion Companion = new ThumbnailStoreCompanion(null);
    public final Context context;
    public final Lazy lazyStore;
    public final kotlinx.coroutines.sync.Mutex mutex;


    public ThumbnailStore(Context context) {
        f3.t.c.k.e(context, "context");
        this.context = context;
        lazyStore = c3.c.a.b.b.l.a.i1(new JournalFactory(this));
        mutex = kotlinx.coroutines.sync.MutexKt.Mutex(false);
    }

    /** The app's one store (Koin's), which the context's screens share. */
    public static ThumbnailStore create(Context context) {
        // Resolved by class through KoinJavaComponent, so Koin must be started with a
        // ThumbnailStore definition.
        return org.koin.java.KoinJavaComponent.get(ThumbnailStore.class);
    }

    public static final DiskJournal getStore(ThumbnailStore store) {
        return (DiskJournal) store.lazyStore.getValue();
    }

    /**
     * Rebuilds the URI with its path segments rejoined by "/" and with no query or fragment, then
     * renders its hashCode in base 16. URIs differing only in query or fragment therefore share a
     * key, and a negative hash keeps its sign, e.g. -255 becomes -ff.
     */
    public static final String hashKey(ThumbnailStore store, Uri uri) {
        Objects.requireNonNull(store);
        Uri.Builder builder = uri.buildUpon();
        List<String> list = uri.getPathSegments();
        f3.t.c.k.d(list, "pathSegments");
        // A limit of -1 joins every segment with no truncation.
        String path = CollectionsKt.joinToString(list, "/", "", "", -1, "...", null);
        int hashCode = builder.path(path).clearQuery().fragment(null).build().hashCode();
        c3.c.a.b.b.l.a.F(16);
        String key = Integer.toString(hashCode, 16);
        f3.t.c.k.d(key, "java.lang.Integer.toStri\u2026(this, checkRadix(radix))");
        return key;
    }

    public final Object store(String key, Bitmap bitmap, boolean overwrite, kotlin.coroutines.Continuation<? super kotlin.Unit> completion) {

        Object object = c3.c.a.b.b.l.a.L2(Dispatchers.getIO(), new StoreTask(this, key, overwrite, bitmap, null), completion);
        // A result equal to COROUTINE_SUSPENDED is passed back so the caller suspends; any other
        // result is replaced by f3.l.a.
        if (object == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return object;
        } else {
            return f3.l.a;
        }
    }

    public final Object clear(kotlin.coroutines.Continuation<? super kotlin.Unit> __completion) {

        Object v = c3.c.a.b.b.l.a.L2(Dispatchers.getIO(), new ClearTask(this, null), __completion);
        if (v == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return v;
        } else {
            return f3.l.a;
        }
    }

    // Default-argument bridge: bit 4 of the mask means overwrite was not given and defaults to true.
    public static Object storeDefault(ThumbnailStore store, String key, Bitmap bitmap, boolean overwrite, kotlin.coroutines.Continuation completion, int mask) {
        // Only the bit of value 4 is tested, so mask 5 still forces true, while mask 8 keeps the
        // passed value.
        if ((mask & 4) != 0) {
            overwrite = true;
        }

        return store.store(key, bitmap, overwrite, completion);
    }

    public final Object load(String key, kotlin.coroutines.Continuation<? super Bitmap> completion) {
        // Unlike store and clear, this returns L2's result unchanged, whether that is the bitmap
        // or the suspension marker.
        return c3.c.a.b.b.l.a.L2(Dispatchers.getIO(), new LoadTask(this, key, null), completion);
    }
}
