/*
 * Handles one log call as a suspendable body: priority 5 and above goes to the Crashlytics
 * component with its priority, tag and message, and, unless the loggingDisabled preference is
 * true, the entry is appended to log.txt in the no-backup files directory. The five log arguments
 * sit in final fields; f copies them into a new instance bound to a fresh continuation, and i runs
 * that copy's body l at once.
 */
package app.logging;

import c3.c.b.h;
import c3.c.b.p.d;
import c3.c.b.p.e.l.q;
import c3.c.b.p.e.l.w0;

import app.ui.thumb.AdBlockSettings;
import app.prefs.GeneralPrefs;

import f3.l;
import f3.q.o.a.e;
import f3.q.o.a.j;
import f3.t.b.p;
import f3.t.c.k;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.util.Date;
import java.util.Objects;

import jp.prideto.yuzubrowser.BerryBrowserApplication;
import kotlin.io.FilesKt;

@e(c = "jp.prideto.yuzubrowser.BerryBrowserApplication$CrashlyticsTree$log$1", f = "BerryBrowserApplication.kt", l = {}, m = "invokeSuspend")
public final class CrashlyticsLogCoroutine extends j implements p {

    // Its own context field supplies the no-backup files directory that holds log.txt.
    public final BerryBrowserApplication.CrashlyticsTree context;

    public final int priority;

    public final String tag;

    public final String message;

    public final Throwable throwable;

    public CrashlyticsLogCoroutine(BerryBrowserApplication.CrashlyticsTree context, int priority, String tag,
            String message, Throwable throwable, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.context = context;
        this.priority = priority;
        this.tag = tag;
        this.message = message;
        this.throwable = throwable;
    }

    @Override
    public final Object l(Object result) {
        try {
            c3.c.a.b.b.l.a.t2(result);
            d crashlytics;
            try {
                h firebaseApp = h.b();
                firebaseApp.a();
                crashlytics = firebaseApp.d.a(d.class);
                Objects.requireNonNull(crashlytics, "FirebaseCrashlytics component is not present.");
            }
            catch (IllegalStateException unused) {
                // An IllegalStateException during the lookup ends the run at once, so nothing is
                // reported and nothing is written to the file.
                return l.a;
            }
            k.d(crashlytics, "try {\n                  \u2026@launch\n                }");
            // Priority 4 skips this block but can still reach the file below; priority 5 and
            // higher is reported.
            if (this.priority >= 5) {
                crashlytics.a.d("priority", Integer.toString(this.priority));
                String str = this.tag;
                if (str != null) {
                    crashlytics.a.d("tag", str);
                }
                crashlytics.a.d("message", this.message);
                Throwable th = this.throwable;
                Throwable reported;
                if (th != null) {
                    reported = th;
                }
                else {
                    // With no throwable given, an Exception carrying the message is made so a
                    // report still has one to attach.
                    reported = new Exception(this.message);
                }
                w0 controller = crashlytics.a.g;
                // Thread and time are taken here, on the thread running this body.
                Thread currentThread = Thread.currentThread();
                Objects.requireNonNull(controller);
                Date date = new Date();
                controller.f_2.b(new c3.c.b.p.e.l.k(controller.f_2, new q(controller, date, reported, currentThread)));
            }
            AdBlockSettings settings = AdBlockSettings.INSTANCE;
            GeneralPrefs generalPrefs = AdBlockSettings.generalPrefs;
            // Reads the sixth delegated preference; only a false value lets the entry reach the
            // file, whatever its priority.
            Boolean valueFromEnabled = (Boolean) generalPrefs.loggingDisabled.b(generalPrefs, GeneralPrefs.delegatedProperties[5]);
            if (!valueFromEnabled.booleanValue()) {
                File noBackupFilesDir = this.context.context.getNoBackupFilesDir();
                k.d(noBackupFilesDir, "context.noBackupFilesDir");
                File logFile = FilesKt.resolve(noBackupFilesDir, "log.txt");
                // Append mode keeps earlier entries, so each call adds to the end of log.txt.
                PrintWriter writer = new PrintWriter(new FileOutputStream(logFile, true));
                try {
                    Throwable logged = this.throwable;
                    // A throwable's stack trace replaces the message; without one, the message and
                    // then a blank line are written.
                    if (logged != null) {
                        logged.printStackTrace(writer);
                    }
                    else {
                        writer.println(this.message);
                        writer.println();
                    }
                }
                catch (Throwable error) {
                    // Close the writer with the failure attached, then rethrow it
                    try {
                        throw error;
                    }
                    finally {
                        c3.c.a.b.b.l.a.G(writer, error);
                    }
                }
                c3.c.a.b.b.l.a.G(writer, null);
            }
            return l.a;
        }
        catch (Throwable thrown) {
            // rethrow never returns; the throw keyword only lets the compiler see this branch end.
            throw rethrow(thrown);
        }
    }

    // Builds a new instance with the same five values, bound to completion; value is not used.
    @Override
    public final kotlin.coroutines.Continuation<l> f(Object value, kotlin.coroutines.Continuation<?> completion) {
        k.e(completion, "completion");
        return (kotlin.coroutines.Continuation<l>) (kotlin.coroutines.Continuation) new CrashlyticsLogCoroutine(context, priority, tag, message, throwable, completion);
    }

    // Builds a copy through f and runs its body straight away on the calling thread.
    @Override
    public final Object i(Object value, Object continuation) {
        return ((CrashlyticsLogCoroutine) (Object) f(value, (kotlin.coroutines.Continuation) continuation)).l(l.a);
    }

    // Rethrows any throwable without declaring checked exceptions
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
