package unnamed;

import android.view.View;

import app.resources.action.Action;
import app.browser.feature.action.ui.adapter.ActionListAdapter;
import app.browser.feature.action.ui.adapter.LongTapButtonAdapter;
import app.browser.feature.action.ui.adapter.SoftButtonAdapter;
import app.browser.feature.action.ui.fragment.ActionItemListener;
import app.bookmark.walk.BookmarkItem;
import app.bookmark.adapter.BookmarkAdapter;
import app.bookmark.adapter.BookmarkItemListener;
import app.ui.gesture.AppItem;
import app.ui.widget.list.AppListAdapter;
import app.ui.widget.list.BindingViewHolder;
import app.browser.feature.gesture.ui.adapter.MultiFingerGestureAdapter;
import app.userscript.model.BrowserEntry;
import app.userscript.adapter.UserScriptAdapter;
import app.userscript.adapter.UserScriptListener;
import jp.prideto.yuzubrowser.action.model.LongTapButtonAction;
import jp.prideto.yuzubrowser.action.model.SoftButtonAction;
import jp.prideto.yuzubrowser.gesture.model.MultiFingerGestureItem;

/**
 * Long-click handler shared by many list adapters. The kind picks the adapter, the listener and
 * the item type, and the view's long click reports whatever the chosen branch returns.
 */
public final class ActionLongClickListener implements View.OnLongClickListener {
    public final int kind;
    public final Object owner;
    public final Object argument;
    public final Object extra;

    /**
     * The roles depend on kind. Owner is the adapter, argument is the BindingViewHolder and extra
     * is the bound item. Wrong types fail only at click time, with a ClassCastException.
     */
    public ActionLongClickListener(int i, Object obj, Object obj2, Object obj3) {
        this.kind = i;
        this.owner = obj;
        this.argument = obj2;
        this.extra = obj3;
    }

    /**
     * The position is read from the holder when the click happens, not when the listener is built.
     */
    @Override
    public final boolean onLongClick(View view) {
        // Each branch returns the listener's result, so the listener decides whether the long
        // click is consumed.
        switch (this.kind) {
            case 0:
                return ((ActionItemListener) ((ActionListAdapter) this.owner).listener).onItemLongClick(((BindingViewHolder) this.argument).getPosition(), (Action) this.extra);
            case 1:
                return ((LongTapButtonAdapter) this.owner).listener.onItemLongClick(((BindingViewHolder) this.argument).getPosition(), (LongTapButtonAction) this.extra);
            case 2:
                return ((SoftButtonAdapter) this.owner).listener.onItemLongClick(((BindingViewHolder) this.argument).getPosition(), (SoftButtonAction) this.extra);
            case 7:
                return ((BookmarkItemListener) ((BookmarkAdapter) this.owner).listener).onItemLongClick(((BindingViewHolder) this.argument).getPosition(), (BookmarkItem) this.extra);
            case 10:
                return ((AppListAdapter) this.owner).listener.onItemLongClick(((BindingViewHolder) this.argument).getPosition(), (AppItem) this.extra);
            case 13:
                return ((MultiFingerGestureAdapter) this.owner).listener.onItemLongClick(((BindingViewHolder) this.argument).getPosition(), (MultiFingerGestureItem) this.extra);
            case 20:
                return ((UserScriptListener) ((UserScriptAdapter) this.owner).listener).onItemLongClick(((BindingViewHolder) this.argument).getPosition(), (BrowserEntry) this.extra);
            default:
                // Kind must be one of the above. Any other value throws a NullPointerException on the first
                // long click, not when the listener is built.
                throw null;
        }
    }
}
