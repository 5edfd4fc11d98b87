/*
 * Stateless FilterOption subtype whose INSTANCE is a shared object, although the constructor is
 * public.
 */
package app.adblock.model;

public final class ScriptType extends FilterOption {
    public static final ScriptType INSTANCE = new ScriptType();

    public ScriptType() {
        super(null);
    }
}
