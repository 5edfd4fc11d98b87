/*
 * Option that maps domain strings to Boolean flags. BlockingRule.matches looks up origin-host
 * candidates in it: a true entry stops the rule and a false entry lets it match. When no candidate
 * is found, the presence of any false value keeps the rule from matching. Equality and hash come
 * from the map alone.
 */
package app.adblock.model;

import java.util.Map;

public final class DomainRule extends FilterOption {

    public final Map<String, Boolean> domains;

    public DomainRule(Map<String, Boolean> domains) {
        super(null);
        f3.t.c.k.e(domains, "domains");
        this.domains = domains;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof DomainRule) && f3.t.c.k.a(this.domains, ((DomainRule) obj).domains);
        }
        return true;
    }

    @Override
    public int hashCode() {
        Map<String, Boolean> map = this.domains;
        if (map != null) {
            return map.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        StringBuilder h = c3.a.a.a.a.h("Domain(domains=");
        h.append(this.domains);
        h.append(")");
        return h.toString();
    }
}
