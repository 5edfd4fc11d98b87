/*
 * Value holder for a hiding rule: a selector string, a per-domain Boolean map and an exception
 * flag, all in final fields. Nothing here interprets the map or the selector; equals, hashCode and
 * toString cover exactly these three fields.
 */
package app.adblock.model;

import java.util.Map;

public final class HidingRule {
    public final boolean exception;
    /**
     * Only stored and compared here; which meaning true or false carries is left to the code that
     * reads the rule.
     */
    public final Map<String, Boolean> domains;
    public final String selector;

    public HidingRule(Map<String, Boolean> domains, boolean exception, String selector) {
        f3.t.c.k.e(domains, "domains");
        f3.t.c.k.e(selector, "selector");
        this.domains = domains;
        this.exception = exception;
        this.selector = selector;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if ((obj instanceof HidingRule) && f3.t.c.k.a(this.domains, ((HidingRule) obj).domains) && this.exception == ((HidingRule) obj).exception && f3.t.c.k.a(this.selector, ((HidingRule) obj).selector)) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Map<String, Boolean> map = this.domains;
        // Folds domains, then exception, then selector as (acc + fieldHash) * 31, with null as 0.
        int hashCode = (map != null ? map.hashCode() : 0) * 31;
        int result = (hashCode + (this.exception ? 1 : 0)) * 31;
        String selector = this.selector;
        return result + (selector != null ? selector.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder h = c3.a.a.a.a.h("HidingRule(domains=");
        h.append(this.domains);
        h.append(", exception=");
        h.append(this.exception);
        h.append(", selector=");
        return c3.a.a.a.a.f(h, this.selector, ")");
    }
}
