/*
 * A FilterOption subtype with exactly one field, the exception flag. equals and hashCode depend on
 * that flag alone, giving hash 1 when it is true and 0 when it is false, and toString renders
 * XmlHttpRequest(exception=...) with the flag's value.
 */
package app.adblock.model;

public final class XmlHttpRequestOption extends FilterOption {

    public final boolean exception;

    public XmlHttpRequestOption(boolean exception) {
        super(null);
        this.exception = exception;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof XmlHttpRequestOption)) {
                return false;
            }
            XmlHttpRequestOption xmlHttpRequestOption = (XmlHttpRequestOption) other;
            if (this.exception != xmlHttpRequestOption.exception) {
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
        return "XmlHttpRequest(exception=" + this.exception + ")";
    }
}
