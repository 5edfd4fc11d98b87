/*
 * Inspects what the start of BerryBrowserApplication left behind, using the running Application
 * that Robolectric provides. It checks the two download notification channels, the package name
 * that BuildInfo reports with and without the Chrome spoofing preference, and the rows the log
 * tree writes to the logs table of Database. The log test writes through Timber and then polls the
 * table, since the rows appear after the Timber call has returned, before counting them with the
 * count helper.
 */
package jp.prideto.yuzubrowser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import androidx.preference.PreferenceManager;

import jp.prideto.yuzubrowser.common.DownloadChannels;
import org.chromium.base.BuildInfo;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import timber.log.Timber;

/** What the start of the Application sets up besides the theme. */
@RunWith(RobolectricTestRunner.class)
public class ApplicationStartTest {
    private BerryBrowserApplication app;

    @Before
    public void setUp() {
        // The cast holds because this test runs with the program's own Application, unlike tests
        // configured with a plain one.
        app = (BerryBrowserApplication) RuntimeEnvironment.getApplication();
    }

    @Test
    public void startMakesTheTwoDownloadChannels() {
        NotificationManager manager = app.getSystemService(NotificationManager.class);

        NotificationChannel main = manager.getNotificationChannel(DownloadChannels.NOTIFICATION_CHANNEL_MAIN);
        NotificationChannel error = manager.getNotificationChannel(DownloadChannels.NOTIFICATION_CHANNEL_ERROR);
        assertEquals(app.getString(R.string.download_service), main.getName().toString());
        // The main channel is the quieter of the two, at minimum importance, while the error
        // channel is low.
        assertEquals(NotificationManager.IMPORTANCE_MIN, main.getImportance());
        assertEquals(app.getString(R.string.download_notify), error.getName().toString());
        assertEquals(NotificationManager.IMPORTANCE_LOW, error.getImportance());
    }

    @Test
    public void packageNameIsChromeOnlyForBuildInfoGetAllWhenSpoofing() {
        assertEquals("jp.prideto.yuzubrowser", BuildInfo.getAll(app));

        // commit writes synchronously, so the flag is set before BuildInfo is asked again; the
        // next assertion then shows the switch is read on each call rather than fixed at the
        // start.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("spoof_chrome", true).commit();

        // Only getAll changes; getPackageName and the Context's own package name stay the real
        // package.
        assertEquals("com.android.chrome", BuildInfo.getAll(app));
        assertEquals("jp.prideto.yuzubrowser", BuildInfo.getPackageName(app));
        assertEquals("jp.prideto.yuzubrowser", app.getPackageName());
    }

    /** Rows whose message starts with the given text (Timber appends the stack trace to it). */
    private int count(String message, int priority) {
        // Matches message with a prefix LIKE and priority exactly, so a row with a stack trace
        // appended still counts; the cursor is closed by try-with-resources.
        SQLiteDatabase db = Database.Companion.getInstance(app).getReadableDatabase();
        try (Cursor cursor = db.rawQuery("SELECT COUNT(*) FROM logs WHERE message LIKE ? AND priority = ?",
                new String[] {message + "%", String.valueOf(priority)})) {
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }

    /** On this (debug) build, INFO and above reach the log database; DEBUG and below never do. */
    @Test
    public void logTreeStoresInfoAndAboveOnly() throws Exception {
        // The levels asserted below hold for the debug build, so the test first checks that it
        // runs on one.
        assertEquals("debug", BuildConfig.BUILD_TYPE);
        Timber.tag("start").d("debug line");
        Timber.tag("start").w(new IllegalStateException("boom"), "warning line");

        // Polls at most 100 times at 50 ms, about five seconds, for the warning row before the
        // counts are asserted.
        for (int i = 0; i < 100 && count("warning line", Log.WARN) == 0; i++) {
            Thread.sleep(50);
        }

        assertEquals(1, count("warning line", Log.WARN));
        assertEquals(0, count("debug line", Log.DEBUG));
        try (Cursor cursor = Database.Companion.getInstance(app).getReadableDatabase().rawQuery(
                "SELECT tag, throwable FROM logs WHERE message LIKE ?", new String[] {"warning line%"})) {
            cursor.moveToFirst();
            assertEquals("start", cursor.getString(0));
            // The throwable column holds the exception as text, including its class name and
            // message.
            assertTrue(cursor.getString(1).contains("IllegalStateException: boom"));
        }
    }
}
