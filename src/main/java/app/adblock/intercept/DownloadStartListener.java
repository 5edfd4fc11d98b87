/*
 * Forwards WebView download callbacks to the activity's download manager. The URL, user agent,
 * content disposition, MIME type and length are passed on together with the WebHolder fixed at
 * construction.
 */
package app.adblock.intercept;

import android.webkit.DownloadListener;

import app.web.view.holder.WebHolder;
import jp.prideto.yuzubrowser.browser.BrowserActivity;

public final class DownloadStartListener implements DownloadListener {
    public final BrowserActivity activity;
    public final WebHolder downloadHandler;

    public DownloadStartListener(BrowserActivity browserActivity, WebHolder holder) {
        this.activity = browserActivity;
        this.downloadHandler = holder;
    }

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        // The manager is read from the activity on each download rather than captured at
        // construction, so a replaced manager is picked up.
        WebDownloadManager webDownloadManager = this.activity.downloadManager;
        WebHolder holder = this.downloadHandler;
        webDownloadManager.handleDownload(holder, url, userAgent, contentDisposition, mimeType, contentLength);
    }
}
