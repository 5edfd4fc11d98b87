/*
 * An immutable pair of ints naming one rule: two refs are equal exactly when both entityId and
 * index match, and equal refs always hash alike, which their use as set members and map keys
 * needs.
 */
package app.adblock.intercept;

/**
 * Value pair; equality and hash use both fields, so it can serve as a map or set key.
 */
public final class FilterRef {
    public final int entityId;
    public final int index;

    public FilterRef(int entityId, int index) {
        this.entityId = entityId;
        this.index = index;
    }

    @Override
    public boolean equals(Object obj) {
        // The same instance is equal at once; null or an object of any other class fails the
        // instanceof test and gives false.
        if (this != obj) {
            if (obj instanceof FilterRef) {
                FilterRef other = (FilterRef) obj;
                if (this.entityId == other.entityId) {
                    if (this.index == other.index) {
                        return true;
                    }
                    return false;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: entityId 2 and index 5 hash to 2 * 31 + 5 = 67.
        return (Integer.hashCode(this.entityId) * 31) + Integer.hashCode(this.index);
    }

    @Override
    public String toString() {
        return c3.a.a.a.a.e(c3.a.a.a.a.h("FilterRef(entityId=").append(this.entityId).append(", index="), this.index, ")");
    }
}
