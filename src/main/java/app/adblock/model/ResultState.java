/*
 * A three-state result: none yet, succeeded, or failed.
 */
package app.adblock.model;

public enum ResultState {
    NONE,
    SUCCEEDED,
    FAILED
}
