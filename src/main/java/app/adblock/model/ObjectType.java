/*
 * Marks an object option of a filter rule and records whether it is an exception. Equality holds
 * only for another ObjectType with an identical flag.
 */
package app.adblock.model;

public final class ObjectType extends FilterOption {
    public final boolean exception;

    public ObjectType(boolean exception) {
        super(null);
        this.exception = exception;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ObjectType) && this.exception == ((ObjectType) obj).exception;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The 1 or 0 hash follows the only field equals reads, so the two stay consistent.
        boolean exception = this.exception;
        return exception ? 1 : 0;
    }

    @Override
    public String toString() {
        return "Object(exception=" + this.exception + ")";
    }
}
