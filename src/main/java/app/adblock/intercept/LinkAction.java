/*
 * Lists six named constants, DO_NOTHING through SELECT, with no fields or methods.
 */
package app.adblock.intercept;

public enum LinkAction {
    DO_NOTHING,
    AUTO,
    DOWNLOAD,
    OPEN_URL,
    SHARE_URL,
    SELECT
}
