/*
 * A FilterOption holding one exception flag. Instances with the same flag are equal, hashCode
 * gives 1 for true and 0 for false, and toString produces WebRtc(exception=...) showing that flag.
 */
package app.adblock.model;

public final class WebRtcOption extends FilterOption {

    public final boolean exception;

    public WebRtcOption(boolean exception) {
        super(null);
        this.exception = exception;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof WebRtcOption)) {
                return false;
            }
            WebRtcOption webRtcOption = (WebRtcOption) other;
            if (this.exception != webRtcOption.exception) {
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
        return "WebRtc(exception=" + this.exception + ")";
    }
}
