/*
 * A task run with a kotlin Continuation that empties the thumbnail journal. f and i each build a
 * fresh ClearTask around the Continuation given, so one instance is never reused, and l does the
 * work after passing result to c3.c.a.b.b.l.a.t2.
 */
package app.ui.thumb;

import java.io.IOException;

/**
 * Drops every stored bitmap; the store stays usable.
 */
public final class ClearTask extends f3.q.o.a.j implements f3.t.b.p {
    public final ThumbnailStore store;

    public ClearTask(ThumbnailStore store, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.store = store;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> f(Object value, kotlin.coroutines.Continuation<?> completion) {
        return (kotlin.coroutines.Continuation) new ClearTask(store, completion);
    }

    @Override
    public final Object i(Object scope, Object completion) {
        return new ClearTask(store, (kotlin.coroutines.Continuation) completion).l(f3.l.a);
    }

    @Override
    public final Object l(Object result) {
        c3.c.a.b.b.l.a.t2(result);
        try {
            // An IOException from evictAll is only logged, so l still returns f3.l.a and the
            // caller sees no failure.
            ThumbnailStore.getStore(store).evictAll();
        } catch (IOException e) {
            timber.log.Timber.e(e);
        }
        return f3.l.a;
    }
}
