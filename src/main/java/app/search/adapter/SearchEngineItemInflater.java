/*
 * Inflates the search_engine_item layout into a SearchEngineItemBinding, packaged as a
 * three-argument Kotlin function object (inflater, parent, attach flag) for SearchEngineAdapter's
 * holders. The icon view, title text and URL text are looked up in that order. The binding is
 * built only if all three exist; otherwise the first missing one is reported by resource name.
 */
package app.search.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.search.R;
import app.search.databinding.SearchEngineItemBinding;


import jp.prideto.yuzubrowser.search.ui.widget.SearchSimpleIconView;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function3;

/**
 * @See SearchEngineItemBinding
 */
public final class SearchEngineItemInflater extends FunctionReferenceImpl implements Function3 {

    /**
     * Holds no per-call state, so one instance serves every row.
     */
    public static final SearchEngineItemInflater instance = new SearchEngineItemInflater();

    public SearchEngineItemInflater() {
        // This is function-reference metadata only; invoke does not read these values.
        super(3, SearchEngineItemBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Ljp/prideto/yuzubrowser/search/databinding/SearchEngineItemBinding;", 0);
    }

    @Override
    public Object invoke(Object o, Object o2, Object o3) {
        LayoutInflater inflater = (LayoutInflater) o;
        ViewGroup parent = (ViewGroup) o2;
        // A null or non-Boolean third argument fails here, on the cast or on unboxing.
        boolean attachToParent = (Boolean) o3;
        // The view is inflated detached so that the call returns the item view itself. The
        // optional attach is done by addView just below.
        View view = inflater.inflate(R.layout.search_engine_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // id tracks the view currently being looked up, so that the message thrown below names the
        // missing view. For example, if urlTextView is absent, id ends as R.id.urlTextView.
        int id = R.id.iconColorView;
        SearchSimpleIconView iconColorView = view.findViewById(id);
        if (iconColorView != null) {
            id = R.id.titleTextView;
            TextView titleTextView = view.findViewById(id);
            if (titleTextView != null) {
                id = R.id.urlTextView;
                TextView urlTextView = view.findViewById(id);
                if (urlTextView != null) {
                    // The cast assumes a ConstraintLayout root.
                    return new SearchEngineItemBinding((ConstraintLayout) view, iconColorView, titleTextView, urlTextView);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
