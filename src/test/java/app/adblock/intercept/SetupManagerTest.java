/*
 * Checks the work the Application runs at start under Robolectric by looking at the files,
 * databases and preferences it leaves in the app's private storage. Before every test,
 * waitForTheStart polls until all of the start's background writes exist, so no test races them.
 * The other tests call SetupManager's setup1 and setup6 directly through run, which blocks on the
 * IO dispatcher, and compare files before and after the call.
 */
package app.adblock.intercept;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import androidx.preference.PreferenceManager;

import java.io.File;
import java.util.function.BooleanSupplier;

import app.ui.thumb.AdBlockSettings;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The setup that the Application's start runs (SetupManager's setup1 to setup7 and runWorker). */
@RunWith(RobolectricTestRunner.class)
public class SetupManagerTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void run(Function2<Object, Continuation, Object> block) {
        try {
            BuildersKt.runBlocking(Dispatchers.getIO(), (Function2) block);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** Waits up to 20 s for what the start's background steps write. */
    private static void await(String what, BooleanSupplier condition) {
        // The deadline is in wall-clock milliseconds. The condition is polled every 20 ms, and the
        // failure message names what was awaited.
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("not written: " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private File actionFile(String name) {
        // Files in the app's private "action" directory. getDir creates the directory if it is
        // absent.
        return new File(app.getDir("action", Context.MODE_PRIVATE), name);
    }

    private boolean database(String name) {
        return app.getDatabasePath(name).exists();
    }

    @Before
    public void waitForTheStart() {
        // Every condition must hold at once, so the wait ends only after the last of the
        // background steps has written.
        await("the start's setup", () -> database("history.db") && database("search_query.db")
                && database("download.db") && database("speed_dial.db") && database("dynamic_rule.db")
                && new File(app.getCacheDir(), "thumbnail/journal").exists()
                && PreferenceManager.getDefaultSharedPreferences(app).contains("tab_property_0"));
    }

    @Test
    public void aFirstStartRunsEverySetupStep() {
        // setup1, which onCreate waits for: the first-launch settings and the update tasks, which
        // write every action store with its defaults.
        assertEquals(30101, AdBlockSettings.version.getLastVersionCode());
        assertEquals(3, AdBlockSettings.historyPrefixes.getPrimaryValue());
        assertTrue(actionFile("1.json").exists());
        assertTrue(actionFile("38.json").exists());
        assertTrue(actionFile("10.json").exists());
        // setup2 to setup5 opened the download, search and history databases and the favicon
        // store, runWorker stored the preferences (all awaited above).
    }

    @Test
    public void theSameVersionAgainLeavesTheStoresAlone() {
        SetupManager setupManager = new SetupManager(app);
        assertTrue(actionFile("1.json").delete());

        // Passing back the stored version runs no update task, so the deleted file stays gone.
        run((scope, c) -> setupManager.setup1(30101, c));

        assertFalse(actionFile("1.json").exists());
    }

    @Test
    public void anUpdateRunsTheUpdateTasks() {
        SetupManager setupManager = new SetupManager(app);
        assertTrue(actionFile("1.json").delete());

        // A version below the stored one counts as an update, and the update tasks write 1.json
        // again.
        run((scope, c) -> setupManager.setup1(30000, c));

        assertTrue(actionFile("1.json").exists());
    }

    @Test
    public void setup6DropsTheStatesOfTabsNoLongerOpen() throws Exception {
        // A state file under the tab directory for a tab that is not among the open ones.
        File stale = new File(app.getDir("tab", Context.MODE_PRIVATE), "7.dat");
        assertTrue(stale.createNewFile());

        // setup6 is a Kotlin top-level suspend function that takes the manager as its first
        // argument, so Java calls it through the generated Kt class.
        run((scope, c) -> SetupManagerSetup6CoroutineKt.setup6(new SetupManager(app), c));

        assertFalse(stale.exists());
    }
}
