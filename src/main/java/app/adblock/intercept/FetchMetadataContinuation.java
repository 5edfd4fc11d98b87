/*
 * Works out a download's file name, MIME type, size and resumability for a DownloadRequest, as a
 * suspending block of two arguments. f and i each build a fresh copy bound to a new completion,
 * and i runs that copy's l at once. For URLs that shouldHead accepts, l sends a HEAD request with
 * a three-second call timeout and builds a DownloadFileInfo from a successful response. If the
 * probe is skipped, fails with IOException or gets an unsuccessful status, l falls back to a MIME
 * type guessed from the URL. The last fallback is a name-only result typed
 * application/octet-stream.
 */
package app.adblock.intercept;

import android.content.Context;
import android.webkit.WebSettings;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import app.logging.download.DownloadFileInfo;
import app.logging.download.DownloadRequest;
import app.mime.FileNameResolver;
import app.ui.thumb.AdBlockSettings;
import app.ui.thumb.mime.MimeTypeResolver;
import kotlin.text.StringsKt;

@f3.q.o.a.e(c="jp.prideto.yuzubrowser.browser.WebDownloadManager$Companion$fetchMetadata$2", f="WebDownloadManager.kt", l={}, m="invokeSuspend")
public final class FetchMetadataContinuation
  extends f3.q.o.a.j
  implements f3.t.b.p
{
  // These three inputs are copied into every new instance that f and i create, so each run sees
  // the same request, context and client.
  public final DownloadRequest info;
  public final Context context;
  public final okhttp3.OkHttpClient client;

  public FetchMetadataContinuation(DownloadRequest info, Context context, okhttp3.OkHttpClient client, kotlin.coroutines.Continuation completion)
  {
    super(2, completion);
    this.info = info;
    this.context = context;
    this.client = client;
  }

  @Override
  public final kotlin.coroutines.Continuation<kotlin.Unit> f(Object paramObject, kotlin.coroutines.Continuation<?> completion)
  {
    f3.t.c.k.e(completion, "completion");
    // The first argument is ignored; only the completion differs between this instance and the
    // copy.
    return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new FetchMetadataContinuation(this.info, this.context, this.client, completion);
  }

  @Override
  public final Object i(Object paramObject1, Object paramObject2)
  {
    kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation)paramObject2;
    f3.t.c.k.e(completion, "completion");
    // The work runs on a fresh copy, not on this instance, with the fixed value as its initial
    // input.
    return new FetchMetadataContinuation(this.info, this.context, this.client, completion).l(f3.l.a);
  }

  @Override
  public final Object l(Object paramObject)
  {
    c3.c.a.b.b.l.a.t2(paramObject);
    String url = this.info.url;
    FileNameResolver fileNameResolver = FileNameResolver.INSTANCE;
    // Only URLs that shouldHead accepts touch the network; all others go straight to the URL-based
    // fallbacks below.
    if (fileNameResolver.shouldHead(url)) {
      try
      {
        // Kotlin callees don't declare IOException; this keeps the catch clause legal.
        if (false) {
          throw (IOException) null;
        }
        okhttp3.Request.Builder requestBuilder = new okhttp3.Request.Builder();
        requestBuilder.url(url);
        // HEAD returns headers only, so name, type and size are learned without downloading the
        // body.
        requestBuilder.method("HEAD", null);
        // Referer is added only while the sendReferer setting is enabled, and it uses the
        // request's referer as given.
        if (AdBlockSettings.sendReferer.isEnabled())
        {
          String referer = this.info.referer;
          f3.t.c.k.e(requestBuilder, "$this$setReferrer");
          c3.c.a.b.b.l.a.U1(requestBuilder, "Referer", referer);
        }
        String userAgent = this.info.userAgent;
        // A null or empty user agent falls back to WebSettings.getDefaultUserAgent for this
        // context.
        if (userAgent == null || userAgent.length() == 0) {
          c3.c.a.b.b.l.a.Y1(requestBuilder, WebSettings.getDefaultUserAgent(this.context));
        } else {
          c3.c.a.b.b.l.a.Y1(requestBuilder, this.info.userAgent);
        }
        // newBuilder starts from the shared client's settings, so the three-second call timeout
        // applies only to this probe's client and the shared client is left unchanged.
        okhttp3.OkHttpClient.Builder clientBuilder = this.client.newBuilder();
        TimeUnit unit = TimeUnit.SECONDS;
        f3.t.c.k.e(unit, "unit");
        clientBuilder.callTimeout(3L, unit);
        okhttp3.Call call = clientBuilder.build().newCall(requestBuilder.build());
        // execute blocks the current thread; WebDownloadCompanion.fetchMetadata passes
        // Dispatchers.getIO() along with this block.
        okhttp3.Response response = call.execute();
        DownloadFileInfo metadata = null;
        try
        {
          if (response.isSuccessful())
          {
            f3.t.c.k.e(response, "$this$contentDisposition");
            String fileName = fileNameResolver.resolve(url, response.header("Content-Disposition"), c3.c.a.b.b.l.a.D0(response));
            String contentType = c3.c.a.b.b.l.a.D0(response);
            // When no content type is found, the type becomes application/octet-stream, but the
            // resolve call above still receives the raw, possibly null, value.
            String mimeType = contentType == null ? "application/octet-stream" : contentType;
            f3.t.c.k.e(response, "$this$contentLength");
            String contentLengthHeader = response.header("Content-Length");
            Long parsedLength;
            long contentLength;
            // A missing or non-numeric header gives -1. For example, "abc" makes toLongOrNull
            // return null, so the size is -1, while "2048" gives 2048.
            if (contentLengthHeader != null && (parsedLength = StringsKt.toLongOrNull(contentLengthHeader)) != null) {
              contentLength = parsedLength;
            } else {
              contentLength = -1L;
            }
            boolean resumable = c3.c.a.b.b.l.a.W0(response);
            metadata = new DownloadFileInfo(fileName, mimeType, contentLength, resumable);
          }
        }
        catch (Throwable t)
        {
          // On any throwable, the response goes to the same call together with that throwable and
          // the throwable is rethrown; the normal path passes null instead, so the response
          // reaches that call once on either path.
          c3.c.a.b.b.l.a.G(response, t);
          throw t;
        }
        c3.c.a.b.b.l.a.G(response, null);
        // An unsuccessful status leaves metadata null, so control falls through to the URL-based
        // fallbacks instead of returning.
        if (metadata != null) {
          return metadata;
        }
      }
      catch (IOException e)
      {
        // IOException is logged at debug level and also leads to the fallbacks; any other
        // exception leaves l.
        timber.log.Timber.d(e);
      }
    }
    // Second tier: when matches(url) holds and the URL yields a MimeTypeResolver, its type is
    // used, or text/plain when that type is null. Size is -1 and the result is not resumable.
    if (fileNameResolver.matches(url))
    {
      MimeTypeResolver mimeTypeResolver = MimeTypeResolver.Companion.fromUrl(url);
      if (mimeTypeResolver != null)
      {
        String fileName = fileNameResolver.resolve(url, null, mimeTypeResolver.mimeType);
        String mimeType = mimeTypeResolver.mimeType;
        String type = mimeType == null ? "text/plain" : mimeType;
        return new DownloadFileInfo(fileName, type, -1L, false);
      }
    }
    // Last resort: a name from the URL alone, a generic binary type, unknown size and no resume.
    String fileName = fileNameResolver.resolve(url, null, null);
    return new DownloadFileInfo(fileName, "application/octet-stream", -1L, false);
  }
}
