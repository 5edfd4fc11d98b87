/*
 * Groups a ConstraintLayout root with six nested DescriptionIconBinding objects, first to sixth;
 * a() returns the root.
 */
package app.resources.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class SixSettingBinding implements b3.z.a {
    public final ConstraintLayout rootView;

    public final DescriptionIconBinding firstSetting;

    public final DescriptionIconBinding secondSetting;

    public final DescriptionIconBinding thirdSetting;

    public final DescriptionIconBinding fourthSetting;

    public final DescriptionIconBinding fifthSetting;

    public final DescriptionIconBinding sixthSetting;

    /**
     * Takes thirteen arguments: the root, the six nested bindings in order, then six TextView
     * values in the same order; swapping two settings is not caught here since all six share one
     * type.
     */
    public SixSettingBinding(ConstraintLayout rootView, DescriptionIconBinding firstSetting,
            DescriptionIconBinding secondSetting, DescriptionIconBinding thirdSetting,
            DescriptionIconBinding fourthSetting, DescriptionIconBinding fifthSetting,
            DescriptionIconBinding sixthSetting, TextView firstValue, TextView secondValue, TextView thirdValue,
            TextView fourthValue, TextView fifthValue, TextView sixthValue) {
        this.rootView = rootView;
        this.firstSetting = firstSetting;
        this.secondSetting = secondSetting;
        this.thirdSetting = thirdSetting;
        this.fourthSetting = fourthSetting;
        this.fifthSetting = fifthSetting;
        this.sixthSetting = sixthSetting;
    }

    /**
     * Returns only the root; each nested binding gives its own root through its own a().
     */
    @Override
    public View a() {
        return rootView;
    }
}
