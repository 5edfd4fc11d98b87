package app.logging.download

import java.io.Serializable

/**
 * What a download's URL tells of its file: the name to save it under, its MIME type, its length
 * (-1 when unknown) and whether the server can resume it.
 */
data class DownloadFileInfo(
    @JvmField val fileName: String,
    @JvmField val mimeType: String,
    @JvmField val contentLength: Long,
    @JvmField val resumable: Boolean,
) : Serializable
