/*
 * Marker for site rows with a URL view; the adapter checks it before filling the address.
 */
package app.bookmark.adapter;

public interface SiteItemViews extends ItemViews {}
