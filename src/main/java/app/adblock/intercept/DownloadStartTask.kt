/*
 * Starts a download into the given `uri` once the target can be opened. If `uri.toAccessibleFile`
 * fails, it shows a toast and stops. For URLs that `FileNameResolver.isValid` accepts, it resolves
 * a file name off the main thread and copies the request with that name, stopping with a toast if
 * no name is found. Other URLs keep the request unchanged. Both paths use the given
 * `downloadRequest` or build one through `WebDownloadManager` with the OkHttp client, then start
 * `DownloadService` with an intent carrying the uri, the request and that download request.
 */
package app.adblock.intercept

import android.content.Context
import android.net.Uri
import app.download.R
import app.logging.download.DownloadRequest as DownloadFile
import app.logging.download.DownloadFileInfo as DownloadRequest
import app.mime.FileNameResolver
import jp.prideto.yuzubrowser.download.service.DownloadService
import jp.prideto.yuzubrowser.download.service.toAccessibleFile
import jp.prideto.yuzubrowser.toast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DownloadStartTask(
    private val uri: Uri,
    private val context: Context,
    private val pendingRequest: DownloadFile,
    private val downloadRequest: DownloadRequest?,
    private val scope: okhttp3.OkHttpClient,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /** WebDownloadCompanion runs this task as a suspend lambda. */
    override suspend fun invoke(coroutineScope: CoroutineScope) = startDownload()

    suspend fun startDownload() {
        if (uri.toAccessibleFile(context) == null) {
            context.toast(R.string.download_failed_for_access).show()
            return
        }

        if (FileNameResolver.isValid(pendingRequest.url)) {

            // The lookup runs on the IO dispatcher, and the code resumes on the caller's context
            // afterwards.
            val fileName = withContext(Dispatchers.IO) {
                WebDownloadManager.resolveFileName(pendingRequest.url, context)
            }?: kotlin.run {
                context.toast(R.string.invalid_data).show()
                return
            }
            val updatedReq = pendingRequest.copy(fileName = fileName)

            // A missing `downloadRequest` is built from `pendingRequest`, not from `updatedReq`,
            // so it does not carry the resolved name.
            val downloadReq = downloadRequest?: WebDownloadManager.getDownloadRequest(context, scope, pendingRequest)

            context.startService(DownloadService.createIntent(context, uri, updatedReq, downloadReq))
        } else {
            // In this branch the request keeps whatever file name it already had.
            val downloadReq = downloadRequest?: WebDownloadManager.getDownloadRequest(context, scope, pendingRequest)

            context.startService(DownloadService.createIntent(context, uri, pendingRequest, downloadReq))
        }
    }
}
