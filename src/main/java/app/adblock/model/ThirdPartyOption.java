/*
 * A single-flag filter option: exception fully determines equality. The hash follows the same
 * flag, 1 for true and 0 for false, which keeps it consistent with equals. toString yields
 * ThirdParty(exception=true) or ThirdParty(exception=false).
 */
package app.adblock.model;

public final class ThirdPartyOption extends FilterOption {

    public final boolean exception;

    public ThirdPartyOption(boolean exception) {
        super(null);
        this.exception = exception;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof ThirdPartyOption)) {
                return false;
            }
            ThirdPartyOption thirdPartyOption = (ThirdPartyOption) other;
            if (this.exception != thirdPartyOption.exception) {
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
        return "ThirdParty(exception=" + this.exception + ")";
    }
}
