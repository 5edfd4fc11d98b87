/*
 * Three ways a tab can be opened; a new WebViewTab starts at DEFAULT.
 */
package app.tab.model;

public enum TabOpenMode
{
  DEFAULT,  INTENT,  WINDOW;
  
  private TabOpenMode() {}
}
