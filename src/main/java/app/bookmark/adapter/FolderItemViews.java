/*
 * Marker the adapter checks before binding a row as a folder.
 */
package app.bookmark.adapter;

public interface FolderItemViews {}
