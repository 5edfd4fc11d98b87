/*
 * Sends Timber lines through the tree that the Application plants and watches both of its outputs.
 * One output is the Crashlytics calls, seen in Robolectric's ShadowLog under the
 * FirebaseCrashlytics tag. The other is log.txt in the no-backup files folder. Both are written
 * after the Timber call returns, so the test polls with PageRequests.await before reading either
 * one.
 */
package jp.prideto.yuzubrowser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import app.adblock.intercept.PageRequests;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import timber.log.Timber;

/** The Application's crash log tree: WARN and above reach Crashlytics; log.txt gets each line unless logging is off. */
@RunWith(RobolectricTestRunner.class)
public class CrashlyticsTreeTest {

    /**
     * Reads the whole file as UTF-8, or returns the empty string if the file does not exist yet,
     * so polls can run before the first write.
     */
    private static String log(File file) {
        try {
            return file.exists() ? new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8) : "";
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static boolean reported(String message) {
        // Matches the message= text inside logged entries, so any entry carrying that message
        // counts as reported.
        return ShadowLog.getLogsForTag("FirebaseCrashlytics").stream().anyMatch(item -> item.msg.contains("message=" + message));
    }

    @Test
    public void warningsAreReportedAndWrittenUntilLoggingIsOff() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        File file = new File(app.getNoBackupFilesDir(), "log.txt");

        Timber.tag("net").w("first warning");
        Timber.tag("net").i("an info line");
        PageRequests.await(() -> reported("first warning") && log(file).contains("an info line"));
        // Each entry in the file ends with a blank line, so the warning is followed by two
        // newlines.
        assertTrue(log(file).contains("first warning\n\n"));
        assertTrue(ShadowLog.getLogsForTag("FirebaseCrashlytics").stream().anyMatch(item -> item.msg.contains("tag=net")));

        app.getSharedPreferences("prefs_no_backup", Context.MODE_PRIVATE).edit().putBoolean("logging_disabled", true).commit();
        String before = log(file);
        Timber.e(new IllegalStateException("broken"), "second error");
        PageRequests.await(() -> reported("second error"));
        // A write that must not happen cannot be awaited, so after the report arrives a short
        // sleep gives any late file write time to appear before the contents are compared.
        Thread.sleep(200);
        assertEquals(before, log(file));
        // The info line was never reported, matching WARN and above as the only levels sent to
        // Crashlytics.
        assertFalse(reported("an info line"));
    }
}
