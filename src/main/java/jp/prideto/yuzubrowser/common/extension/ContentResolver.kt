package jp.prideto.yuzubrowser.common.extension

import android.content.ContentResolver
import android.net.Uri
import android.provider.OpenableColumns

/**
 * The name that a picked document shows: the provider's display name for a content URI (null when
 * it reports none), the last path segment for a file URI.
 */
fun ContentResolver.getFileName(uri: Uri): String? {
    if (uri.scheme != ContentResolver.SCHEME_CONTENT) return uri.lastPathSegment
    return query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
        if (it.moveToFirst()) it.getString(0) else null
    }
}
