/*
 * Pairs a tab's TabData with the WebHolder that shows it, plus per-tab flags kept in this object.
 * Title, url and tab id are read from and written through to tabData, so two WebViewTab objects
 * sharing one TabData see each other's changes. equals and hashCode use only tabData and webView,
 * so changing the flags never alters equality or hash placement.
 */
package app.tab.model;

import android.view.View;

import app.web.view.holder.FindInPageWebHolder;
import app.web.view.holder.WebHolder;

import f3.t.c.k;

import jp.prideto.yuzubrowser.tab.model.TabData;

public final class WebViewTab
{
  public boolean ephemeral;
  public boolean dirty;
  public boolean privateTab;
  public boolean hidden;
  public boolean selected;
  public boolean loaded;
  public boolean muted;
  public String lastQuery;
  public final TabData tabData;
  public final WebHolder webView;
  /**
   * New tabs start in DEFAULT mode, closable, visible and with the NORMAL theme; the other
   * booleans start false and lastQuery starts null.
   */
  public TabOpenMode openMode = TabOpenMode.DEFAULT;
  public boolean closable = true;
  public boolean visible = true;
  public TabTheme theme = TabTheme.NORMAL;
  
  public WebViewTab(TabData tabData, WebHolder webView)
  {
    k.e(tabData, "tabData");
    k.e(webView, "webView");
    this.tabData = tabData;
    this.webView = webView;
  }
  
  public final boolean getClosable()
  {
    return this.closable;
  }
  
  public final String getLastQuery()
  {
    return this.lastQuery;
  }
  
  public final boolean getMuted()
  {
    return this.muted;
  }
  
  public int getTabId()
  {
    return this.tabData.tabId;
  }
  
  public final TabOpenMode getOpenMode()
  {
    return this.openMode;
  }
  
  public final TabTheme getTheme()
  {
    return this.theme;
  }
  
  public String getTitle()
  {
    return this.tabData.title;
  }
  
  public String getUrl()
  {
    return this.tabData.url;
  }
  
  public final View getView()
  {
    // Throws ClassCastException unless webView is a FindInPageWebHolder.
    return ((FindInPageWebHolder)this.webView).view;
  }
  
  public final WebHolder getWebView()
  {
    return this.webView;
  }
  
  public final boolean getPrivate()
  {
    return this.privateTab;
  }
  
  public final boolean isEphemeral()
  {
    return this.ephemeral;
  }
  
  public final boolean getVisible()
  {
    return this.visible;
  }
  
  public final void setClosable(boolean closable)
  {
    this.closable = closable;
  }
  
  public final void setMuted(boolean muted)
  {
    this.muted = muted;
  }
  
  public final void setEphemeral(boolean ephemeral)
  {
    this.ephemeral = ephemeral;
  }
  
  public final void setTheme(TabTheme theme)
  {
    k.e(theme, "<set-?>");
    this.theme = theme;
  }
  
  public void setTitle(String title)
  {
    this.tabData.title = title;
  }
  
  public void setUrl(String url)
  {
    this.tabData.url = url;
  }
  
  public final void setVisible(boolean visible)
  {
    this.visible = visible;
  }
  
  @Override
  public boolean equals(Object other)
  {
    // The same reference returns true at once; otherwise the result depends on k.a applied to
    // tabData and to webView, and null or any non-WebViewTab gives false.
    if (this != other)
    {
      if (other instanceof WebViewTab)
      {
        WebViewTab otherTab = (WebViewTab)other;
        if (k.a(this.tabData, otherTab.tabData) && k.a(this.webView, otherTab.webView)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }
  
  @Override
  public int hashCode()
  {
    int j = 0;
    TabData data = this.tabData;
    int i;
    // A null part counts as 0; for example, a tabData hash of 7 and a webView hash of 2 give 7 *
    // 31 + 2 = 219.
    if (data != null) {
      i = data.hashCode();
    } else {
      i = 0;
    }
    WebHolder holder = this.webView;
    if (holder != null) {
      j = holder.hashCode();
    }
    return i * 31 + j;
  }
  
  @Override
  public String toString()
  {
    // Lists only tabData and webView, the same fields equals compares.
    return "WebViewTab(tabData=" + this.tabData + ", webView=" + this.webView + ")";
  }
}
