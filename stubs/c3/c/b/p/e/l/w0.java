// Stand-in for the shortened name c3.c.b.p.e.l.w0: CrashlyticsController, part of the local stand-in for the Firebase service (not served here): a non-fatal report is written to the device log, not sent anywhere.
package c3.c.b.p.e.l;

import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public final class w0 {
    private static final String TAG = "FirebaseCrashlytics";

    private final Map<String, String> keys;

    /** The background worker that reports run on, one at a time in order. */
    public final Worker f_2 = new Worker();

    public w0(Map<String, String> keys) {
        this.keys = keys;
    }

    /** writeNonFatalException: logs the throwable with the thread, the time and the custom keys. */
    void a(Date time, Throwable throwable, Thread thread) {
        String when = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.ROOT).format(time);
        Log.e(TAG, "Non-fatal report on thread " + thread.getName() + " at " + when + ", keys " + new TreeMap<>(keys),
                throwable);
    }

    /** CrashlyticsBackgroundWorker: one daemon thread that runs the submitted jobs in order. */
    public static final class Worker {
        private final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
            Thread thread = new Thread(runnable, "Crashlytics Exception Handler");
            thread.setDaemon(true);
            return thread;
        });

        /** submit(job): queues the job and hands back its future. */
        public <T> Future<T> b(Callable<T> job) {
            return executor.submit(job);
        }
    }
}
