/*
 * Reports a tap on a colour swatch to the grid adapter's listener, with the holder's position and
 * the swatch's colour value.
 */
package unnamed;

import android.view.View;

import app.search.adapter.ColorGridAdapter;
import app.ui.widget.list.BindingViewHolder;

/** A click on a row bound to one value; kind 1 is a colour swatch of the colour picker's grid. */
public final class ValueClickListener implements View.OnClickListener {
    public final int kind;
    public final int value;
    public final Object owner;
    public final Object argument;

    public ValueClickListener(int kind, int value, Object owner, Object argument) {
        this.kind = kind;
        this.value = value;
        this.owner = owner;
        this.argument = argument;
    }

    /**
     * Owner must be a ColorGridAdapter and argument a BindingViewHolder; the position is read at
     * tap time, while the value was fixed when the listener was made.
     */
    @Override
    public void onClick(View view) {
        ((ColorGridAdapter) this.owner).listener.onItemClick(((BindingViewHolder) this.argument).getPosition(), this.value);
    }
}
