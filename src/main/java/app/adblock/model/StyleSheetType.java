/*
 * Stateless FilterOption subtype that offers a shared INSTANCE while its constructor stays public.
 */
package app.adblock.model;

public final class StyleSheetType extends FilterOption {
    public static final StyleSheetType INSTANCE = new StyleSheetType();

    public StyleSheetType() {
        super(null);
    }
}
