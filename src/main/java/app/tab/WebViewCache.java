/*
 * LRU cache of WebViewTab by Integer key that never creates values on a miss and destroys the web
 * view of any entry leaving without a replacement.
 */
package app.tab;

import android.util.LruCache;

import app.tab.model.WebViewTab;

import app.web.view.holder.FindInPageWebHolder;

import f3.t.c.k;

public final class WebViewCache extends LruCache<Integer, WebViewTab>
{
  /**
   * capacity is ignored; only maxSize reaches LruCache.
   */
  public WebViewCache(int capacity, int maxSize)
  {
    super(maxSize);
  }
  
  @Override
  public void entryRemoved(boolean evicted, Integer key, WebViewTab oldValue, WebViewTab newValue)
  {
    k.f(key, "key");
    k.f(oldValue, "oldValue");
    // The web view is only released when the entry is dropped, not when it is replaced
    if (newValue == null)
    {
      ((FindInPageWebHolder)oldValue.getWebView()).webView.destroy();
      ((FindInPageWebHolder)oldValue.getWebView()).setListener(null);
      ((FindInPageWebHolder)oldValue.getWebView()).webView.setWebChromeClient(null);
    }
  }
  
  @Override
  public WebViewTab create(Integer key)
  {
    k.f(key, "key");
    return null;
  }
  
  @Override
  public int sizeOf(Integer key, WebViewTab value)
  {
    k.f(key, "key");
    k.f(value, "value");
    // Each tab weighs 1, so with maxSize 5 a sixth tab evicts the least recently used one.
    return 1;
  }
}
