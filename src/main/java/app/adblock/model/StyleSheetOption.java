/*
 * A filter option with one boolean, exception, as its whole state. equals compares only that
 * boolean, and hashCode maps it to 1 or 0, so equal options always share a hash. toString prints
 * StyleSheet(exception=true) or StyleSheet(exception=false).
 */
package app.adblock.model;

public final class StyleSheetOption extends FilterOption {

    public final boolean exception;

    public StyleSheetOption(boolean exception) {
        super(null);
        this.exception = exception;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof StyleSheetOption)) {
                return false;
            }
            StyleSheetOption styleSheetOption = (StyleSheetOption) other;
            if (this.exception != styleSheetOption.exception) {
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
        return "StyleSheet(exception=" + this.exception + ")";
    }
}
