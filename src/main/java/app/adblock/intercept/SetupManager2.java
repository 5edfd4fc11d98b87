package app.adblock.intercept;

import java.util.List;

import app.userscript.model.BrowserEntry;
import jp.prideto.yuzubrowser.browser.BrowserActivity;
import unnamed.UserScriptDatabaseProvider;

public final class SetupManager2 {

    public final BrowserController controller;
    public final f3.c helper;
    public List<BrowserEntry> entries;

    public SetupManager2(BrowserController controller) {
        this.controller = controller;
        // The controller must also be a BrowserActivity, or this cast throws ClassCastException.
        BrowserActivity activity = (BrowserActivity) controller;
        this.helper = c3.c.a.b.b.l.a.h1(f3.d.SYNCHRONIZED, new UserScriptDatabaseProvider(0, activity, null, null));
        this.entries = f3.n.o.e;
        // Started last, so helper and entries are already assigned before the coroutine receives
        // this.
        c3.c.a.b.b.l.a.f1(b3.o.m.a(activity), null, null, new UserScriptManagerCoroutine(this, null), 3, null);
    }
}
