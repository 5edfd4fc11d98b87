/*
 * Inflates a layout whose root is a scroll view wrapping one edit text, and keeps both. The static
 * inflate finds the edit text by ID and refuses to build a binding without it.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;

import app.ui.thumb.IdRes;
import app.ui.thumb.LayoutRes;

public final class ScrollEditTextBinding implements ViewBinding {
    public final ScrollView rootView;
    public final EditText editText;

    public ScrollEditTextBinding(ScrollView rootView, EditText editText) {
        this.rootView = rootView;
        this.editText = editText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ScrollEditTextBinding inflate(LayoutInflater layoutInflater) {
        // Inflated with no parent, so the scroll view is returned unattached.
        View root = layoutInflater.inflate(LayoutRes.scroll_edit_text, null, false);
        int id = IdRes.editText;
        View view = root.findViewById(id);
        if (view == null) {
            // Throws with the resource name rather than storing a null editText.
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return new ScrollEditTextBinding((ScrollView) root, (EditText) view);
    }
}
