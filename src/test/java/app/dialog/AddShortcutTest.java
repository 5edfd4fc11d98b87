/*
 * Drives the add-shortcut dialog under Robolectric. Setup opens the main screen on a page URL,
 * clicks the menu item that shows the dialog tagged add_shortcut, and waits until the dialog's URL
 * field holds that page. Each test then acts on that shared dialog. Confirming a title pins a
 * shortcut, and its intent is replayed into a fresh main screen. An empty title is refused with a
 * toast and no pin. The icon's image pick is answered through a fake gallery. The main looper is
 * idled after each confirm so the dialog's queued work has finished before the asserts.
 */
package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.Menu;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import app.adblock.intercept.PageRequests;
import jp.prideto.yuzubrowser.R;
import jp.prideto.yuzubrowser.browser.BrowserActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** Add to home screen, from the main screen's menu: the pinned shortcut opens its page in the main screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AddShortcutTest {
    /**
     * The page the main screen is started on; the dialog's URL field is expected to be prefilled
     * from it, and the pinned shortcut to reopen it.
     */
    private static final String PAGE = "https://example.com/page";
    private BrowserActivity activity;
    private AddShortcutDialog dialog;

    @Before
    public void open() throws Exception {
        activity = Robolectric.buildActivity(BrowserActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(PAGE))).setup().get();
        shadowOf(activity).clickMenuItem(Menu.FIRST + 5);
        // The fragment is looked up by tag only once the wait succeeds, because the dialog may be
        // shown after the click returns; reading it at once could give null.
        PageRequests.await(() -> activity.getSupportFragmentManager().findFragmentByTag("add_shortcut") != null);
        dialog = (AddShortcutDialog) activity.getSupportFragmentManager().findFragmentByTag("add_shortcut");
        // The tests edit only the title, so they rely on the URL already being filled in; waiting
        // here keeps a late fill from racing the confirm.
        PageRequests.await(() -> PAGE.equals(dialog.getBinding().urlInput.getEditText().getText().toString()));
    }

    @Test
    public void pinnedShortcutOpensItsPageInTheMainScreen() throws Exception {
        dialog.getBinding().titleInput.getEditText().setText("Example");
        ((AlertDialog) dialog.getDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Drains the main looper so the work queued by the positive button, pinning or toasting,
        // has run before the asserts.
        shadowOf(Looper.getMainLooper()).idle();

        // get(0) assumes this is the only pin; the empty-title test shows that a refusal leaves
        // the list empty.
        ShortcutInfo shortcut = activity.getSystemService(ShortcutManager.class).getPinnedShortcuts().get(0);
        assertEquals("Example", shortcut.getShortLabel().toString());
        Intent intent = shortcut.getIntent();
        // The shortcut targets a dispatcher activity by class name, not BrowserActivity itself;
        // resolving it next checks that this manifest entry forwards to BrowserActivity as its
        // target.
        assertEquals("jp.prideto.yuzubrowser.activity.DispatcherActivity", intent.getComponent().getClassName());
        ResolveInfo entry = activity.getPackageManager().resolveActivity(intent, 0);
        assertEquals(BrowserActivity.class.getName(), entry.activityInfo.targetActivity);

        // Starting a new BrowserActivity with the shortcut's own intent proves the page opens from
        // the pin, not only that the intent looks right.
        BrowserActivity opened = Robolectric.buildActivity(BrowserActivity.class, intent).setup().get();
        WebView page = new PageRequests(opened).view;
        assertEquals(PAGE, shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void anEmptyTitleIsRefused() {
        dialog.getBinding().titleInput.getEditText().setText("");
        ((AlertDialog) dialog.getDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.invalid_data), ShadowToast.getTextOfLatestToast());
        assertEquals(0, activity.getSystemService(ShortcutManager.class).getPinnedShortcuts().size());
    }

    /** The icon's image pick: no picker is the code's toast; an unreadable image its snackbar; a readable one the icon. */
    @Test
    public void pickedIconIsRoundedOrTellsWhyNot() throws Exception {
        // This click comes before any activity answers ACTION_PICK, so the dialog must show its
        // app_not_found toast instead of starting anything.
        dialog.getBinding().icon.performClick();
        assertEquals(activity.getString(R.string.app_not_found), ShadowToast.getTextOfLatestToast());

        // A gallery app that answers image picks
        ComponentName gallery = new ComponentName("com.example.gallery", "Gallery");
        IntentFilter filter = new IntentFilter(Intent.ACTION_PICK);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataType("image/*");
        // Registers an activity and a filter so the package manager resolves the image pick; from
        // here on, a click on the icon starts an activity for result.
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(gallery);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(gallery, filter);

        File broken = File.createTempFile("broken", ".png");
        // Three arbitrary bytes under a .png name do not decode as an image, so the pick should
        // end in a snackbar inside the dialog, found below by the Material snackbar text id.
        Files.write(broken.toPath(), new byte[] {1, 2, 3});
        answerPick(Uri.fromFile(broken));
        PageRequests.await(() -> dialog.getDialog().findViewById(com.google.android.material.R.id.snackbar_text) != null);

        File image = File.createTempFile("image", ".png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            // A 400 by 300 bitmap; the asserts expect a 200 by 150 preview, so the picked image is
            // halved on both sides and keeps its 4:3 ratio.
            Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        answerPick(Uri.fromFile(image));
        PageRequests.await(() -> dialog.getPreviewBitmap() != null);
        assertEquals(200, dialog.getPreviewBitmap().getWidth());
        assertEquals(150, dialog.getPreviewBitmap().getHeight());
    }

    /**
     * Clicks the icon, takes the pick intent the dialog started, and feeds back RESULT_OK with the
     * URI as data, as a gallery would; assertNotNull fails if the click started nothing.
     */
    private void answerPick(Uri uri) {
        dialog.getBinding().icon.performClick();
        Intent started = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertNotNull(started);
        shadowOf(activity).receiveResult(started, Activity.RESULT_OK, new Intent().setData(uri));
    }
}
