/*
 * A FilterOption subclass whose identity is its exception flag alone. Equality checks the flag and
 * nothing else, the hash is 1 when the flag is set and 0 otherwise, and the text form is
 * SubDocument(exception=...) with the flag's value.
 */
package app.adblock.model;

public final class SubDocumentOption extends FilterOption {

    public final boolean exception;

    public SubDocumentOption(boolean exception) {
        super(null);
        this.exception = exception;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof SubDocumentOption)) {
                return false;
            }
            SubDocumentOption subDocumentOption = (SubDocumentOption) other;
            if (this.exception != subDocumentOption.exception) {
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
        return "SubDocument(exception=" + this.exception + ")";
    }
}
