/*
 * Starts two kinds of coroutine work for downloads. fetchMetadata hands a
 * FetchMetadataContinuation with Dispatchers.getIO() to a shared call, and startDownload hands a
 * DownloadStartTask with Dispatchers.getMain() to that same call. The $default bridge applies the
 * optional-argument mask before it delegates to startDownload.
 */
package app.adblock.intercept;

import android.content.Context;
import android.net.Uri;

import app.logging.download.DownloadFileInfo;
import app.logging.download.DownloadRequest;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class WebDownloadCompanion {
    public WebDownloadCompanion(DefaultConstructorMarker marker) {
    }

    /**
     * Runs FetchMetadataContinuation's HEAD probe and fallbacks, then resumes with its
     * DownloadFileInfo.
     */
    public final Object fetchMetadata(Context context, okhttp3.OkHttpClient client, DownloadRequest downloadRequest, kotlin.coroutines.Continuation<? super DownloadFileInfo> continuation) {
        // The block is built with a null completion; the caller's continuation goes only to the
        // outer call.
        return c3.c.a.b.b.l.a.L2(kotlinx.coroutines.Dispatchers.getIO(), new FetchMetadataContinuation(downloadRequest, context, client, null), continuation);
    }

    public static Object startDownload$default(WebDownloadCompanion webDownloadCompanion, Context context, okhttp3.OkHttpClient client, Uri uri, DownloadRequest downloadRequest, DownloadFileInfo downloadFileInfo, kotlin.coroutines.Continuation continuation, int mask) {
        // Bit 0x10: no DownloadFileInfo was given, so its default, null, is passed.
        if ((mask & 0x10) != 0) downloadFileInfo = null;
        return webDownloadCompanion.startDownload(context, client, uri, downloadRequest, downloadFileInfo, continuation);
    }

    public final Object startDownload(Context context, okhttp3.OkHttpClient client, Uri uri, DownloadRequest downloadRequest, DownloadFileInfo downloadFileInfo, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        // The file info may be null, which happens when the $default bridge cleared it.
        Object result = c3.c.a.b.b.l.a.L2(kotlinx.coroutines.Dispatchers.getMain(), new DownloadStartTask(uri, context, downloadRequest, downloadFileInfo, client, null), continuation);
        // A suspension marker passes through unchanged; any other result is replaced by the fixed
        // completion value, so callers never see the task's own return value.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : f3.l.a;
    }
}
