/*
 * Gathers bookmark preferences over one SharedPreferences. Boolean and int entries come from
 * static calls given a key and a value. The two hidden-menu lists are stored as JSON text through
 * HiddenSiteMenuPref and HiddenFolderMenuPref, which share a Json taken from the lazy json field.
 * Each getter passes this and the property reference at a fixed index of properties to its
 * delegate, so that index must match the order in which the static block fills the array.
 */
package app.prefs;

import android.content.SharedPreferences;

import kotlin.Lazy;
import f3.t.c.k;
import f3.t.c.n;
import f3.t.c.w;
import f3.u.a;
import f3.x.h;

import java.util.List;

import unnamed.DefaultJsonProvider;
import kotlin.Lazy;
import kotlin.collections.CollectionsKt;

public final class BookmarkSettings {
    // Property references handed to the delegates, in declaration order.
    public static final h[] properties;
    public final Lazy json;
    public final a iconActionEnabled;
    public final a iconAction;
    public final a saveFolder;
    public final a hiddenSiteMenus;
    public final a hiddenFolderMenus;
    public final a saveNewFolder;
    public final a showAddress;

    static {
        n iconActionEnabledRef = new n(BookmarkSettings.class, "iconActionEnabled", "getIconActionEnabled()Z", 0);
        w.a.getClass();
        n iconActionRef = new n(BookmarkSettings.class, "iconAction", "getIconAction()I", 0);
        w.a.getClass();
        n saveFolderRef = new n(BookmarkSettings.class, "saveFolder", "getSaveFolder()Z", 0);
        w.a.getClass();
        // The list descriptors end in Ljava/util/List;, so the two list getters cast to List
        // instead of unboxing a primitive.
        n hiddenSiteMenusRef = new n(BookmarkSettings.class, "hiddenSiteMenus", "getHiddenSiteMenus()Ljava/util/List;", 0);
        w.a.getClass();
        n hiddenFolderMenusRef = new n(BookmarkSettings.class, "hiddenFolderMenus", "getHiddenFolderMenus()Ljava/util/List;", 0);
        w.a.getClass();
        n saveNewFolderRef = new n(BookmarkSettings.class, "saveNewFolder", "getSaveNewFolder()Z", 0);
        w.a.getClass();
        n showAddressRef = new n(BookmarkSettings.class, "showAddress", "getShowAddress()Z", 0);
        w.a.getClass();
        // Seven references. Indices 3 and 4 are the two list properties, and 2 and 5 are the
        // folder flags read by the getters below.
        properties = new h[]{iconActionEnabledRef, iconActionRef, saveFolderRef, hiddenSiteMenusRef, hiddenFolderMenusRef, saveNewFolderRef, showAddressRef};
    }

    /** The array under the name SetupWorker reads. */
    public static final h[] delegatedProperties = properties;

    public BookmarkSettings(SharedPreferences sharedPreferences) {
        k.e(sharedPreferences, "prefs");
        this.json = c3.c.a.b.b.l.a.i1(DefaultJsonProvider.FOR_BOOKMARK_SETTINGS);
        this.iconActionEnabled = c3.c.a.b.b.l.a.s(sharedPreferences, "bookmark_icon_action_enabled", false, false, 4);
        this.iconAction = c3.c.a.b.b.l.a.P0(sharedPreferences, "bookmark_icon_action", 1, false, 4);
        this.saveFolder = c3.c.a.b.b.l.a.s(sharedPreferences, "save_bookmark_folder", true, false, 4);
        Lazy lazyJson = this.json;
        // Lazy.getValue creates the Json on first use and returns that same instance afterwards.
        // Both menu delegates, each using it as decoder and encoder, therefore share one Json.
        kotlinx.serialization.json.Json serializer = (kotlinx.serialization.json.Json) lazyJson.getValue();
        // HiddenSiteMenuPref returns these four names when the stored text is missing, empty or
        // fails to decode. Storing an empty list writes "[]", which has length 2 and decodes to an
        // empty list, so that empty list replaces these four names.
        List defaultSiteMenus = CollectionsKt.listOf(new String[]{"open_current", "open_background", "open_new_right", "open_background_right"});
        this.hiddenSiteMenus = new HiddenSiteMenuPref(sharedPreferences, "hidden_bookmark_site_menu_names", defaultSiteMenus, false, serializer, serializer);
        kotlinx.serialization.json.Json serializer1 = (kotlinx.serialization.json.Json) lazyJson.getValue();
        List defaultFolderMenus = CollectionsKt.emptyList();
        this.hiddenFolderMenus = new HiddenFolderMenuPref(sharedPreferences, "hidden_bookmark_folder_menu_names", defaultFolderMenus, false, serializer1, serializer1);
        this.saveNewFolder = c3.c.a.b.b.l.a.s(sharedPreferences, "save_new_bookmark_folder", false, false, 4);
        this.showAddress = c3.c.a.b.b.l.a.s(sharedPreferences, "bookmark_show_address", true, false, 4);
    }

    public final List<String> getHiddenFolderMenus() {
        // properties[4] is hiddenFolderMenusRef. The delegate is HiddenFolderMenuPref, whose b
        // returns the decoded list or an empty one.
        return (List) this.hiddenFolderMenus.b(this, properties[4]);
    }

    public final List<String> getHiddenSiteMenus() {
        // Reads through HiddenSiteMenuPref.b with hiddenSiteMenusRef, the entry at index 3.
        return (List) this.hiddenSiteMenus.b(this, properties[3]);
    }

    public final boolean getSaveFolder() {
        return ((Boolean) this.saveFolder.b(this, properties[2])).booleanValue();
    }

    public final boolean getSaveNewFolder() {
        // Index 5 is saveNewFolderRef, the sixth entry. The value is cast to Boolean and unboxed.
        return ((Boolean) this.saveNewFolder.b(this, properties[5])).booleanValue();
    }
}
