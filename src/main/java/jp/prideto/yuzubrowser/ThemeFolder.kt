/*
 * Opens the user's theme folder from a stored URI; a URI that is not a document tree is refused
 * before DocumentFile is asked.
 */
package jp.prideto.yuzubrowser

import android.content.Context
import android.net.Uri
import android.provider.DocumentsContract
import androidx.documentfile.provider.DocumentFile

/**
 * The folder of the user's themes: [uri] is the document tree that the user picked for it (each
 * theme is a subfolder holding theme.json). Null when no tree is set.
 */
fun getYuzuThemeFolder(uri: Uri, context: Context): DocumentFile? {
    if (!DocumentsContract.isTreeUri(uri)) return null
    return DocumentFile.fromTreeUri(context, uri)
}
