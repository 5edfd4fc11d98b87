/*
 * Pairs a loading bar's root ConstraintLayout with its ProgressBar; a() returns only the root, so
 * progress updates go through the progressBar field.
 */
package app.toolbar.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class LoadingBarBinding implements b3.z.a {
    public final ConstraintLayout rootView;
    public final ProgressBar progressBar;
    
    public LoadingBarBinding(ConstraintLayout constraintLayout, ProgressBar progressBar) {
        this.rootView = constraintLayout;
        this.progressBar = progressBar;
    }
    
    @Override
    public View a() {
        return this.rootView;
    }
}
