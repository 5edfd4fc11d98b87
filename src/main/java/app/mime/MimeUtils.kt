/*
 * Derives file extensions and MIME types from URLs and file names through Android's MimeTypeMap.
 * Null, empty or unknown input gives null.
 */
package app.mime

import android.webkit.MimeTypeMap
import java.util.Locale
import unnamed.Defaults

object MimeUtils {

    private val lazyDefault = lazy(Defaults.mimeUtilsInitializer)

    fun extensionFromUrl(url: String?): String? {
        url ?: return null
        if (url.isEmpty()) return null
        val extension = MimeTypeMap.getFileExtensionFromUrl(url)
        if (extension.isNullOrEmpty()) return null
        // Lowercased with the root locale, so "PDF" and "pdf" give the same lookup on any device
        // language.
        return extension.lowercase(Locale.ROOT)
    }

    fun mimeFromExtension(extension: String?): String? {
        extension ?: return null
        if (extension.isEmpty()) return null
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
    }

    @JvmStatic
    fun mimeFromUrl(url: String?): String? {
        return mimeFromExtension(extensionFromUrl(url))
    }

    fun removeExtension(name: String): String {
        val ext = cleanExtension(name)
        // For example, "a.tar.gz" gives extension "gz", and removing ".gz" leaves "a.tar".
        return if (ext != null) name.removeSuffix(ext).removeSuffix(".") else name
    }

    fun cleanExtension(name: String?): String? {
        name ?: return null
        val ext = name.substringAfterLast('.', "")
        // Only 1 to 5 characters count as an extension. A name with no dot, "file." or "x.longext"
        // returns null.
        return ext.takeIf { it.length in 1..5 }
    }
}
