/*
 * Stateless FilterOption subtype that exposes a shared INSTANCE while the constructor still stays
 * public.
 */
package app.adblock.model;

public final class XmlHttpRequestType extends FilterOption {
    public static final XmlHttpRequestType INSTANCE = new XmlHttpRequestType();

    public XmlHttpRequestType() {
        super(null);
    }
}
