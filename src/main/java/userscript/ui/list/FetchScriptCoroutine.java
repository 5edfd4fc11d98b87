package userscript.ui.list;

import f3.l;
import f3.t.b.p;
import f3.t.c.k;

import h3.b1;
import h3.e1;
import h3.f0;
import h3.h0;
import okhttp3.MediaType;
import h3.r0;
import h3.u0;
import h3.v0;

import java.io.IOException;

@f3.q.o.a.e(c = "jp.prideto.yuzubrowser.userscript.ui.fragment.UserScriptListFragment$fetchScript$2", f = "UserScriptListFragment.kt", l = {}, m = "invokeSuspend")
public final class FetchScriptCoroutine extends f3.q.o.a.j implements p {
    public final UserScriptListFragment fragment;
    public final String url;

    @Override
    public final Object i(Object value, Object completionObject) {
        kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) completionObject;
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
        h0 httpUrl = null;
        try {
            f0 urlBuilder = new f0();
            // An unparsable URL throws IllegalArgumentException here, which leaves httpUrl null
            // and makes the result null.
            urlBuilder.d(null, urlString);
            httpUrl = urlBuilder.a();
        } catch (IllegalArgumentException e) {
            // not a valid URL
        }

        if (httpUrl == null) {
            return null;
        } else {
            u0 requestBuilder = new u0();
            requestBuilder.g(httpUrl);
            requestBuilder.b();
            v0 request = requestBuilder.a();

            try {
                h3.g call = ((r0) fragment.client.getValue()).b(request);
                okhttp3.Response response = ((h3.i1.g.j) call).d();
                // script stays null unless the response passes h() and the body's content subtype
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

                        if (k.a(subtype, "javascript")) {
                            okhttp3.ResponseBody scriptBody = response.body();
                            script = scriptBody != null ? e1.u(scriptBody) : null;
                        }
                    }
                } catch (Throwable t) {
                    // The response goes through G on both paths: with the throwable on failure,
                    // and with null on success before the script is returned.
                    c3.c.a.b.b.l.a.G(response, t);
                    throw t;
                }
                c3.c.a.b.b.l.a.G(response, null);
                return script;
            } catch (Exception e) {
                // Only IOException becomes a logged null result; every other exception propagates
                // to the caller.
                if (!(e instanceof IOException)) {
                    throw e;
                }
                k3.a.c.d.d(e);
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
        return (kotlin.coroutines.Continuation<l>) (kotlin.coroutines.Continuation) new FetchScriptCoroutine(this.fragment, this.url, completion);
    }
}
