package app.cookie;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WebViewCookieJarTest {
    private final HttpUrl url = HttpUrl.get("https://example.com/path");

    @Test
    public void cookiesFromAResponseAreSentWithTheNextRequest() {
        WebViewCookieJar jar = new WebViewCookieJar();
        jar.saveFromResponse(url, Arrays.asList(Cookie.parse(url, "a=1"), Cookie.parse(url, "b=2")));

        List<Cookie> cookies = jar.loadForRequest(url);

        assertEquals(2, cookies.size());
        assertEquals("a", cookies.get(0).name());
        assertEquals("2", cookies.get(1).value());
    }

    @Test
    public void noStoredCookieGivesAnEmptyList() {
        assertEquals(0, new WebViewCookieJar().loadForRequest(HttpUrl.get("https://other.example/")).size());
    }
}
