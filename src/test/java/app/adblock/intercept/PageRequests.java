/*
 * Stands in for WebView when handing requests to the browser screen's WebViewClient. It takes the
 * client and WebView of the current tab and builds WebResourceRequest objects that look like a
 * user's GET. Tests then read the client's shouldInterceptRequest answer, where null means the
 * load goes ahead. await drives the main looper between checks of a condition, so background work
 * that posts results back there can finish.
 */
package app.adblock.intercept;

import android.net.Uri;
import android.os.Looper;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import java.util.Collections;
import java.util.Map;
import java.util.function.BooleanSupplier;

import app.web.view.holder.FindInPageWebHolder;
import jp.prideto.yuzubrowser.browser.BrowserActivity;
import org.robolectric.Shadows;

/** Hands requests to the main screen's WebViewClient the way WebView does. */
public final class PageRequests {
    public final BrowserActivity.WebViewClientImpl client;
    public final WebView view;

    /** The client of the main screen's current tab. */
    public PageRequests(BrowserActivity activity) {
        this.view = ((FindInPageWebHolder) activity.tabManager.getCurrentTab().webView).webView;
        // Robolectric's shadow keeps the client that the screen installed, which is cast to the
        // screen's own client class.
        this.client = (BrowserActivity.WebViewClientImpl) Shadows.shadowOf(view).getWebViewClient();
    }

    public WebResourceResponse load(String url, boolean mainFrame) {
        // Without an Accept value, a main frame asks for text/html and any other request for
        // anything.
        return load(url, mainFrame, mainFrame ? "text/html" : "*/*");
    }

    public WebResourceResponse load(String url, boolean mainFrame, String accept) {
        return client.shouldInterceptRequest(view, request(url, mainFrame, accept));
    }

    public static WebResourceRequest request(String url, boolean mainFrame, String accept) {
        // A null accept leaves the request with no headers at all.
        Map<String, String> headers = accept == null ? Collections.emptyMap() : Collections.singletonMap("Accept", accept);
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return mainFrame; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return headers; }
        };
    }

    /** Runs the main looper until condition holds (10 s at most), then asserts it. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        // 400 rounds of idling plus a 25 ms sleep give about ten seconds. The condition is checked
        // once more after the loop, so a timeout fails with an assertion.
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        org.junit.Assert.assertTrue(condition.getAsBoolean());
    }
}
