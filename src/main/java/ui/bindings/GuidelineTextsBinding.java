/*
 * Holds a ConstraintLayout root and three text views. The constructor's last three arguments
 * become primaryTextView, secondaryTextView and tertiaryTextView, in that order.
 */
package ui.bindings;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

public final class GuidelineTextsBinding implements b3.z.a {

    public final ConstraintLayout root;

    public final TextView primaryTextView;

    public final TextView secondaryTextView;

    public final TextView tertiaryTextView;

    public GuidelineTextsBinding(ConstraintLayout constraintLayout, Guideline firstGuideline, Guideline secondGuideline, TextView textView, TextView textView2, TextView textView3) {
        this.root = constraintLayout;
        this.primaryTextView = textView;
        this.secondaryTextView = textView2;
        this.tertiaryTextView = textView3;
    }

    /**
     * Returns the root layout passed to the constructor, the same instance on every call.
     */
    @Override // b3.z.a
    public View a() {
        return this.root;
    }
}
