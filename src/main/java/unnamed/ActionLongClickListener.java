/*
 * One long-click listener class serves many list adapters, and the integer kind fixed at
 * construction picks which adapter type and model type apply. Each handled kind casts owner to its
 * adapter, reads that adapter's listener, and forwards the item's position together with the bound
 * model item. The three Object fields change role by kind. For most kinds, argument is the
 * BindingViewHolder and extra the model. Kind 11 swaps them, holding the File in argument and the
 * holder in extra.
 */
package unnamed;

import android.view.View;

import java.io.File;

import app.resources.action.Action;
import app.browser.feature.action.ui.adapter.ActionListAdapter;
import app.browser.feature.action.ui.adapter.LongTapButtonAdapter;
import app.browser.feature.action.ui.adapter.SoftButtonAdapter;
import app.browser.feature.action.ui.fragment.ActionItemListener;
import app.adblock.model.AdBlockEntity;
import app.adblock.model.AllowPattern;
import app.adblock.model.BlockPattern;
import app.adblock.model.DynamicHostRule;
import adblock.ui.fragment.AdBlockEntityListFragment.AdBlockEntityAdapter;
import adblock.ui.adapter.AllowPatternAdapter;
import adblock.ui.adapter.BlockPatternAdapter;
import adblock.ui.adapter.RuleAdapter;
import app.browser.feature.adblock.ui.fragment.AdBlockEntityListener;
import app.browser.feature.adblock.ui.fragment.AllowPatternListener;
import app.browser.feature.adblock.ui.fragment.BlockPatternListener;
import app.browser.feature.adblock.ui.fragment.DynamicRuleListener;
import app.bookmark.walk.BookmarkItem;
import app.bookmark.adapter.BookmarkAdapter;
import app.bookmark.adapter.BookmarkItemListener;
import app.ui.gesture.AppItem;
import app.ui.widget.list.AppListAdapter;
import app.ui.widget.list.BindingViewHolder;
import app.browser.feature.core.ui.adapter.FileListAdapter;
import app.ui.widget.list.FileItemListener;
import app.browser.feature.gesture.ui.adapter.MultiFingerGestureAdapter;
import app.search.adapter.SearchEngineAdapter;
import speeddial.data.model.SpeedDial;
import speeddial.ui.adapter.SpeedDialAdapter;
import app.userscript.model.BrowserEntry;
import app.userscript.adapter.UserScriptAdapter;
import app.userscript.adapter.UserScriptListener;
import jp.prideto.yuzubrowser.action.model.LongTapButtonAction;
import jp.prideto.yuzubrowser.action.model.SoftButtonAction;
import jp.prideto.yuzubrowser.gesture.model.MultiFingerGestureItem;
import jp.prideto.yuzubrowser.search.model.SearchEngine;

public final class ActionLongClickListener implements View.OnLongClickListener {
    /**
     * Only 0 to 7, 10, 11, 13, 17, 18 and 20 have cases; other values such as 8, 9 or 12 reach
     * default.
     */
    public final int kind;
    /**
     * The adapter whose listener gets the call; it must be the adapter class for this kind,
     * otherwise the cast throws ClassCastException on the first long click.
     */
    public final Object owner;
    /**
     * Usually the BindingViewHolder, whose position is read when the click happens rather than
     * when the listener is built; for kind 11 it is the File.
     */
    public final Object argument;
    /**
     * Usually the model item passed on unchanged; for kind 11 it is the BindingViewHolder.
     */
    public final Object extra;

    public ActionLongClickListener(int kind, Object owner, Object argument, Object extra) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
        this.extra = extra;
    }

    @Override
    public final boolean onLongClick(View view) {
        // Branches that return the listener's result let the listener decide whether the long
        // click is consumed. Kinds 3, 4, 5, 6 and 11 always report true once their listener has
        // run.
        switch (this.kind) {
            case 0:
                // For example, a holder at position 4 with an Action makes the call
                // onItemLongClick(4, action), and whatever that listener returns is returned here.
                return ((ActionItemListener) ((ActionListAdapter) this.owner).listener).onItemLongClick(((BindingViewHolder) this.argument).getPosition(), (Action) this.extra);
            case 1:
                return ((LongTapButtonAdapter) this.owner).listener.onItemLongClick(((BindingViewHolder) this.argument).getPosition(), (LongTapButtonAction) this.extra);
            case 2:
                return ((SoftButtonAdapter) this.owner).listener.onItemLongClick(((BindingViewHolder) this.argument).getPosition(), (SoftButtonAction) this.extra);
            case 3:
                // Only kind 3 guards against a position of -1; returning false leaves the long
                // click unconsumed and the listener is never told.
                if (((BindingViewHolder) this.argument).getPosition() == -1) {
                    return false;
                }
                ((AdBlockEntityListener) ((AdBlockEntityAdapter) this.owner).listener).onItemLongClick(((BindingViewHolder) this.argument).getPosition(), (AdBlockEntity) this.extra);
                return true;
            case 4:
                ((BlockPatternListener) ((BlockPatternAdapter) this.owner).listener).onItemLongClick(((BindingViewHolder) this.argument).getPosition(), (BlockPattern) this.extra);
                return true;
            case 5:
                ((AllowPatternListener) ((AllowPatternAdapter) this.owner).listener).onItemLongClick(((BindingViewHolder) this.argument).getPosition(), (AllowPattern) this.extra);
                return true;
            case 6:
                ((DynamicRuleListener) ((RuleAdapter) this.owner).listener).onItemLongClick(((BindingViewHolder) this.argument).getPosition(), (DynamicHostRule) this.extra);
                return true;
            case 7:
                return ((BookmarkItemListener) ((BookmarkAdapter) this.owner).listener).onItemLongClick(((BindingViewHolder) this.argument).getPosition(), (BookmarkItem) this.extra);
            case 10:
                return ((AppListAdapter) this.owner).listener.onItemLongClick(((BindingViewHolder) this.argument).getPosition(), (AppItem) this.extra);
            case 11:
                // When the adapter reports that the file can be selected, the long click is left
                // unconsumed and the file listener is skipped.
                if (((FileListAdapter) this.owner).canSelect((File) this.argument)) {
                    return false;
                }
                ((FileItemListener) ((FileListAdapter) this.owner).listener).onItemLongClick(((BindingViewHolder) this.extra).getPosition(), (File) this.argument);
                return true;
            case 13:
                return ((MultiFingerGestureAdapter) this.owner).listener.onItemLongClick(((BindingViewHolder) this.argument).getPosition(), (MultiFingerGestureItem) this.extra);
            case 17:
                return ((SearchEngineAdapter) this.owner).listener.onItemLongClick(((BindingViewHolder) this.argument).getPosition(), (SearchEngine) this.extra);
            case 18:
                return ((SpeedDialAdapter) this.owner).listener.onItemLongClick(((BindingViewHolder) this.argument).getPosition(), (SpeedDial) this.extra);
            case 20:
                return ((UserScriptListener) ((UserScriptAdapter) this.owner).listener).onItemLongClick(((BindingViewHolder) this.argument).getPosition(), (BrowserEntry) this.extra);
            default:
                // Kind must be one of the above. Any other value throws a NullPointerException on the first
                // long click, not when the listener is built.
                throw null;
        }
    }
}
