/*
 * Option that carries a set of domain strings. In BlockingRule.matches, a request host that yields
 * any candidate contained in this set is rejected before the domain map is checked. equals and
 * hashCode depend on the set alone, and toString prints it under the label DenyAllow.
 */
package app.adblock.model;

import java.util.Set;

public final class DenyAllowRule extends FilterOption {

    public final Set<String> domains;

    public DenyAllowRule(Set<String> domains) {
        super(null);
        f3.t.c.k.e(domains, "domains");
        this.domains = domains;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof DenyAllowRule) && f3.t.c.k.a(this.domains, ((DenyAllowRule) obj).domains);
        }
        return true;
    }

    @Override
    public int hashCode() {
        Set<String> set = this.domains;
        if (set != null) {
            return set.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        StringBuilder h = c3.a.a.a.a.h("DenyAllow(domains=");
        h.append(this.domains);
        h.append(")");
        return h.toString();
    }
}
