/*
 * Marker option; in BlockingRule its presence lifts the main-frame and resource-type gates.
 */
package app.adblock.model;

public final class AllRule extends FilterOption {
    public static final AllRule INSTANCE = new AllRule();

    public AllRule() {
        super(null);
    }
}
