/*
 * URL helpers built on Android's URLUtil. makeUrl replaces every occurrence of the placeholder
 * with the query, URL-encoded as UTF-8 by URLEncoder, which turns a space into '+'. The Java form
 * falls back to "%s" when mask has the 4 bit set or no placeholder is given. resolve hands URLUtil
 * an empty URL for a data URL, so its name comes only from the header or the default.
 */
package app.mime

import android.webkit.URLUtil

/** URL helpers of the bookmark store, the suggestions and the downloads. */
object FileNameResolver {
    /**
     * The address without its http or https scheme and a trailing slash, with its host in lower
     * case, so that "HTTPS://Example.com/" and "http://example.com" compare equal.
     */
    fun normalizeUrl(url: String): String {
        val address = url.trim().replaceFirst(Regex("^https?://", RegexOption.IGNORE_CASE), "").removeSuffix("/")
        // The host ends at the first slash, or at the end of the address when there is none. Only
        // the host is lowercased, so "example.com/Path" keeps the case of its path.
        val hostEnd = address.indexOf('/').let { if (it < 0) address.length else it }
        return address.substring(0, hostEnd).lowercase() + address.substring(hostEnd)
    }

    /** [url] with each [placeholder] replaced by the URL-encoded [query] (WebUtils.makeSearchUrl). */
    fun makeUrl(query: String, url: String, placeholder: String = "%s"): String =
        url.replace(placeholder, java.net.URLEncoder.encode(query, "UTF-8"))

    /** The Java callers' form of [makeUrl]: bit 4 of [mask] means that no placeholder was given. */
    @JvmStatic
    fun makeUrl(resolver: FileNameResolver, query: String, url: String, placeholder: String?, mask: Int) =
        resolver.makeUrl(query, url, if (mask and 4 != 0 || placeholder == null) "%s" else placeholder)

    /** Whether [url] is fetched over the network (http or https), so a HEAD request can tell of its file first. */
    fun shouldHead(url: String) = URLUtil.isNetworkUrl(url)

    /** Whether [url] is a data URL, which holds its type and bytes itself. */
    fun matches(url: String) = URLUtil.isDataUrl(url)

    /** Whether the download of [url] takes its name from the URL itself: a data URL ([matches]). */
    fun isValid(url: String) = matches(url)

    /**
     * The name that [url] is saved under: the Content-Disposition header's file name, else the
     * URL's last path segment (a data URL has none), else "downloadfile"; with an extension from
     * [mimeType] when the name has none (Android's URLUtil.guessFileName).
     */
    fun resolve(url: String, contentDisposition: String?, mimeType: String?): String =
        URLUtil.guessFileName(if (matches(url)) "" else url, contentDisposition, mimeType)
}
