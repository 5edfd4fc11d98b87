/*
 * Five tab themes; a new WebViewTab starts with NORMAL.
 */
package app.tab.model;

public enum TabTheme
{
  NORMAL,  DARK,  LIGHT,  NIGHT,  GRAY;
  
  private TabTheme() {}
}
