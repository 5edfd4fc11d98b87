/*
 * Pairs a title bar's root ConstraintLayout with its FilledTextView; a() returns the root, and the
 * text view is reached only through titleTextView.
 */
package app.toolbar.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import jp.prideto.yuzubrowser.toolbar.ui.widget.FilledTextView;

public final class TitleBinding implements b3.z.a {
    public final ConstraintLayout rootView;
    public final FilledTextView titleTextView;
    
    public TitleBinding(ConstraintLayout constraintLayout, FilledTextView filledTextView) {
        this.rootView = constraintLayout;
        this.titleTextView = filledTextView;
    }
    
    @Override
    public View a() {
        return this.rootView;
    }
}
