/*
 * Lets OkHttp share cookies with WebView's CookieManager: each response's cookies are written
 * there, and each request reads them back.
 */
package app.cookie

import android.webkit.CookieManager
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl

class WebViewCookieJar : CookieJar {

    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        cookies.forEach {
            CookieManager.getInstance().setCookie(url.toString(), it.toString(), null)
        }
    }

    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        val cookieHeader = CookieManager.getInstance().getCookie(url.toString()) ?: ""
        // getCookie gives one header such as "a=1; b=2", so it is split on ';', each pair trimmed
        // and parsed, and unparseable pairs dropped.
        val cookies = cookieHeader.split(';').asSequence()
            .map { it.trim() }
            .filter { it.isNotEmpty() }
            .mapNotNull { Cookie.parse(url, it) }
            .toList()
        return cookies
    }
}
