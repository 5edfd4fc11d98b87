/*
 * Drives the user-script list under Robolectric: each test gets a fresh MockWebServer and
 * UserScriptListActivity. Scripts are added from a URL through a dialog or imported through a
 * document picker, and the list fragment's adapter is polled until they appear, while stored()
 * counts the rows in the database directly. A BrowserActivity then checks, by the JavaScript last
 * evaluated in its page, where and when an enabled script runs. The last test checks header
 * parsing without any screen.
 */
package userscript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.view.Menu;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;

import app.adblock.intercept.PageRequests;
import app.adblock.intercept.UserScriptManagerCoroutineKt;
import app.userscript.model.BrowserEntry;
import app.userscript.model.RunAt;
import app.userscript.model.UserScriptMetadata;
import jp.prideto.yuzubrowser.browser.BrowserActivity;
import jp.prideto.yuzubrowser.userscript.ui.activity.UserScriptEditActivity;
import jp.prideto.yuzubrowser.userscript.repository.UserScriptDatabase;
import jp.prideto.yuzubrowser.userscript.ui.activity.UserScriptListActivity;
import kotlin.jvm.JvmClassMappingKt;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import userscript.ui.list.UserScriptListFragment;

/** The user script list (add from a URL, import, info, edit, toggle, delete) and the scripts' runs on pages. */
@RunWith(RobolectricTestRunner.class)
public class UserScriptTest {
    private final MockWebServer server = new MockWebServer();
    private UserScriptListActivity activity;

    @Before
    public void start() throws Exception {
        server.start();
        activity = Robolectric.buildActivity(UserScriptListActivity.class).setup().get();
    }

    @After
    public void stop() throws Exception {
        server.shutdown();
    }

    private String script(String name) {
        return "// ==UserScript==\n// @name " + name + "\n// @version 1.2\n"
                + "// @include " + server.url("/page") + "*\n// @exclude " + server.url("/page-excluded") + "\n"
                + "// @grant GM_xmlhttpRequest\n// ==/UserScript==\ndocument.title = 'changed';\n";
    }

    /**
     * Counts the rows of user_script in the database from Koin, apart from the list, so a deletion
     * can be checked where it is stored.
     */
    private static long stored() {
        UserScriptDatabase db = GlobalContext.INSTANCE.get().get(JvmClassMappingKt.getKotlinClass(UserScriptDatabase.class), null, null);
        try (Cursor c = db.getOpenHelper().getReadableDatabase().query("SELECT COUNT(*) FROM user_script")) {
            c.moveToFirst();
            return c.getLong(0);
        }
    }

    private UserScriptListFragment fragment() {
        // Takes the activity's first fragment, which must be the list fragment for the cast to
        // succeed.
        return (UserScriptListFragment) activity.getSupportFragmentManager().getFragments().get(0);
    }

    private RecyclerView list() {
        RecyclerView view = activity.findViewById(R.id.recyclerView);
        // Idles first so adapter changes are applied, then lays out so rows have view holders.
        shadowOf(Looper.getMainLooper()).idle();
        view.measure(0, 0);
        view.layout(0, 0, 720, 1280);
        return view;
    }

    private static AlertDialog latestDialog() {
        // Idles the main looper so a dialog just asked for is showing before the latest one is
        // taken.
        shadowOf(Looper.getMainLooper()).idle();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private void addFromUrl(String url) {
        // Menu.FIRST is the add-from-URL item; its dialog takes the URL in its input field and
        // submits on the positive button.
        assertTrue(shadowOf(activity).clickMenuItem(Menu.FIRST));
        AlertDialog dialog = latestDialog();
        ((com.google.android.material.textfield.TextInputLayout) dialog.findViewById(R.id.input_layout)).getEditText().setText(url);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** The row's menu item: 0 info, 1 edit, 2 delete. */
    private void choose(int row, int item) {
        // Tapping a row opens a list dialog of options; the option's child view, position and id
        // are all picked by its index.
        list().findViewHolderForAdapterPosition(row).itemView.performClick();
        ListView options = latestDialog().getListView();
        options.performItemClick(options.getChildAt(item), item, item);
    }

    @Test
    public void aScriptAddedFromAUrlRunsOnThePagesThatItNamesWhileEnabled() throws Exception {
        // The queue answers in order: the first add gets the JavaScript, the second the HTML page,
        // so the two adds must keep this order.
        server.enqueue(new MockResponse().setHeader("Content-Type", "application/javascript").setBody(script("Title")));
        server.enqueue(new MockResponse().setHeader("Content-Type", "text/html").setBody("<html></html>"));
        addFromUrl(server.url("/title.user.js").toString());
        PageRequests.await(() -> fragment().adapter.size() == 1);
        // a page that is not JavaScript is refused
        addFromUrl(server.url("/page.html").toString());
        // The refusal shows as a snackbar whose text is "Not found".
        PageRequests.await(() -> {
            TextView text = activity.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
            return text != null && "Not found".contentEquals(text.getText());
        });
        assertEquals(1, fragment().adapter.size());

        BrowserActivity browser = Robolectric.buildActivity(BrowserActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("about:blank"))).setup().get();
        PageRequests page = new PageRequests(browser);
        // Waits until the browser's script list holds the one enabled script.
        PageRequests.await(() -> browser.userScripts.entries.size() == 1);
        // /page1.html matches the @include pattern, so the whole script text is the last
        // JavaScript evaluated.
        page.client.onPageFinished(page.view, server.url("/page1.html").toString());
        assertEquals(script("Title"), shadowOf(page.view).getLastEvaluatedJavascript());
        // /page-excluded matches the @include pattern too, but the @exclude takes it out.
        page.client.onPageFinished(page.view, server.url("/page-excluded").toString());
        assertNotEquals(script("Title"), shadowOf(page.view).getLastEvaluatedJavascript());
        // The header sets no @run-at, which defaults to document end as the last test shows, so a
        // page start does not run the script.
        page.client.onPageStarted(page.view, server.url("/page1.html").toString(), null);
        assertNotEquals(script("Title"), shadowOf(page.view).getLastEvaluatedJavascript());

        // disabled, it runs no more
        ((CheckBox) list().findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.checkBox)).setChecked(false);
        PageRequests.await(() -> browser.userScripts.entries.isEmpty());
        page.client.onPageFinished(page.view, server.url("/page1.html").toString());
        assertNotEquals(script("Title"), shadowOf(page.view).getLastEvaluatedJavascript());
    }

    @Test
    public void anImportedScriptShowsItsInfoIsEditedAndDeleted() throws Exception {
        File file = File.createTempFile("import", ".user.js");
        Files.write(file.toPath(), script("Imported").getBytes("UTF-8"));
        // Menu.FIRST + 1 is the import item, which starts an ACTION_OPEN_DOCUMENT picker for a
        // result.
        assertTrue(shadowOf(activity).clickMenuItem(Menu.FIRST + 1));
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.intent.getAction());
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        PageRequests.await(() -> fragment().adapter.size() == 1);

        // Option 0 of the first row shows the info dialog, with the header's name and version and
        // a warning for its @grant line.
        choose(0, 0);
        AlertDialog info = latestDialog();
        assertEquals("Imported", ((TextView) info.findViewById(R.id.nameTextView)).getText().toString());
        assertEquals("1.2", ((TextView) info.findViewById(R.id.versionTextView)).getText().toString());
        assertEquals("@grant is not supported", ((TextView) info.findViewById(R.id.warning_text)).getText().toString());
        info.dismiss();

        choose(0, 1);
        // Option 1 starts the editor for a result; the editor is built from a copy of that intent,
        // and the same intent is answered below with RESULT_OK and no data.
        Intent editIntent = shadowOf(activity).getNextStartedActivityForResult().intent;
        UserScriptEditActivity edit = Robolectric.buildActivity(UserScriptEditActivity.class, new Intent(editIntent)).setup().get();
        // Waits until the editor has loaded the stored script text before replacing it.
        PageRequests.await(() -> edit.binding.editText.length() > 0);
        edit.binding.editText.setText(script("Edited"));
        // Menu.FIRST in the editor saves and finishes it.
        assertTrue(shadowOf(edit).clickMenuItem(Menu.FIRST));
        PageRequests.await(edit::isFinishing);
        shadowOf(activity).receiveResult(editIntent, Activity.RESULT_OK, null);
        PageRequests.await(() -> "Edited".equals(fragment().adapter.get(0).getMetadata().name));

        choose(0, 2);
        // The row leaves the adapter at once, while the database row goes later, so only the
        // stored count is polled.
        assertEquals(0, fragment().adapter.size());
        PageRequests.await(() -> stored() == 0);
    }

    @Test
    public void theHeaderGivesItsDefaultsAndItsPatternsDecideWhereAScriptRuns() {
        // A header with only @name gets an include of "*", runs at document end and applies to any
        // URL.
        UserScriptMetadata bare = new BrowserEntry(1, "// ==UserScript==\n// @name Bare\n// ==/UserScript==\n", true, 0).getMetadata();
        assertEquals(Collections.singletonList("*"), bare.include);
        assertEquals(RunAt.DOCUMENT_END, bare.runAt);
        assertTrue(bare.hasNoDependencies());
        assertTrue(UserScriptManagerCoroutineKt.appliesTo(bare, "https://any.example/"));

        UserScriptMetadata matched = new BrowserEntry(2, "// ==UserScript==\n// @match https://*.example.com/*\n"
                + "// @exclude /\\/private\\//\n// @run-at document-start\n// @name:ja Namae\n// ==/UserScript==\n", true, 0).getMetadata();
        // With @match given the include list stays empty; the exclude between slashes is read as a
        // regular expression, matching /private/ in the path.
        assertTrue(matched.include.isEmpty());
        assertEquals(RunAt.DOCUMENT_START, matched.runAt);
        // @name:ja gives the name shown for Japanese.
        assertEquals("Namae", matched.getLocalizedName(java.util.Locale.JAPANESE));
        assertTrue(UserScriptManagerCoroutineKt.appliesTo(matched, "https://www.example.com/a"));
        assertFalse(UserScriptManagerCoroutineKt.appliesTo(matched, "https://www.example.com/private/a"));
        assertFalse(UserScriptManagerCoroutineKt.appliesTo(matched, "https://www.example.org/a"));
        assertEquals(Arrays.asList("https://*.example.com/*"), matched.match);
    }
}
