/*
 * A FilterOption subtype holding a single exception flag. Two instances are equal exactly when
 * their flags match, hashCode returns 1 for true and 0 for false to agree with equals, and
 * toString renders as Script(exception=...).
 */
package app.adblock.model;

public final class ScriptOption extends FilterOption {

    public final boolean exception;

    public ScriptOption(boolean exception) {
        super(null);
        this.exception = exception;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof ScriptOption)) {
                return false;
            }
            ScriptOption scriptOption = (ScriptOption) other;
            if (this.exception != scriptOption.exception) {
                return false;
            }
        }

        return true;
    }

    public int hashCode() {
        boolean value = this.exception;
        return value ? 1 : 0;
    }

    public String toString() {
        return "Script(exception=" + this.exception + ")";
    }
}
