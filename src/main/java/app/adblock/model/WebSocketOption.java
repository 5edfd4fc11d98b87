/*
 * A filter option whose only state is the exception boolean. Two options are equal when that
 * boolean matches, hashCode returns 1 or 0 from it to stay consistent with equals, and the printed
 * form is WebSocket(exception=...).
 */
package app.adblock.model;

public final class WebSocketOption extends FilterOption {

    public final boolean exception;

    public WebSocketOption(boolean exception) {
        super(null);
        this.exception = exception;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof WebSocketOption)) {
                return false;
            }
            WebSocketOption webSocketOption = (WebSocketOption) other;
            if (this.exception != webSocketOption.exception) {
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
        return "WebSocket(exception=" + this.exception + ")";
    }
}
