package app.logging.download

import java.io.Serializable

/**
 * A download asked for: the file at [url], saved as [fileName] when that is already known (else
 * as the name that its metadata gives), fetched with the page's [referer] and [userAgent].
 */
data class DownloadRequest(
    @JvmField val url: String,
    @JvmField val fileName: String?,
    @JvmField val referer: String?,
    @JvmField val userAgent: String?,
) : Serializable
