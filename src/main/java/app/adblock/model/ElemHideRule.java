/*
 * Marker option; when set, BlockingRule skips its main-frame and document gate.
 */
package app.adblock.model;

public final class ElemHideRule extends FilterOption {
    public static final ElemHideRule INSTANCE = new ElemHideRule();

    public ElemHideRule() {
        super(null);
    }
}
