/*
 * Stateless FilterOption subtype that offers a shared INSTANCE while its constructor stays public.
 */
package app.adblock.model;

public final class WebSocketType extends FilterOption {
    public static final WebSocketType INSTANCE = new WebSocketType();

    public WebSocketType() {
        super(null);
    }
}
