/*
 * Checks that the OkHttpClient held by Koin stores and sends cookies through the platform
 * CookieManager. Cookies set by responses show up for the web views, and cookies set through
 * CookieManager go out with the client's requests.
 */
package app.cookie;

import static org.junit.Assert.assertEquals;

import android.webkit.CookieManager;

import kotlin.jvm.JvmClassMappingKt;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WebViewCookieJarTest {
    /** The app's one client, as the Application's Koin holds it, keeps its cookies with the pages'. */
    @Test
    public void theAppsClientSharesCookiesWithThePages() throws Exception {
        try (MockWebServer server = new MockWebServer()) {
            // The second cookie names a Domain that does not match the server's host, so only
            // session=s1 is kept.
            server.enqueue(new MockResponse().addHeader("Set-Cookie", "session=s1")
                    .addHeader("Set-Cookie", "other=1; Domain=other.test"));
            server.enqueue(new MockResponse());
            okhttp3.OkHttpClient client = GlobalContext.INSTANCE.get().get(JvmClassMappingKt.getKotlinClass(okhttp3.OkHttpClient.class), null, null);
            String url = server.url("/a").toString();

            client.newCall(new Request.Builder().url(url).build()).execute().close();
            assertEquals("session=s1", CookieManager.getInstance().getCookie(url));
            CookieManager.getInstance().setCookie(url, "pref=x");
            client.newCall(new Request.Builder().url(url).build()).execute().close();

            // The first request went out before anything was stored, so it carried no Cookie
            // header. The second carries the response's cookie and the one set through
            // CookieManager.
            assertEquals(null, server.takeRequest().getHeader("Cookie"));
            assertEquals("session=s1; pref=x", server.takeRequest().getHeader("Cookie"));
        }
    }

    @Test
    public void noStoredCookieGivesAnEmptyList() {
        // With nothing stored for the URL, the jar returns an empty list.
        assertEquals(0, new WebViewCookieJar().loadForRequest(HttpUrl.get("https://other.example/")).size());
    }
}
