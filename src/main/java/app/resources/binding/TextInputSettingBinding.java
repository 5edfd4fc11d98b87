/*
 * Pairs a ConstraintLayout root with a TextInputLayout and a nested DescriptionIconBinding for the
 * setting's description, icon and button; a() returns the root.
 */
package app.resources.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputLayout;

public final class TextInputSettingBinding implements b3.z.a {
    public final ConstraintLayout rootView;

    public final TextInputLayout inputLayout;

    public final DescriptionIconBinding setting;

    /**
     * The input layout comes before the nested binding in the arguments.
     */
    public TextInputSettingBinding(ConstraintLayout rootView, TextInputLayout inputLayout,
            DescriptionIconBinding setting) {
        this.rootView = rootView;
        this.inputLayout = inputLayout;
        this.setting = setting;
    }

    @Override
    public View a() {
        return rootView;
    }
}
