/*
 * Declares no members; it only names a type to implement or check.
 */
package app.toolbar.ui;

public interface FindInPageCallback {
}
