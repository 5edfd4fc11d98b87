/*
 * Holds two nullable strings and compares, hashes and prints by both, the way a Kotlin data class
 * would.
 */
package app.adblock.intercept;

import kotlin.jvm.internal.Intrinsics;

/**
 * Pairs a cause with a filter name; either may be null.
 */
public final class BlockResult {
    public final String cause;
    public final String filterName;

    public BlockResult(String cause, String filterName) {
        this.cause = cause;
        this.filterName = filterName;
    }

    public final String getCause() {
        return this.cause;
    }

    public final String getFilterName() {
        return this.filterName;
    }

    @Override
    public boolean equals(Object obj) {
        // The same instance is equal at once; otherwise the other object must be a BlockResult
        // with an equal cause and filterName.
        if (this != obj) {
            if (obj instanceof BlockResult) {
                BlockResult other = (BlockResult) obj;
                // Intrinsics.areEqual treats two nulls as equal.
                if (Intrinsics.areEqual(this.cause, other.cause) && Intrinsics.areEqual(this.filterName, other.filterName)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String cause = this.cause;
        int i = 0;
        // A null field counts as 0, so a result with both fields null hashes to 0.
        int hashCode = (cause != null ? cause.hashCode() : 0) * 31;
        String filterName = this.filterName;
        if (filterName != null) {
            i = filterName.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        return c3.a.a.a.a.f(c3.a.a.a.a.h("BlockResult(cause=").append(this.cause).append(", filterName="), this.filterName, ")");
    }
}
