/*
 * Keeps a browser controller and a DownloadManager that is obtained lazily through a
 * KoinLazyProvider built from the controller viewed as a BrowserActivity.
 */
package app.adblock.intercept;

import app.download.DownloadManager;
import jp.prideto.yuzubrowser.browser.BrowserActivity;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

public final class DownloadManagerHolder {
    public final BrowserController controller;
    public final Lazy managerLazy;

    public DownloadManagerHolder(BrowserController browserController) {
        f3.t.c.k.e(browserController, "controller");
        this.controller = browserController;
        // The cast throws ClassCastException when the controller is not a BrowserActivity, so
        // construction fails for any other controller.
        BrowserActivity activity = (BrowserActivity) browserController;
        // The lookup sits behind a Lazy requested in SYNCHRONIZED mode; getManager is where its
        // value is read.
        this.managerLazy = c3.c.a.b.b.l.a.h1(LazyThreadSafetyMode.SYNCHRONIZED, new unnamed.KoinLazyProvider(0, activity, null, null));
    }

    public final DownloadManager getManager() {
        return (DownloadManager) this.managerLazy.getValue();
    }
}
