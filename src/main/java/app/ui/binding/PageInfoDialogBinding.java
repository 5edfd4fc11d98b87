/*
 * Inflates the page info dialog layout and exposes its title and URL text views plus the
 * ScrollView root, through both a() and getRoot(). inflate requires four views, description,
 * textView12, title and URL, checked in that order. If any is missing, it throws naming the first
 * one not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import app.adblock.intercept.IdResources;
import app.adblock.intercept.ItemLayouts;

public final class PageInfoDialogBinding implements b3.z.a {
    public final ScrollView rootView;
    public final TextView title;
    public final TextView url;

    public PageInfoDialogBinding(ScrollView rootView, TextView description, TextView textView12, TextView title, TextView url) {
        this.rootView = rootView;
        this.title = title;
        this.url = url;
    }

    public static PageInfoDialogBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false yields the ScrollView root unattached.
        View root = inflater.inflate(ItemLayouts.page_info_dialog, null, false);
        // Worked case: if description and textView12 are found but titleTextView is not, id is set
        // to id3 and the exception names titleTextView. urlTextView is then never looked up.
        int id = IdResources.description;
        TextView description = (TextView) root.findViewById(id);
        if (description != null) {
            int id2 = IdResources.textView12;
            TextView textView12 = (TextView) root.findViewById(id2);
            if (textView12 != null) {
                int id3 = IdResources.titleTextView;
                TextView title = (TextView) root.findViewById(id3);
                if (title != null) {
                    int id4 = IdResources.urlTextView;
                    TextView url = (TextView) root.findViewById(id4);
                    if (url != null) {
                        // This cast fails with ClassCastException unless the layout's root is a
                        // ScrollView.
                        return new PageInfoDialogBinding((ScrollView) root, description, textView12, title, url);
                    }
                    id = id4;
                } else {
                    id = id3;
                }
            } else {
                id = id2;
            }
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public View a() {
        return this.rootView;
    }

    /**
     * Returns the same object as a(), typed as ScrollView so callers need no cast.
     */
    public ScrollView getRoot() {
        return this.rootView;
    }
}
