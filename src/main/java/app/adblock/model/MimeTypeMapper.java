/*
 * Maps a MIME type string to a ResourceType. Exact strings are tried first, then the image/,
 * video/ or audio/, and font/ prefixes. OTHER is the fallback, and two inputs give null.
 */
package app.adblock.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;

public final class MimeTypeMapper {
    public MimeTypeMapper(DefaultConstructorMarker marker) {
    }

    public final ResourceType toResourceType(String mimeType) {
        f3.t.c.k.e(mimeType, "mimeType");
        switch (mimeType) {
            case "text/css":
                return ResourceType.STYLE_SHEET;
            case "application/x-javascript":
                return ResourceType.SCRIPT;
            case "application/json":
                return ResourceType.XML_HTTP_REQUEST;
            case "":
            case "*/*":
                return null;
            case "application/javascript":
            case "text/javascript":
                return ResourceType.SCRIPT;
            default:
                break;
        }
        // All matching is exact and case-sensitive, so "Image/PNG" or "text/css; charset=utf-8"
        // end up as OTHER.
        if (StringsKt.startsWith(mimeType, "image/", false)) {
            return ResourceType.IMAGE;
        }
        if (StringsKt.startsWith(mimeType, "video/", false) || StringsKt.startsWith(mimeType, "audio/", false)) {
            return ResourceType.MEDIA;
        }
        if (StringsKt.startsWith(mimeType, "font/", false)) {
            return ResourceType.FONT;
        }
        return ResourceType.OTHER;
    }
}
