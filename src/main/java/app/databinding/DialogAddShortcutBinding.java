/*
 * Inflates dialog_add_shortcut and keeps direct references to its root and to the three views the
 * shortcut dialog reads, each looked up once by id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;

import jp.prideto.yuzubrowser.R;

/**
 * Binding for dialog_add_shortcut: the shortcut's icon (tap to pick an image), title and URL inputs.
 */
public final class DialogAddShortcutBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView icon;
    public final TextInputLayout titleInput;
    public final TextInputLayout urlInput;

    /**
     * Private, so instances come only from inflate.
     */
    private DialogAddShortcutBinding(LinearLayout rootView, ImageView icon, TextInputLayout titleInput, TextInputLayout urlInput) {
        this.rootView = rootView;
        this.icon = icon;
        this.titleInput = titleInput;
        this.urlInput = urlInput;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static DialogAddShortcutBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent, so the root gets no layout params from a parent; a dialog
        // supplies them once the view is set.
        View root = inflater.inflate(R.layout.dialog_add_shortcut, null, false);
        // The root must be a LinearLayout or the cast throws, and an id that is missing from the
        // layout leaves its field null.
        return new DialogAddShortcutBinding((LinearLayout) root, root.findViewById(R.id.icon),
                root.findViewById(R.id.titleInput), root.findViewById(R.id.urlInput));
    }
}
