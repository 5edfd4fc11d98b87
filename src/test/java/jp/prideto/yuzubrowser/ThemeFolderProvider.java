/*
 * Serves a test folder as a document tree, the way a picked theme folder is reached through the
 * document API, with each document id being the file's absolute path. treeOf builds the tree URI
 * that tests store as the theme folder. query answers both child listings and single-document
 * lookups straight from the file system, and openFile opens the file that the id names. The static
 * unreadable set is shared by every instance; it lets a test list chosen file names without a MIME
 * type and stays filled until a test clears it.
 */
package jp.prideto.yuzubrowser;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.DocumentsContract;
import android.provider.DocumentsContract.Document;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * A document tree over a folder of the test, served the way a file manager serves the theme folder
 * that the user picked: document ids are absolute paths.
 */
public class ThemeFolderProvider extends ContentProvider {
    /**
     * Tests register the provider under this same value, and the URIs from treeOf carry it too.
     */
    static final String AUTHORITY = "jp.prideto.yuzubrowser.test.themes";
    /** Names of files listed without a MIME type, which the document API treats as unreadable. */
    static final Set<String> unreadable = new HashSet<>();

    static Uri treeOf(File folder) {
        return DocumentsContract.buildTreeDocumentUri(AUTHORITY, folder.getAbsolutePath());
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
        MatrixCursor cursor = new MatrixCursor(projection);
        File file = new File(DocumentsContract.getDocumentId(uri));
        List<String> path = uri.getPathSegments();
        // A URI ending in the children segment asks for the folder's entries; listFiles gives null
        // for a non-folder or an unreadable one, which yields an empty cursor.
        if ("children".equals(path.get(path.size() - 1))) {
            File[] children = file.listFiles();
            for (File child : children == null ? new File[0] : children) {
                addRow(cursor, projection, child);
            }
        } else if (file.exists()) {
            // A lookup of a missing file returns an empty cursor rather than an error.
            addRow(cursor, projection, file);
        }
        return cursor;
    }

    private static void addRow(MatrixCursor cursor, String[] projection, File file) {
        Object[] row = new Object[projection.length];
        for (int i = 0; i < projection.length; i++) {
            // Columns are filled in the caller's projection order; any column not handled here,
            // e.g. size, flags or last modified, gets 0L.
            switch (projection[i]) {
                case Document.COLUMN_DOCUMENT_ID:
                    row[i] = file.getAbsolutePath();
                    break;
                case Document.COLUMN_DISPLAY_NAME:
                    row[i] = file.getName();
                    break;
                case Document.COLUMN_MIME_TYPE:
                    // Folders report the directory type and files report JSON, unless the name is
                    // in unreadable: after a test adds theme.json, that file's type is null.
                    row[i] = file.isDirectory() ? Document.MIME_TYPE_DIR
                            : unreadable.contains(file.getName()) ? null : "application/json";
                    break;
                default:
                    row[i] = 0L;
            }
        }
        cursor.addRow(row);
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // Always opens read-only, whatever mode is asked for.
        return ParcelFileDescriptor.open(new File(DocumentsContract.getDocumentId(uri)), ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        throw new UnsupportedOperationException();
    }
}
