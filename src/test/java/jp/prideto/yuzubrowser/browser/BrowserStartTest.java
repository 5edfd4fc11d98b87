/*
 * Builds BrowserActivity from an intent and checks that the Application, its Koin context and the
 * first tab are in place. shownWebView also checks that the current tab's view sits directly in
 * tab_container, so a URL read from its WebView is the page actually on screen.
 */
package jp.prideto.yuzubrowser.browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import app.tab.model.WebViewTab;
import app.tab.repository.TabDataList;
import app.ui.thumb.AdBlockSettings;
import app.web.view.holder.FindInPageWebHolder;
import jp.prideto.yuzubrowser.BerryBrowserApplication;
import jp.prideto.yuzubrowser.R;
import kotlin.jvm.JvmClassMappingKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The program's start: the Application, then the main screen on the URL it is handed. */
@RunWith(RobolectricTestRunner.class)
public class BrowserStartTest {

    private static BrowserActivity start(Intent intent) {
        return Robolectric.buildActivity(BrowserActivity.class, intent).setup().get();
    }

    private static WebView shownWebView(BrowserActivity activity) {
        WebViewTab tab = activity.tabManager.getCurrentTab();
        assertSame(activity.findViewById(R.id.tab_container), tab.getView().getParent());
        return ((FindInPageWebHolder) tab.webView).webView;
    }

    @Test
    public void theMainScreenOpensTheUrlItIsHanded() {
        BrowserActivity activity = start(new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.com/")));

        // The runner builds the app's own Application class, and its Koin context already holds a
        // TabDataList.
        assertTrue(RuntimeEnvironment.getApplication() instanceof BerryBrowserApplication);
        assertNotNull(GlobalContext.INSTANCE.get().get(JvmClassMappingKt.getKotlinClass(TabDataList.class), null, null));
        assertEquals("https://example.com/", shadowOf(shownWebView(activity)).getLastLoadedUrl());
    }

    @Test
    public void withoutAUrlItOpensTheHomePage() {
        // Set before the activity is built, because an ACTION_MAIN intent carries no URL and the
        // first tab then loads the home page.
        AdBlockSettings.browserPrefs.setHomePage("https://home.example/");

        BrowserActivity activity = start(new Intent(Intent.ACTION_MAIN));

        assertEquals("https://home.example/", shadowOf(shownWebView(activity)).getLastLoadedUrl());
    }
}
