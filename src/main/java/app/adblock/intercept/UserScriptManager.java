/*
 * Holds the enabled user scripts for one main screen. The constructor sets up the lazy database
 * and an empty list, then launches UserScriptManagerCoroutine on the activity's lifecycle scope.
 * apply later swaps in the list that was loaded.
 */
package app.adblock.intercept;

import androidx.lifecycle.LifecycleOwnerKt;

import java.util.List;

import app.userscript.model.BrowserEntry;
import jp.prideto.yuzubrowser.browser.BrowserActivity;
import jp.prideto.yuzubrowser.userscript.repository.UserScriptDatabase;
import unnamed.UserScriptDatabaseProvider;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;

/**
 * Keeps the enabled user scripts, in rank order, for the main screen's pages (loadScripts,
 * runScripts).
 */
public final class UserScriptManager {

    public final BrowserController controller;
    public final Lazy<UserScriptDatabase> helper;
    /**
     * Empty until apply runs, so a read made before loading ends sees no scripts rather than null.
     */
    public List<BrowserEntry> entries;

    public UserScriptManager(BrowserController controller) {
        this.controller = controller;
        // The controller must also be a BrowserActivity, or this cast throws ClassCastException.
        BrowserActivity activity = (BrowserActivity) controller;
        this.helper = c3.c.a.b.b.l.a.h1(LazyThreadSafetyMode.SYNCHRONIZED, new UserScriptDatabaseProvider(0, activity, null, null));
        this.entries = CollectionsKt.emptyList();
        // Started last, so helper and entries are already assigned before the coroutine receives
        // this.
        c3.c.a.b.b.l.a.f1(LifecycleOwnerKt.getLifecycleScope(activity), null, null, new UserScriptManagerCoroutine(this, null), 3, null);
    }

    /** The scripts that loadScripts read last. */
    public void apply(List<BrowserEntry> entries) {
        // Keeps the list reference as given; the scripts change by replacing the field, not by
        // editing the list in it.
        this.entries = entries;
    }
}
