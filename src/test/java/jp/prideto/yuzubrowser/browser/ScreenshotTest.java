/*
 * Runs the screenshot coroutine on the current tab of a BrowserActivity at a fixed 360×640 dp mdpi
 * size, with native graphics so bitmaps hold real pixels. Setup gives the tab's WebView a red
 * background and the tab container's size. screenshot catches what the action inserts into
 * MediaStore through a shadow content resolver and decodes the PNG. The share test follows the
 * snackbar's Share button to the chooser intent, reads the file back through its FileProvider URI,
 * and checks that stopping and starting the activity deletes the screenshot folder.
 */
package jp.prideto.yuzubrowser.browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.webkit.WebView;

import androidx.lifecycle.LifecycleOwnerKt;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;

import app.adblock.intercept.PageRequests;
import app.core.common.feature.screenshot.ScreenshotUtil;
import app.tab.model.WebViewTab;
import jp.prideto.yuzubrowser.R;
import jp.prideto.yuzubrowser.action.item.ScreenshotAction;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.util.ReflectionHelpers;

/** The screenshot action on the main screen's current tab: saved to the pictures collection, shared from a file. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class ScreenshotTest {
    private ActivityController<BrowserActivity> controller;
    private BrowserActivity activity;
    private WebView webView;
    private ShadowContentResolver resolver;

    @Before
    public void start() {
        controller = Robolectric.buildActivity(BrowserActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.com/page"))).setup();
        activity = controller.get();
        // Idles so that the first tab's view is laid out before its sizes are read.
        shadowOf(Looper.getMainLooper()).idle();
        webView = new PageRequests(activity).view;
        // The page's pixels: Robolectric draws no page, so the WebView's own colour stands for them;
        // and its WebView keeps no frame (its setFrame does nothing), so it is given its tab's frame
        webView.setBackground(new ColorDrawable(Color.RED));
        View container = activity.findViewById(R.id.tab_container);
        // With mLeft and mTop still 0, setting mRight and mBottom from the container makes the
        // WebView's width and height equal the container's. At mdpi one dp is one pixel.
        ReflectionHelpers.setField(View.class, webView, "mRight", container.getWidth());
        ReflectionHelpers.setField(View.class, webView, "mBottom", container.getHeight());
        resolver = shadowOf(activity.getContentResolver());
    }

    /** Runs the action as the main screen would, and reads the PNG that it saves. */
    private Bitmap screenshot(ScreenshotAction.Range range, int id) throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // Each call uses its own id: the next insert receives that id, so the content URI ending
        // in that id writes into this call's stream. The await then waits for the id-th insert, 1
        // and then 2 in the first test.
        resolver.setNextDatabaseIdForInserts(id);
        resolver.registerOutputStream(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, String.valueOf(id)), png);
        WebViewTab tab = activity.tabManager.getCurrentTab();
        // Launched in the activity's lifecycle scope, as the main screen would launch it.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, c) -> ScreenshotActionCoroutineKt.screenshotActionCoroutine(tab, range, c));
        PageRequests.await(() -> png.size() > 0 && resolver.getInsertStatements().size() == id);
        // The MIME type of the inserted row shows that the file was saved as PNG.
        assertEquals("image/png", resolver.getInsertStatements().get(id - 1).getContentValues().getAsString(MediaStore.Images.Media.MIME_TYPE));
        return BitmapFactory.decodeByteArray(png.toByteArray(), 0, png.size());
    }

    @Test
    public void screenshotOfThePartAndTheWholePageIsSavedAsPng() throws Exception {
        Bitmap part = screenshot(ScreenshotAction.Range.PART, 1);
        assertEquals(webView.getWidth(), part.getWidth());
        assertEquals(webView.getHeight(), part.getHeight());
        // The centre pixel is the WebView's red background, so the bitmap is the view's own
        // drawing.
        assertEquals(Color.RED, part.getPixel(part.getWidth() / 2, part.getHeight() / 2));

        // The whole page is never shorter than the part shown
        Bitmap all = screenshot(ScreenshotAction.Range.ALL, 2);
        // Here the whole page comes out at exactly the view's height, the least it may be, and its
        // top-left pixel is still red.
        assertEquals(webView.getHeight(), all.getHeight());
        assertEquals(Color.RED, all.getPixel(0, 0));
    }

    /** The saved snackbar's Share writes the PNG to a file handed on by the FileProvider; the next start clears it. */
    @Test
    public void shareHandsOnTheFileWhichTheNextStartClears() throws Exception {
        screenshot(ScreenshotAction.Range.PART, 1);
        // The Share button is the snackbar's action view, found by the Material library's id once
        // the snackbar shows.
        PageRequests.await(() -> activity.findViewById(com.google.android.material.R.id.snackbar_action) != null);
        activity.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        PageRequests.await(() -> shadowOf(activity).peekNextStartedActivity() != null);

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // The started activity is a chooser. The ACTION_SEND intent it wraps carries the page URL
        // as text and the PNG as a stream.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("https://example.com/page", send.getStringExtra(Intent.EXTRA_TEXT));
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The authority ties the URI to the app's FileProvider, and opening it reads back the red
        // image.
        assertEquals("jp.prideto.yuzubrowser.fileprovider", uri.getAuthority());
        try (InputStream stream = activity.getContentResolver().openInputStream(uri)) {
            assertEquals(Color.RED, BitmapFactory.decodeStream(stream).getPixel(0, 0));
        }

        File folder = ScreenshotUtil.INSTANCE.folder(activity);
        // The folder holds only the shared PNG. Stopping and starting the same activity then
        // deletes the folder itself.
        assertEquals(1, folder.list().length);
        controller.stop().start();
        PageRequests.await(() -> !folder.exists());
        assertFalse(folder.exists());
    }
}
