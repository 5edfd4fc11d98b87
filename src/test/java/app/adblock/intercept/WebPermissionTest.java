/*
 * Sends fake permission requests through the chrome client of a PageRequests-wrapped
 * BrowserActivity and checks how they are answered. The answer comes either from a policy row in
 * the Room web_permissions table keyed by host, or through the WebPermissionsEditDialog fragment
 * when no usable policy exists. Request records grant or deny in its answer field, which the tests
 * poll for. Rows are written straight into the writable database with store, and the dialog is
 * found by its fragment tag.
 */
package app.adblock.intercept;

import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.webkit.PermissionRequest;
import android.webkit.WebChromeClient;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.webpermission.ui.WebPermissionsEditDialog;
import jp.prideto.yuzubrowser.browser.BrowserActivity;
import jp.prideto.yuzubrowser.webpermission.model.WebPermissions;
import jp.prideto.yuzubrowser.webpermission.repository.WebPermissionsDatabase;
import kotlin.jvm.JvmClassMappingKt;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A page's permission request, answered from the stored policy of its host or by the dialog. */
@RunWith(RobolectricTestRunner.class)
public class WebPermissionTest {
    private static final String CAMERA = PermissionRequest.RESOURCE_VIDEO_CAPTURE;
    private static final String MIC = PermissionRequest.RESOURCE_AUDIO_CAPTURE;
    /**
     * The dialog is looked up under this tag, so it must match the tag the app shows the dialog
     * with.
     */
    private static final String TAG = "WebPermissionsEditDialog";

    /** A request that records its answer. */
    static final class Request extends PermissionRequest {
        final Uri origin;
        final String[] resources;
        String answer;

        Request(String origin, String... resources) {
            this.origin = Uri.parse(origin);
            this.resources = resources;
        }

        @Override public Uri getOrigin() { return origin; }
        @Override public String[] getResources() { return resources; }
        @Override public void grant(String[] granted) { answer = "granted"; }
        @Override public void deny() { answer = "denied"; }
    }

    private BrowserActivity activity;
    private WebChromeClient client;
    private SupportSQLiteDatabase db;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(BrowserActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("https://page.test/"))).setup().get();
        client = shadowOf(new PageRequests(activity).view).getWebChromeClient();
        // The writable database of the Koin WebPermissionsDatabase. It is used both to insert
        // policies and to read back what the dialog saved.
        db = GlobalContext.INSTANCE.get().<WebPermissionsDatabase>get(JvmClassMappingKt.getKotlinClass(WebPermissionsDatabase.class), null, null)
                .getOpenHelper().getWritableDatabase();
    }

    private void store(String host, String policies) {
        // policies is a JSON object from resource name to a number. In these tests 1 leads to a
        // grant and 2 to a denial.
        db.execSQL("INSERT INTO web_permissions (host, policies) VALUES (?, ?)", new Object[]{host, policies});
    }

    private WebPermissionsEditDialog shownDialog() throws InterruptedException {
        // Polls because the dialog is shown asynchronously after the request arrives.
        PageRequests.await(() -> activity.getSupportFragmentManager().findFragmentByTag(TAG) != null);
        return (WebPermissionsEditDialog) activity.getSupportFragmentManager().findFragmentByTag(TAG);
    }

    @Test
    public void theDialogsAnswerIsStoredAndAnswersTheHostsNextRequests() throws InterruptedException {
        Request first = new Request("https://cam.test/", CAMERA);
        client.onPermissionRequest(first);
        AlertDialog dialog = (AlertDialog) shownDialog().getDialog();
        // The request stays unanswered while the dialog is open.
        assertNull(first.answer);
        ((Spinner) dialog.getWindow().getDecorView().findViewWithTag(CAMERA)).setSelection(WebPermissions.Policy.ALLOW.ordinal());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        PageRequests.await(() -> "granted".equals(first.answer));
        PageRequests.await(() -> {
            try (Cursor row = db.query("SELECT policies FROM web_permissions WHERE host = ?", new Object[]{"cam.test"})) {
                // The policy is stored under the host alone, without scheme or path, and the allow
                // choice is saved as 1.
                return row.moveToFirst() && row.getString(0).equals("{\"" + CAMERA + "\":1}");
            }
        });

        // Another path on the same host is granted from the stored row, without the dialog.
        Request second = new Request("https://cam.test/other", CAMERA);
        client.onPermissionRequest(second);
        PageRequests.await(() -> "granted".equals(second.answer));
        assertNull(activity.getSupportFragmentManager().findFragmentByTag(TAG));

        store("deny.test", "{\"" + CAMERA + "\":2}");
        Request denied = new Request("https://deny.test/", CAMERA);
        client.onPermissionRequest(denied);
        PageRequests.await(() -> "denied".equals(denied.answer));
        assertNull(activity.getSupportFragmentManager().findFragmentByTag(TAG));
    }

    @Test
    public void theFirstResourceNotAllowedDecidesAndAnUnknownPolicyAsks() throws InterruptedException {
        // Camera is allowed and the microphone denied. The request lists the camera first, yet the
        // denied microphone decides the answer.
        store("mixed.test", "{\"" + CAMERA + "\":1,\"" + MIC + "\":2}");
        Request mixed = new Request("https://mixed.test/", CAMERA, MIC);
        client.onPermissionRequest(mixed);
        PageRequests.await(() -> "denied".equals(mixed.answer));

        // 7 is not a policy the request can be answered from, so the dialog is shown; cancelling
        // it denies the request.
        store("odd.test", "{\"" + CAMERA + "\":7}");
        Request odd = new Request("https://odd.test/", CAMERA, MIC);
        client.onPermissionRequest(odd);
        shownDialog().getDialog().cancel();
        PageRequests.await(() -> "denied".equals(odd.answer));
    }
}
