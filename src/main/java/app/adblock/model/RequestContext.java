/*
 * Describes one web request for rule matching, with everything fixed when it is built. The
 * constructor keeps both URIs under two names each and decides third-party from the two hosts. It
 * works out the resource type from the frame, then the Accept header, then the URL's extension.
 * The type set cannot be changed afterwards.
 */
package app.adblock.model;

import android.net.Uri;

import java.util.Collections;
import java.util.EnumSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import app.mime.MimeUtils;

/**
 * One request as the rules see it: its URL, the page it was made from, and what it is taken to be.
 * uri and origin are the same objects as url and pageUri.
 */
public final class RequestContext {
    public final Uri url;
    public final Uri pageUri;
    public final boolean forMainFrame;
    public final Uri uri;
    public final Uri origin;
    /**
     * True when neither host ends with the other. A page without a host counts as first-party; a
     * request without a host on a page with one counts as third-party.
     */
    public final boolean isThirdParty;
    private final Set<ResourceType> types;

    public RequestContext(Uri url, Uri pageUri, boolean forMainFrame, Map<String, String> headers) {
        f3.t.c.k.e(url, "url");
        f3.t.c.k.e(pageUri, "pageUri");
        this.url = url;
        this.pageUri = pageUri;
        this.forMainFrame = forMainFrame;
        this.uri = url;
        this.origin = pageUri;
        String pageHost = pageUri.getHost();
        String host = url.getHost();
        // Example: for page example.com, the request host cdn.example.com ends with it, so
        // first-party; tracker.net matches neither way, so third-party.
        this.isThirdParty = pageHost != null && !pageHost.isEmpty()
                && (host == null || host.isEmpty() || !(host.endsWith(pageHost) || pageHost.endsWith(host)));
        // Wrapped so that types() and getResourceTypes(), which hand out this same set, cannot
        // change it.
        this.types = Collections.unmodifiableSet(typesOf(url, forMainFrame, headers));
    }

    /**
     * A main-frame request gets no type (ResourceType has no document type). Otherwise the first
     * entry of the Accept header decides (an HTML document there is a sub document), then the
     * URL's extension; a request that neither tells is OTHER.
     */
    private static Set<ResourceType> typesOf(Uri url, boolean forMainFrame, Map<String, String> headers) {
        Set<ResourceType> set = EnumSet.noneOf(ResourceType.class);
        if (forMainFrame) {
            return set;
        }
        String accept = null;
        if (headers != null) {
            // Header names compare case-insensitively; if several spellings are present, the last
            // one in the map's iteration order wins.
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                if ("Accept".equalsIgnoreCase(entry.getKey())) {
                    accept = entry.getValue();
                }
            }
        }
        if (accept != null) {
            String first = accept.split(",")[0].split(";")[0].trim().toLowerCase(Locale.ROOT);
            if (first.equals("text/html") || first.equals("application/xhtml+xml")) {
                set.add(ResourceType.SUB_DOCUMENT);
                return set;
            }
            ResourceType type = ResourceType.Companion.toResourceType(first);
            // An unknown type or OTHER from the header is not final: the URL's extension still
            // gets a chance.
            if (type != null && type != ResourceType.OTHER) {
                set.add(type);
                return set;
            }
        }
        String mime = MimeUtils.mimeFromUrl(url.toString());
        ResourceType type = mime != null ? ResourceType.Companion.toResourceType(mime) : null;
        // Every path adds exactly one type, so a request that is not a main frame never has an
        // empty set.
        set.add(type != null ? type : ResourceType.OTHER);
        return set;
    }

    public final Uri uri() {
        return this.url;
    }

    public final Set<ResourceType> types() {
        return this.types;
    }

    public final Set<ResourceType> getResourceTypes() {
        return this.types;
    }
}
