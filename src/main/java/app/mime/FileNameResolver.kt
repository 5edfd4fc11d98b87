package app.mime

/** URL helpers of the bookmark store. */
object FileNameResolver {
    /**
     * The address without its http or https scheme and a trailing slash, with its host in lower
     * case, so that "HTTPS://Example.com/" and "http://example.com" compare equal.
     */
    fun normalizeUrl(url: String): String {
        val address = url.trim().replaceFirst(Regex("^https?://", RegexOption.IGNORE_CASE), "").removeSuffix("/")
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
}
