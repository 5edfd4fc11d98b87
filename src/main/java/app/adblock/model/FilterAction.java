/*
 * Three filter outcomes; AdBlockLog.getAction falls back to BLOCK.
 */
package app.adblock.model;

public enum FilterAction {
    BLOCK,
    PASS,
    ALLOW
}
