/*
 * Marker option: BlockingRule accepts it on main-frame requests and rejects it elsewhere.
 */
package app.adblock.model;

public final class DocumentRule extends FilterOption {
    public static final DocumentRule INSTANCE = new DocumentRule();

    public DocumentRule() {
        super(null);
    }
}
