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
        if (this != obj) {
            if (obj instanceof BlockResult) {
                BlockResult testResult = (BlockResult) obj;
                // Intrinsics.areEqual treats two nulls as equal.
                if (Intrinsics.areEqual(this.cause, testResult.cause) && Intrinsics.areEqual(this.filterName, testResult.filterName)) {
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
        String str = this.cause;
        int i = 0;
        // A null field counts as 0, so a result with both fields null hashes to 0.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.filterName;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        return c3.a.a.a.a.f(c3.a.a.a.a.h("BlockResult(cause=").append(this.cause).append(", filterName="), this.filterName, ")");
    }
}
