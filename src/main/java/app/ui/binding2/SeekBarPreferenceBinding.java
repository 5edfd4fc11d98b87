/*
 * Inflates a seek-bar preference row and keeps its constraint-layout root, two text views,
 * previous and next image buttons, and the seek bar. inflate looks up the five child views one
 * after another, each only once the previous one was found, and builds the binding only if all
 * five exist. The root is inflated detached, with no parent.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.ui.thumb.IdRes;
import app.ui.thumb.LayoutRes;

public final class SeekBarPreferenceBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView commentTextView;
    public final TextView countTextView;
    public final ImageButton nextImageButton;
    public final ImageButton prevImageButton;
    public final SeekBar seekBar;

    public SeekBarPreferenceBinding(
            ConstraintLayout rootView,
            TextView commentTextView,
            TextView countTextView,
            ImageButton nextImageButton,
            ImageButton prevImageButton,
            SeekBar seekBar) {
        this.rootView = rootView;
        this.commentTextView = commentTextView;
        this.countTextView = countTextView;
        this.nextImageButton = nextImageButton;
        this.prevImageButton = prevImageButton;
        this.seekBar = seekBar;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static SeekBarPreferenceBinding inflate(LayoutInflater layoutInflater) {
        View root = layoutInflater.inflate(LayoutRes.seek_bar_preference, null, false);
        // id is reassigned before every lookup and read by the single throw at the end, so the
        // message names the first missing view. For example, if the comment and count text views
        // exist but the next button does not, id is IdRes.nextImageButton and the later lookups
        // are skipped.
        int id = IdRes.commentTextView;
        // Each cast assumes the ID names a view of the stated type. A view of another type under a
        // matching ID fails with a ClassCastException instead of the message below.
        TextView commentTextView = (TextView) root.findViewById(id);
        if (commentTextView != null) {
            id = IdRes.countTextView;
            TextView countTextView = (TextView) root.findViewById(id);
            if (countTextView != null) {
                id = IdRes.nextImageButton;
                ImageButton nextImageButton = (ImageButton) root.findViewById(id);
                if (nextImageButton != null) {
                    id = IdRes.prevImageButton;
                    ImageButton prevImageButton = (ImageButton) root.findViewById(id);
                    if (prevImageButton != null) {
                        id = IdRes.seekBar;
                        SeekBar seekBar = (SeekBar) root.findViewById(id);
                        if (seekBar != null) {
                            return new SeekBarPreferenceBinding(
                                    (ConstraintLayout) root,
                                    commentTextView,
                                    countTextView,
                                    nextImageButton,
                                    prevImageButton,
                                    seekBar
                            );
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }
}
