package jp.prideto.yuzubrowser;

import org.koin.core.context.GlobalContext;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;
import timber.log.Timber;

/**
 * Robolectric starts the Application anew for every test, in one process: before each start, this
 * stops the Koin application and uproots the Timber trees that the previous start left behind, as a
 * new process would have neither.
 */
public class FreshStartPlugin implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        GlobalContext.INSTANCE.stopKoin();
        Timber.uprootAll();
    }
}
