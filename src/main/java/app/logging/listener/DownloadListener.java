/*
 * Callbacks that report a download's progress, each given its DownloadFile. Only the completion
 * callback also gets the DocumentFile that holds the bytes.
 */
package app.logging.listener;

import androidx.documentfile.provider.DocumentFile;

import app.download.entity.DownloadFile;

/** What can be told of a download (its row in download.db) as it goes. */
public interface DownloadListener {
    void onDownloadCreated(DownloadFile downloadFile);

    void onDownloadStarted(DownloadFile downloadFile);

    void onDownloadPaused(DownloadFile downloadFile);

    void onDownloadFailed(DownloadFile downloadFile);

    /** The download ended with all its bytes in documentFile. */
    void onDownloadCompleted(DownloadFile downloadFile, DocumentFile documentFile);
}
