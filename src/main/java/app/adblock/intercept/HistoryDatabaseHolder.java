/*
 * Keeps a browser controller and a HistoryDatabase obtained lazily through a HistoryDatabaseLookup
 * built from the controller viewed as a BrowserActivity; both getters read that one Lazy.
 */
package app.adblock.intercept;

import jp.prideto.yuzubrowser.browser.BrowserActivity;
import jp.prideto.yuzubrowser.history.repository.HistoryDatabase;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

public final class HistoryDatabaseHolder {
    public final BrowserController controller;
    public final Lazy historyDatabaseLazy;

    public HistoryDatabaseHolder(BrowserController browserController) {
        f3.t.c.k.e(browserController, "controller");
        this.controller = browserController;
        // The cast throws ClassCastException for any controller that is not a BrowserActivity.
        BrowserActivity activity = (BrowserActivity) browserController;
        this.historyDatabaseLazy = c3.c.a.b.b.l.a.h1(LazyThreadSafetyMode.SYNCHRONIZED, new unnamed.HistoryDatabaseLookup(0, activity, null, null));
    }

    /**
     * The static form takes the holder explicitly, and the instance getter delegates to it, so
     * both return the same lazily held database.
     */
    public static final HistoryDatabase getHistoryDatabase(HistoryDatabaseHolder historyDatabaseHolder) {
        return (HistoryDatabase) historyDatabaseHolder.historyDatabaseLazy.getValue();
    }

    public final HistoryDatabase getHistoryDatabase() {
        return getHistoryDatabase(this);
    }
}
