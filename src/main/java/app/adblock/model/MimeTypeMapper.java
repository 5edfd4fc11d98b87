package app.adblock.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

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
        if (f3.z.p.H(mimeType, "image/", false, 2)) {
            return ResourceType.IMAGE;
        }
        if (f3.z.p.H(mimeType, "video/", false, 2) || f3.z.p.H(mimeType, "audio/", false, 2)) {
            return ResourceType.MEDIA;
        }
        if (f3.z.p.H(mimeType, "font/", false, 2)) {
            return ResourceType.FONT;
        }
        return ResourceType.OTHER;
    }
}
