package app.adblock.intercept;

import android.content.Context;
import android.net.Uri;

import app.logging.download.DownloadFile2;
import app.logging.download.DownloadRequest;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Entry points for fetching download metadata and starting a download, both as suspending calls.
 */
public final class WebDownloadCompanion {
    public WebDownloadCompanion(DefaultConstructorMarker marker) {
    }

    /**
     * Runs FetchMetadataContinuation's HEAD probe and fallbacks, then resumes with its
     * DownloadFile2.
     */
    public final Object fetchMetadata(Context context, okhttp3.OkHttpClient client, DownloadRequest downloadRequest, kotlin.coroutines.Continuation<? super DownloadFile2> continuation) {
        return c3.c.a.b.b.l.a.L2(kotlinx.coroutines.Dispatchers.getIO(), new FetchMetadataContinuation(downloadRequest, context, client, null), continuation);
    }

    public static Object startDownload$default(WebDownloadCompanion webDownloadCompanion, Context context, okhttp3.OkHttpClient client, Uri uri, DownloadRequest downloadRequest, DownloadFile2 downloadFile2, kotlin.coroutines.Continuation continuation, int mask) {
        // Bit 0x10: no DownloadFile2 was given, so its default, null, is passed.
        if ((mask & 0x10) != 0) downloadFile2 = null;
        return webDownloadCompanion.startDownload(context, client, uri, downloadRequest, downloadFile2, continuation);
    }

    public final Object startDownload(Context context, okhttp3.OkHttpClient client, Uri uri, DownloadRequest downloadRequest, DownloadFile2 downloadFile2, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        Object result = c3.c.a.b.b.l.a.L2(kotlinx.coroutines.Dispatchers.getMain(), new DownloadStartTask(uri, context, downloadRequest, downloadFile2, client, null), continuation);
        // A suspended result is passed through so the caller suspends.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : f3.l.a;
    }
}
