/*
 * Holds the media type that the companion's fromUrl cuts out of a data URL.
 */
package app.ui.thumb.mime

import android.webkit.URLUtil

/** The type that a data URL (data:[type][;base64],data) names: [mimeType], null when it names none. */
class MimeTypeResolver(@JvmField val mimeType: String?) {
    companion object {
        /** The type of the data URL [url]; null when [url] is not one, or has no comma before its data. */
        fun fromUrl(url: String): MimeTypeResolver? {
            if (!URLUtil.isDataUrl(url) || !url.contains(',')) return null
            // Skips the five characters of "data:". For example, data:text/plain;base64,QQ== gives
            // text/plain, while data:;base64,QQ== gives null through ifEmpty.
            return MimeTypeResolver(url.substring(5, url.indexOf(',')).substringBefore(';').ifEmpty { null })
        }
    }
}
