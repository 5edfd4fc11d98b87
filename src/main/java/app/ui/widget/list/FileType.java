/*
 * Three constants that tag list entries: PARENT, DIRECTORY and FILE.
 */
package app.ui.widget.list;

public enum FileType {
    PARENT,
    DIRECTORY,
    FILE
}
