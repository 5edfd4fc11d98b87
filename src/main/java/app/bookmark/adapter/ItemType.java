/*
 * Row kinds whose ordinals serve as adapter view types: SITE 0, FOLDER 1.
 */
package app.bookmark.adapter;

public enum ItemType {
    SITE,
    FOLDER
}
