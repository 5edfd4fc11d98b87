/*
 * Checks that DownloadManager.load settles download rows left in unfinished states. The database
 * and the manager come from the running Koin container. Three rows are inserted through the DAO,
 * load is called, and the recent downloads are read back so their states can be compared. The run
 * helper lets Kotlin suspend calls be made from Java by blocking on Dispatchers.IO.
 */
package app.download;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import app.download.dao.DownloadDao;
import app.download.entity.DownloadFile;
import jp.prideto.yuzubrowser.download.repository.DownloadFileDatabase;
import kotlin.coroutines.Continuation;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;

/** The download store that setup2 loads. */
@RunWith(RobolectricTestRunner.class)
public class DownloadManagerTest {
    /**
     * Passes a two-argument Java lambda to runBlocking as the coroutine body; the raw cast lets a
     * lambda over Continuation stand for the suspend block, and an interruption becomes a test
     * failure.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object run(Function2<Object, Continuation, Object> block) {
        try {
            return BuildersKt.runBlocking(Dispatchers.getIO(), (Function2) block);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    public void loadSettlesTheDownloadsThatARunLeftUnfinished() {
        Koin koin = GlobalContext.INSTANCE.get();
        DownloadFileDatabase database = koin.get(JvmClassMappingKt.getKotlinClass(DownloadFileDatabase.class), null, null);
        DownloadManager manager = koin.get(JvmClassMappingKt.getKotlinClass(DownloadManager.class), null, null);
        DownloadDao dao = database.getDownloadFileDao();
        run((scope, c) -> {
            // States 0 and 5 were left running; 2 had ended.
            for (int state : new int[]{0, 2, 5}) {
                // The state is passed twice; the closing comment reads the second copy as the
                // creation order, so row 5 is the newest and row 0 the oldest.
                dao.insertionAdapter.g(new DownloadFile(0, "https://example.com/" + state, "text/plain",
                        "content://folder", "file" + state, 10, true, state, state, null));
            }
            return null;
        });

        run((scope, c) -> manager.load(c));

        List<Integer> states = new ArrayList<>();
        for (DownloadFile file : (List<DownloadFile>) run((scope, c) -> dao.getRecentDownloads(10, c))) {
            states.add(file.state);
        }
        // Newest first: created at 5, 2, 0.
        assertEquals(List.of(4, 2, 4), states);
    }
}
