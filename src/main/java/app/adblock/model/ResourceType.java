/*
 * Lists nine request resource kinds and holds one shared MimeTypeMapper in Companion.
 */
package app.adblock.model;

public enum ResourceType {
    SCRIPT,
    STYLE_SHEET,
    IMAGE,
    MEDIA,
    FONT,
    OTHER,
    SUB_DOCUMENT,
    WEBSOCKET,
    XML_HTTP_REQUEST;

    public static final MimeTypeMapper Companion = new MimeTypeMapper(null);
}
