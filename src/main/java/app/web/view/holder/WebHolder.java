/*
 * FindInPageWebHolder implements this by handing both calls to a WebView.
 */
package app.web.view.holder;

/**
 * A tab's web page, as the tab model sees it: the URL it shows and a way to load another.
 */
public interface WebHolder
{
  /** The URL of the page shown, or null before the first load. */
  String getUrl();
  
  void loadUrl(String url);
}
