/*
 * Starts the app under Robolectric as a device launch would and prints a text report of the
 * resulting screen. With the activity property set, only that activity is built; otherwise
 * BrowserActivity gets a launcher MAIN intent or a VIEW intent on the url property. On that
 * browser path the report also names the current tab, the tab count and the URL its WebView was
 * told to load. Both paths end in print, which adds the window's view tree from the recursive
 * describe and the file that screenshot wrote, then writes the whole report to standard output at
 * once.
 */
package jp.prideto.yuzubrowser;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import app.tab.model.WebViewTab;
import app.web.view.holder.FindInPageWebHolder;
import jp.prideto.yuzubrowser.browser.BrowserActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README): mvn -q test -Dtest=Start -Durl=https://example.com, or
 * -Dactivity=CLASS for another activity of the manifest.
 * Launches the Application and the main screen as the device would (the launcher's MAIN intent, or
 * a VIEW intent on the given URL) and prints what the screen shows; the screenshot goes to
 * -Dscreenshot=FILE (default: start.png in the temp folder).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Start {

    @Test
    public void start() throws Exception {
        // An empty or absent activity property selects the browser path below; any other value
        // must name an Activity subclass on the test classpath, or Class.forName or asSubclass
        // throws and the run fails.
        String screen = System.getProperty("activity", "");
        if (!screen.isEmpty()) {
            // -Dactivity=CLASS: that activity of the manifest, opened as the device would
            Activity activity = Robolectric.buildActivity(Class.forName(screen).asSubclass(Activity.class)).setup().get();
            // Runs the tasks the launch posted to the main looper, so the report sees the screen
            // after them rather than straight after resume.
            shadowOf(Looper.getMainLooper()).idle();
            print(activity, new StringBuilder());
            return;
        }
        String url = System.getProperty("url", "");
        // Without a url this is the intent a launcher tap sends; with one it is a VIEW intent, as
        // when another app opens a link.
        Intent intent = url.isEmpty()
                ? new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                : new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        BrowserActivity activity = Robolectric.buildActivity(BrowserActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        WebViewTab tab = activity.tabManager.getCurrentTab();
        // The tab's holder is cast to reach the WebView it wraps, whose shadow the report reads
        // below.
        WebView webView = ((FindInPageWebHolder) tab.webView).webView;
        StringBuilder out = new StringBuilder();
        out.append("application: ").append(RuntimeEnvironment.getApplication().getClass().getName()).append('\n');
        out.append("activity:    ").append(activity.getClass().getName()).append(" (").append(activity.getTitle()).append(")\n");
        out.append("tab:         ").append(tab.tabData).append(" of ").append(activity.tabManager.getTabs().size()).append('\n');
        // The shadow records the last URL the WebView was asked to load; no page is rendered, so
        // this is not what a page shows.
        out.append("loaded URL:  ").append(shadowOf(webView).getLastLoadedUrl()).append('\n');
        print(activity, out);
    }

    /** The activity's view tree and screenshot, after what out holds already. */
    private static void print(Activity activity, StringBuilder out) {
        // An empty builder means the activity path called in, so the two header lines that the
        // browser path writes itself are added here.
        if (out.length() == 0) {
            out.append("application: ").append(RuntimeEnvironment.getApplication().getClass().getName()).append('\n');
            out.append("activity:    ").append(activity.getClass().getName()).append(" (").append(activity.getTitle()).append(")\n");
        }
        out.append("view tree:\n");
        View root = activity.getWindow().getDecorView();
        describe(root, "  ", out);
        out.append("screenshot:  ").append(screenshot(root)).append('\n');
        System.out.print(out);
    }

    /**
     * Appends one line per view in pre-order, each child indented two spaces deeper than its
     * parent, e.g. the decor view at two spaces and its first child at four.
     */
    private static void describe(View view, String indent, StringBuilder out) {
        out.append(indent).append(view.getClass().getName());
        if (view.getId() != View.NO_ID) {
            try {
                // An id unknown to the resources, such as one generated at run time, makes the
                // name lookup throw, so the raw number is printed instead.
                out.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException e) {
                out.append(" #").append(view.getId());
            }
        }
        // Left and top are relative to the parent; width and height stay zero for a view that was
        // never laid out.
        out.append(" [").append(view.getLeft()).append(',').append(view.getTop()).append(' ')
                .append(view.getWidth()).append('x').append(view.getHeight()).append(']');
        if (view instanceof android.widget.TextView) {
            out.append(" \"").append(((android.widget.TextView) view).getText()).append('"');
        }
        // Both INVISIBLE and GONE are marked hidden.
        if (view.getVisibility() != View.VISIBLE) {
            out.append(" (hidden)");
        }
        out.append('\n');
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                describe(group.getChildAt(i), indent + "  ", out);
            }
        }
    }

    /** Draws the window into a PNG; says why when it cannot. */
    private static String screenshot(View root) {
        try {
            File file = new File(System.getProperty("screenshot",
                    new File(System.getProperty("java.io.tmpdir"), "start.png").getPath()));
            // A root that was never laid out has a zero width or height, and createBitmap then
            // throws; that ends in the catch below.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (OutputStream stream = new FileOutputStream(file)) {
                // PNG is lossless, so the quality argument of 100 has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            }
            return file.getPath() + " (" + bitmap.getWidth() + "x" + bitmap.getHeight() + ")";
        } catch (Exception | LinkageError e) {
            // Any failure, including a LinkageError such as a native library that will not load,
            // becomes part of the report instead of failing the run.
            return "none (" + e + ")";
        }
    }
}
