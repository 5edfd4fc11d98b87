/*
 * Holds a footer bar's root ConstraintLayout and the LinearLayout container inside it; a() returns
 * the root rather than the inner container.
 */
package app.toolbar.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class FooterBarBinding implements b3.z.a {
    public final ConstraintLayout rootView;
    public final LinearLayout container;
    
    public FooterBarBinding(ConstraintLayout constraintLayout, LinearLayout linearLayout) {
        this.rootView = constraintLayout;
        this.container = linearLayout;
    }
    
    @Override
    public View a() {
        return this.rootView;
    }
}
