/*
 * Adapts one WebView to WebHolder by forwarding every call straight to it. It adds find-in-page
 * listening and back/forward state saving and restoring.
 */
package app.web.view.holder;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

/**
 * Holds one tab's WebView: view is what the screen shows for the tab, webView the page itself,
 * whose find-in-page results go to the listener.
 */
public final class FindInPageWebHolder implements WebHolder
{
  public final WebView webView;
  public final View view;
  
  public FindInPageWebHolder(WebView webView)
  {
    this.webView = webView;
    // Both fields point at the same object, so anything done through view acts on the page too.
    this.view = webView;
  }
  
  @Override
  public String getUrl()
  {
    return this.webView.getUrl();
  }
  
  @Override
  public void loadUrl(String url)
  {
    this.webView.loadUrl(url);
  }
  
  public void setListener(WebView.FindListener listener)
  {
    // Replaces any earlier find listener on this WebView; null removes it.
    this.webView.setFindListener(listener);
  }
  
  /** Writes the WebView's back/forward list into state. */
  public void saveState(Bundle state)
  {
    this.webView.saveState(state);
  }
  
  public void restoreState(Bundle state)
  {
    this.webView.restoreState(state);
  }
}
