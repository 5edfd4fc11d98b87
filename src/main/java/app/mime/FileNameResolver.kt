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
}
