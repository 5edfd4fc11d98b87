/*
 * Checks which theme the Application's onCreate applies for each stored theme setting: the
 * built-in dark default, the built-in light theme, a theme.json in a chosen folder, and three ways
 * that file can fail. Each test stores a name and a folder, runs onCreate again on the Application
 * Robolectric already created, then inspects AppTheme, the default night mode and the latest
 * toast. The folder is served by ThemeFolderProvider, which is registered before every test and
 * has its static unreadable set cleared after each one.
 */
package jp.prideto.yuzubrowser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatDelegate;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import app.ui.thumb.AdBlockSettings;
import jp.prideto.yuzubrowser.common.AppTheme;
import jp.prideto.yuzubrowser.common.theme.ThemeData;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The theme that the Application's start loads, for each kind of theme setting. */
@RunWith(RobolectricTestRunner.class)
public class ThemeStartTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private BerryBrowserApplication app;

    @Before
    public void setUp() {
        app = (BerryBrowserApplication) RuntimeEnvironment.getApplication();
        // Registering the provider under its authority lets the tree URIs that themeFolderWith
        // returns be queried and opened.
        Robolectric.setupContentProvider(ThemeFolderProvider.class, ThemeFolderProvider.AUTHORITY);
    }

    @After
    public void tearDown() {
        ThemeFolderProvider.unreadable.clear();
    }

    /** Stores the theme setting and starts the Application again, as the next launch would. */
    private void startWithTheme(String themeName, String themeFolder) {
        AdBlockSettings.theme.setThemeName(themeName);
        AdBlockSettings.theme.setThemeFolder(themeFolder);
        // Koin's global context is stopped first, so the repeated onCreate begins without the
        // context left over from the earlier start.
        GlobalContext.INSTANCE.stopKoin();
        app.onCreate();
    }

    /** A theme folder holding the subfolder "mine" whose theme.json has the given text. */
    private String themeFolderWith(String json) throws Exception {
        File theme = folder.newFolder("themes", "mine");
        Files.write(new File(theme, "theme.json").toPath(), json.getBytes(StandardCharsets.UTF_8));
        // The tree points at the parent folder, themes, so the theme name mine selects the
        // subfolder that holds theme.json.
        return ThemeFolderProvider.treeOf(theme.getParentFile()).toString();
    }

    private void assertDarkWithToast(int message) {
        // A null current theme together with night mode on is how the built-in dark theme shows.
        assertNull(AppTheme.getCurrent());
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        assertEquals(app.getString(message), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void firstStartUsesTheBuiltInDarkTheme() {
        // No setting has been stored, so this checks the start that Robolectric already ran before
        // the test.
        assertNull(AppTheme.getCurrent());
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
    }

    @Test
    public void builtInLightThemeTurnsNightModeOff() {
        startWithTheme("internal/light", "");

        assertTrue(AppTheme.getCurrent().isLightTheme());
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
    }

    @Test
    public void themeFromTheFolderIsLoaded() throws Exception {
        // The colour #112233 is expected back with full alpha as 0xff112233, and the unknown key
        // must not stop the load.
        startWithTheme("mine", themeFolderWith("{\"lightTheme\":true,\"toolbarBackgroundColor\":\"#112233\",\"unknownKey\":1}"));

        ThemeData theme = AppTheme.getCurrent();
        assertEquals(Integer.valueOf(0xff112233), theme.getToolbarBackgroundColor());
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
    }

    @Test
    public void missingThemeFileFallsBackToDark() throws Exception {
        // The folder holds only mine, so the name other finds no theme file.
        startWithTheme("other", themeFolderWith("{}"));

        assertDarkWithToast(jp.prideto.yuzubrowser.common.R.string.theme_file_not_found);
    }

    @Test
    public void unreadableThemeFileFallsBackToDark() throws Exception {
        // The file exists and holds valid JSON but is listed without a MIME type.
        ThemeFolderProvider.unreadable.add("theme.json");
        startWithTheme("mine", themeFolderWith("{\"lightTheme\":true}"));

        assertDarkWithToast(jp.prideto.yuzubrowser.common.R.string.theme_insufficient_permission);
    }

    @Test
    public void undecodableThemeFileFallsBackToDark() throws Exception {
        // The JSON is cut off, so decoding fails.
        startWithTheme("mine", themeFolderWith("{\"lightTheme\": yes"));

        assertDarkWithToast(jp.prideto.yuzubrowser.common.R.string.theme_failed_to_load);
    }
}
