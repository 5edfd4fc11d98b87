// Stand-in for the shortened name c3.c.b.p.e.l.k: the job that CrashlyticsBackgroundWorker.submit(Runnable) queues, part of the local stand-in for the Firebase service (not served here).
package c3.c.b.p.e.l;

import java.util.concurrent.Callable;

public final class k implements Callable<Void> {
    private final w0.Worker worker;
    private final Runnable runnable;

    public k(w0.Worker worker, Runnable runnable) {
        this.worker = worker;
        this.runnable = runnable;
    }

    /** Runs the runnable on the worker's thread. */
    @Override
    public Void call() {
        runnable.run();
        return null;
    }
}
