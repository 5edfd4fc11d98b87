package unnamed;

import android.view.View;

import app.ui.gesture.AppItem;
import app.ui.widget.list.AppListAdapter;
import app.ui.widget.list.BindingViewHolder;

/**
 * The click twin of ActionLongClickListener: the kind picks the adapter and the item type. Owner is
 * the adapter, argument the holder and extra the bound item; the position is read when the click
 * happens. Kind 15 is an application row.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object argument;
    public final Object extra;

    public ActionClickListener(int kind, Object owner, Object argument, Object extra) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
        this.extra = extra;
    }

    @Override
    public void onClick(View view) {
        int position = ((BindingViewHolder) this.argument).getPosition();
        ((AppListAdapter) this.owner).listener.onItemClick(position, (AppItem) this.extra);
    }
}
