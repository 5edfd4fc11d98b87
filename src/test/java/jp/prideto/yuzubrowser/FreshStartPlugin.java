/*
 * As a TestEnvironmentLifecyclePlugin, its onSetupApplicationState is the hook Robolectric calls
 * while setting up each test's application state, and it clears static state left in the shared
 * process.
 */
package jp.prideto.yuzubrowser;

import androidx.appcompat.app.AppCompatDelegate;

import java.lang.reflect.Field;
import java.util.Collection;

import org.koin.core.context.GlobalContext;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;
import timber.log.Timber;

/**
 * Robolectric starts the Application anew for every test, in one process: before each start, this
 * stops the Koin application, uproots the Timber trees and forgets the activities (AppCompat's, which
 * a night-mode change would make anew) that the previous start left behind, as a new process would
 * have none of them.
 */
public class FreshStartPlugin implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        // Stopping Koin lets the next start call startKoin again, which would otherwise fail
        // because a Koin application is already started.
        GlobalContext.INSTANCE.stopKoin();
        Timber.uprootAll();
        try {
            // The field is private and static, so it is reached by reflection; a missing field or
            // refused access fails the setup loudly instead of letting stale entries stay.
            Field activities = AppCompatDelegate.class.getDeclaredField("sActivityDelegates");
            activities.setAccessible(true);
            ((Collection<?>) activities.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
