/*
 * Assigns fixed primary and secondary values to the history, address, page and bookmark prefix
 * settings held statically on AdBlockSettings. Both i and l make the same six writes in the same
 * order, so a changed value has to be changed in both places. f only wraps a new worker around the
 * completion it is given.
 */
package app.adblock.intercept;

import app.ui.thumb.AdBlockSettings;

public final class FirstLaunchWorker extends f3.q.o.a.j implements f3.t.b.p {
    public FirstLaunchWorker(kotlin.coroutines.Continuation completion) {
        super(2, completion);
    }

    @Override
    public final Object i(Object scope, Object continuation) {
        kotlin.Unit unit = f3.l.a;
        // The scope argument is never read, and the result of getContext is discarded. i repeats
        // l's writes inline rather than calling l, then returns the unit value it holds.
        kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) continuation;
        completion.getContext();
        c3.c.a.b.b.l.a.t2(unit);
        AdBlockSettings.historyPrefixes.setPrimaryValue(3);
        AdBlockSettings.historyPrefixes.setSecondaryValue(2);
        AdBlockSettings.addressPrefixes.setPrimaryValue(48);
        AdBlockSettings.pagePrefixes.setPrimaryValue(40);
        AdBlockSettings.bookmarkPrefixes.setPrimaryValue(40);
        AdBlockSettings.bookmarkPrefixes.setSecondaryValue(2);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> f(Object value, kotlin.coroutines.Continuation<?> completion) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new FirstLaunchWorker(completion);
    }

    @Override
    public final Object l(Object result) {
        c3.c.a.b.b.l.a.t2(result);
        AdBlockSettings.historyPrefixes.setPrimaryValue(3);
        AdBlockSettings.historyPrefixes.setSecondaryValue(2);
        AdBlockSettings.addressPrefixes.setPrimaryValue(48);
        AdBlockSettings.pagePrefixes.setPrimaryValue(40);
        AdBlockSettings.bookmarkPrefixes.setPrimaryValue(40);
        AdBlockSettings.bookmarkPrefixes.setSecondaryValue(2);
        return f3.l.a;
    }
}
