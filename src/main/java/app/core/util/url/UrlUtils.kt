package app.core.util.url

/** Host and URL helpers of the ad blocker. */
object UrlUtils {
    /** The host and each of its parent domains: "a.b.com" gives "a.b.com", "b.com", "com". */
    @JvmStatic
    fun domainSuffixes(host: String): List<String> =
        host.split('.').indices.map { host.split('.').drop(it).joinToString(".") }

    /** The top-level domain of host ("a.b.com" gives "com"), or null for a single label. */
    @JvmStatic
    fun parentDomain(host: String): String? =
        host.substringAfterLast('.', "").ifEmpty { null }

    /** The browser's own pages and the local ones: about:, berry:, file:, data:, javascript:. */
    @JvmStatic
    fun isInternalUrl(url: String): Boolean =
        url.substringBefore(':').lowercase() in setOf("about", "berry", "file", "data", "javascript")

    /** The URL under which WebView reads the app's asset at path. */
    @JvmStatic
    fun assetUrl(path: String): String = "file:///android_asset/$path"
}
