// Stand-in for the shortened name c3.c.b.p.e.l.q: the non-fatal report job of CrashlyticsController, part of the local stand-in for the Firebase service (not served here).
package c3.c.b.p.e.l;

import java.util.Date;

public final class q implements Runnable {
    private final w0 controller;
    private final Date time;
    private final Throwable throwable;
    private final Thread thread;

    public q(w0 controller, Date time, Throwable throwable, Thread thread) {
        this.controller = controller;
        this.time = time;
        this.throwable = throwable;
        this.thread = thread;
    }

    /** Records the report through the controller. */
    @Override
    public void run() {
        controller.a(time, throwable, thread);
    }
}
