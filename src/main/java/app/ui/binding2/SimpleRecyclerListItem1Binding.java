/*
 * Inflates a list item whose root is itself a text view, so the binding's rootView and textView
 * fields refer to the same object. inflate takes a parent and an attach flag, attaching by hand
 * after a detached inflate.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.ui.thumb.LayoutRes;

import java.util.Objects;

public final class SimpleRecyclerListItem1Binding implements ViewBinding {
    public final TextView rootView;
    public final TextView textView;

    public SimpleRecyclerListItem1Binding(TextView rootView, TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static SimpleRecyclerListItem1Binding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
        View root = layoutInflater.inflate(LayoutRes.simple_recycler_list_item_1, viewGroup, false);
        if (attachToRoot) {
            viewGroup.addView(root);
        }
        // Guards the casts below. With no child lookup there is no ID to report, so the message
        // names the root instead.
        Objects.requireNonNull(root, "rootView");
        return new SimpleRecyclerListItem1Binding(
                (TextView) root,
                (TextView) root
        );
    }
}
