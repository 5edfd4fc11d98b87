/*
 * Stateless FilterOption subtype that offers a shared INSTANCE while its constructor stays public.
 */
package app.adblock.model;

public final class SubDocumentType extends FilterOption {
    public static final SubDocumentType INSTANCE = new SubDocumentType();

    public SubDocumentType() {
        super(null);
    }
}
