/*
 * Static host-name helpers. splitSubdomains walks a host one label at a time toward its last
 * label. publicSuffix looks only at the last two labels and a fixed set of short second-level
 * names.
 */
package app.util.net;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Host name helpers for domain options. No public-suffix list: the suffix is the last label, or
 * the last two where the second-level label is a common short one (co.uk, com.au).
 */
public final class DomainUtils {

    private static final Set<String> SECOND_LEVEL = new HashSet<>(Arrays.asList(
            "ac", "co", "com", "edu", "go", "gov", "ne", "net", "or", "org"));

    private DomainUtils() {
    }

    /** The host and each parent domain: "a.b.com" gives a.b.com, b.com, com. */
    public static List<String> splitSubdomains(String host) {
        f3.t.c.k.e(host, "host");
        List<String> list = new ArrayList<>();
        String rest = host;
        // An empty host gives an empty list; a host without a dot gives only itself.
        while (!rest.isEmpty()) {
            list.add(rest);
            int dot = rest.indexOf('.');
            if (dot < 0) {
                break;
            }
            rest = rest.substring(dot + 1);
        }
        return list;
    }

    /**
     * The public suffix of domain without its leading dot ("example.co.uk" gives "co.uk"), or null
     * when nothing stands before it, so that removing it leaves a "name." to build "name.*" from.
     */
    public static String publicSuffix(String domain) {
        f3.t.c.k.e(domain, "domain");
        // split drops trailing empty strings, so "example.com." still has two labels. An empty
        // string splits to one label and returns null.
        String[] labels = domain.split("\\.");
        int n = labels.length;
        if (n < 2) {
            return null;
        }
        String suffix = labels[n - 1];
        // The two-label suffix needs a third label in front and a two-letter last label.
        // "example.co.uk" gives co.uk, "co.uk" gives uk, and "example.com.net" gives net.
        if (n >= 3 && SECOND_LEVEL.contains(labels[n - 2]) && suffix.length() == 2) {
            suffix = labels[n - 2] + "." + suffix;
        }
        return suffix;
    }
}
