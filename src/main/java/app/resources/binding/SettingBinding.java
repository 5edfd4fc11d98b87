/*
 * Wraps a ConstraintLayout root around one nested DescriptionIconBinding, which in turn holds the
 * description, icon and button views; a() returns the root.
 */
package app.resources.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class SettingBinding implements b3.z.a {
    public final ConstraintLayout rootView;

    public final DescriptionIconBinding setting;

    public SettingBinding(ConstraintLayout rootView, DescriptionIconBinding setting, TextView value) {
        this.rootView = rootView;
        this.setting = setting;
    }

    @Override
    public View a() {
        return rootView;
    }
}
