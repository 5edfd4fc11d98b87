/*
 * Implements every DownloadListener callback with a body that only hands each argument, with its
 * name, to the same call and then returns, so no callback changes any state or acts on the
 * download.
 */
package app.adblock.intercept;

import app.download.entity.DownloadFile;
import app.logging.listener.DownloadListener;

public final class NoOpDownloadListener implements DownloadListener {
    @Override
    public void onDownloadCompleted(DownloadFile downloadFile, androidx.documentfile.provider.DocumentFile documentFile) {
        f3.t.c.k.e(downloadFile, "downloadFile");
        f3.t.c.k.e(documentFile, "documentFile");
    }

    @Override
    public void onDownloadCreated(DownloadFile downloadFile) {
        f3.t.c.k.e(downloadFile, "downloadFile");
    }

    @Override
    public void onDownloadFailed(DownloadFile downloadFile) {
        f3.t.c.k.e(downloadFile, "downloadFile");
    }

    @Override
    public void onDownloadPaused(DownloadFile downloadFile) {
        f3.t.c.k.e(downloadFile, "downloadFile");
    }

    @Override
    public void onDownloadStarted(DownloadFile downloadFile) {
        f3.t.c.k.e(downloadFile, "downloadFile");
    }
}
