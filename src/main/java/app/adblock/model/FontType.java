/*
 * Marks a font option of a filter rule and carries whether it is an exception. Two values are
 * equal only when both are FontType with the same flag.
 */
package app.adblock.model;

public final class FontType extends FilterOption {
    public final boolean exception;

    public FontType(boolean exception) {
        super(null);
        this.exception = exception;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof FontType) && this.exception == ((FontType) obj).exception;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Equal objects share the flag, so this 0 or 1 hash always agrees with equals.
        boolean exception = this.exception;
        return exception ? 1 : 0;
    }

    @Override
    public String toString() {
        return "Font(exception=" + this.exception + ")";
    }
}
