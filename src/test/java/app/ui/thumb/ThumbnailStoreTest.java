/*
 * Checks ThumbnailStore's disk cache through its suspend store, load and clear calls, each run to
 * completion on the IO dispatcher by run. Writes go through the store that the program's own start
 * created, fetched from Koin. A new ThumbnailStore on the same context is opened only to read,
 * which shows that the data reached disk rather than only memory. The bitmaps differ only in
 * width, which is how a test tells which one was kept.
 */
package app.ui.thumb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.Bitmap;

import kotlin.coroutines.Continuation;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The favicon store's disk cache (DiskJournal under ThumbnailStore). */
@RunWith(RobolectricTestRunner.class)
public class ThumbnailStoreTest {
    private static final String PAGE = "https://example.com/page?q=1";

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object run(Function2<Object, Continuation, Object> block) {
        try {
            return BuildersKt.runBlocking(Dispatchers.getIO(), (Function2) block);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** The program's store, which the start's setup opens; a second store on its folder would race it. */
    private static ThumbnailStore programStore() {
        // Looks the instance up in the running Koin context by its Kotlin class, with no qualifier
        // and no parameters.
        return GlobalContext.INSTANCE.get().get(JvmClassMappingKt.getKotlinClass(ThumbnailStore.class), null, null);
    }

    private static ThumbnailStore open() {
        return new ThumbnailStore(RuntimeEnvironment.getApplication());
    }

    private static Bitmap bitmap(int width) {
        return Bitmap.createBitmap(width, 4, Bitmap.Config.ARGB_8888);
    }

    @Test
    public void aStoredBitmapIsThereForTheNextStore() {
        ThumbnailStore first = programStore();
        run((scope, c) -> first.store(PAGE, bitmap(16), true, c));

        // A new store replays the journal that the first one wrote.
        Bitmap loaded = (Bitmap) run((scope, c) -> open().load("https://example.com/page", c));

        assertEquals(16, loaded.getWidth());
    }

    @Test
    public void withoutOverwriteTheFirstBitmapStays() {
        ThumbnailStore store = programStore();
        run((scope, c) -> store.store(PAGE, bitmap(16), true, c));
        // With false as the overwrite flag, the 8-wide bitmap must not replace the 16-wide one
        // already stored.
        run((scope, c) -> store.store(PAGE, bitmap(8), false, c));

        assertEquals(16, ((Bitmap) run((scope, c) -> store.load(PAGE, c))).getWidth());
    }

    @Test
    public void clearDropsEveryBitmap() {
        ThumbnailStore store = programStore();
        run((scope, c) -> store.store(PAGE, bitmap(16), true, c));
        run((scope, c) -> store.clear(c));

        assertNull(run((scope, c) -> store.load(PAGE, c)));
    }
}
