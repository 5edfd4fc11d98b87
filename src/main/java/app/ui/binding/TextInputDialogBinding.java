/*
 * Holds a checkbox and two Material text inputs, named for a search engine's title and URL, under
 * a ConstraintLayout root. Fields are set once, and a() returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class TextInputDialogBinding implements b3.z.a {
    public final CheckBox checkBox;
    public final TextInputEditText searchEngineTitle;
    public final TextInputEditText searchEngineUrl;
    public final ConstraintLayout rootView;

    /**
     * searchEngineTitle and searchEngineUrl share a type and sit next to each other, so swapping
     * them compiles without complaint; the same holds for the two layouts.
     */
    public TextInputDialogBinding(ConstraintLayout rootView, CheckBox checkBox, TextInputEditText searchEngineTitle, TextInputEditText searchEngineUrl, TextInputLayout searchEngineTitleLayout, TextInputLayout searchEngineUrlLayout) {
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.searchEngineTitle = searchEngineTitle;
        this.searchEngineUrl = searchEngineUrl;
    }

    @Override
    public View a() {
        return this.rootView;
    }
}
