/*
 * A stateless FilterOption subtype, shared through the DEFAULT constant.
 */
package app.adblock.model;

public final class DefaultOption extends FilterOption {

    public static final DefaultOption DEFAULT = new DefaultOption();

    public DefaultOption() {
        super(null);
    }
}
