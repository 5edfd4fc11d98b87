/*
 * Marks a media option of a filter rule with an exception flag. Any other class, even one with the
 * same flag, is never equal to it.
 */
package app.adblock.model;

public final class MediaType extends FilterOption {
    public final boolean exception;

    public MediaType(boolean exception) {
        super(null);
        this.exception = exception;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof MediaType) && this.exception == ((MediaType) obj).exception;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Equal objects always carry the same flag, so they always get the same 0 or 1 hash.
        boolean exception = this.exception;
        return exception ? 1 : 0;
    }

    @Override
    public String toString() {
        return "Media(exception=" + this.exception + ")";
    }
}
