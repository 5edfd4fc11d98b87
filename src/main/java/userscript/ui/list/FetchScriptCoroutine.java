/*
 * Downloads a user script from a URL with the fragment's OkHttp client and returns its text, or
 * null. f and i build a new instance with the same fragment and URL. l does the work: it parses
 * the URL, issues a blocking GET and keeps the body only for a successful response whose content
 * subtype is javascript. Invalid URLs and I/O failures give null rather than an error.
 */
package userscript.ui.list;

import f3.l;
import f3.t.b.p;
import f3.t.c.k;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import java.io.IOException;

@f3.q.o.a.e(c = "jp.prideto.yuzubrowser.userscript.ui.fragment.UserScriptListFragment$fetchScript$2", f = "UserScriptListFragment.kt", l = {}, m = "invokeSuspend")
public final class FetchScriptCoroutine extends f3.q.o.a.j implements p {
    public final UserScriptListFragment fragment;
    public final String url;

    @Override
    public final Object i(Object value, Object completionObject) {
        kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) completionObject;
        // Runs l on a new instance, so each invocation starts from its own fresh state.
        return new FetchScriptCoroutine(this.fragment, this.url, completion).l(l.a);
    }

    /**
     * Downloads the script at the URL; gives null when the URL is invalid, the request fails
     * or the response is not JavaScript.
     */
    @Override
    public final Object l(Object result) {
        c3.c.a.b.b.l.a.t2(result);

        String urlString = this.url;
        HttpUrl httpUrl = null;
        try {
            HttpUrl.Builder urlBuilder = new HttpUrl.Builder();
            // A string without an http or https scheme, or one that is otherwise unparseable,
            // throws IllegalArgumentException and leaves httpUrl null.
            urlBuilder.parse$okhttp(null, urlString);
            httpUrl = urlBuilder.build();
        } catch (IllegalArgumentException e) {
            // not a valid URL
        }

        if (httpUrl == null) {
            return null;
        } else {
            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url(httpUrl);
            requestBuilder.get();
            Request request = requestBuilder.build();

            try {
                okhttp3.Call call = ((OkHttpClient) fragment.client.getValue()).newCall(request);
                // execute blocks until the response arrives. An IOException from this call or from
                // reading the body is caught below and gives null.
                okhttp3.Response response = call.execute();
                // script stays null unless the response succeeds and the body's content subtype
                // is "javascript"; any other type gives null.
                String script = null;
                try {
                    if (response.isSuccessful()) {
                        okhttp3.ResponseBody body = response.body();
                        MediaType contentType;
                        if (body != null) {
                            contentType = body.contentType();
                        } else {
                            contentType = null;
                        }
                        String subtype = contentType != null ? contentType.subtype() : null;

                        // Only the subtype is compared, so both application/javascript and
                        // text/javascript are accepted; text/plain gives null.
                        if (k.a(subtype, "javascript")) {
                            okhttp3.ResponseBody scriptBody = response.body();
                            script = scriptBody != null ? scriptBody.string() : null;
                        }
                    }
                } catch (Throwable t) {
                    c3.c.a.b.b.l.a.G(response, t);
                    throw t;
                }
                c3.c.a.b.b.l.a.G(response, null);
                return script;
            } catch (Exception e) {
                // Only IOException is logged and turned into null; other exceptions are rethrown
                // to the caller.
                if (!(e instanceof IOException)) {
                    throw (RuntimeException) e;
                }
                timber.log.Timber.d(e);
                return null;
            }
        }
    }

    public FetchScriptCoroutine(UserScriptListFragment fragment, String url, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
        this.url = url;
    }

    @Override
    public final kotlin.coroutines.Continuation<l> f(Object value, kotlin.coroutines.Continuation<?> completion) {
        // Builds a new instance bound to the same fragment and URL; value is not used.
        return (kotlin.coroutines.Continuation<l>) (kotlin.coroutines.Continuation) new FetchScriptCoroutine(this.fragment, this.url, completion);
    }
}
