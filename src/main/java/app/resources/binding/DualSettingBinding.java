/*
 * Groups a ConstraintLayout root with two nested DescriptionIconBinding objects, first and second,
 * each carrying its own description, icon and button.
 */
package app.resources.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class DualSettingBinding implements b3.z.a {
    public final ConstraintLayout rootView;

    public final DescriptionIconBinding firstSetting;

    public final DescriptionIconBinding secondSetting;

    /**
     * Nested bindings are taken as built; this constructor does no lookups and no null checks.
     */
    public DualSettingBinding(ConstraintLayout rootView, DescriptionIconBinding firstSetting,
            DescriptionIconBinding secondSetting, TextView firstValue, TextView secondValue) {
        this.rootView = rootView;
        this.firstSetting = firstSetting;
        this.secondSetting = secondSetting;
    }

    @Override
    public View a() {
        return rootView;
    }
}
