/*
 * Accessors the adapter uses to bind any site row layout.
 */
package app.bookmark.adapter;

import android.widget.ImageButton;
import android.widget.TextView;

public interface ItemViews {
    ImageButton getOverflowButton();

    TextView getTitleTextView();

    ImageButton getIcon();
}
