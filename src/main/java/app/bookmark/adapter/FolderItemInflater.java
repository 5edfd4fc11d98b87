/*
 * Inflates the folder row layout and wraps it in a BookmarkItemFolderBinding, as a three-argument
 * function object that FolderViewHolder hands to BindingViewHolder. invoke takes a LayoutInflater,
 * a parent and an attach flag, inflates without attaching, adds the view itself only when asked,
 * then looks up the icon, overflow button and title.
 */
package app.bookmark.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.bookmark.R;
import app.bookmark.databinding.BookmarkItemFolderBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

// Function reference to BookmarkItemFolderBinding::inflate
public final class FolderItemInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * One shared instance serves every holder, since invoke keeps no state between calls.
     */
    public static final FolderItemInflater INSTANCE = new FolderItemInflater();

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        LayoutInflater inflater = (LayoutInflater) o;
        ViewGroup group = (ViewGroup) o1;
        boolean attachToParent = (Boolean) o2;
        // Passing the parent with attach false lets it supply layout params while the flag below
        // alone decides attachment.
        View view = inflater.inflate(R.layout.bookmark_item_folder, group, false);
        if (attachToParent) {
            group.addView(view);
        }
        // Views are checked in a fixed order and id always holds the last one looked up, so the
        // exception names the first missing view; with the icon found but no overflow button, it
        // names overflowButton.
        int id = R.id.icon;
        ImageView icon = view.findViewById(id);
        if (icon != null) {
            id = R.id.overflowButton;
            ImageButton overflowButton = view.findViewById(id);
            if (overflowButton != null) {
                id = R.id.titleTextView;
                TextView titleTextView = view.findViewById(id);
                if (titleTextView != null) {
                    return new BookmarkItemFolderBinding((ConstraintLayout) view, icon, overflowButton, titleTextView);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public FolderItemInflater() {
        // Declares the referenced function as taking three arguments.
        super(3, BookmarkItemFolderBinding.class, "inflate",
                "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Ljp/prideto/yuzubrowser/bookmark/databinding/BookmarkItemFolderBinding;",
                0);
    }
}
