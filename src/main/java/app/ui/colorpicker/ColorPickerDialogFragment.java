/*
 * Builds an AlertDialog around a grid of colors; the column count, color list and selected color
 * come from the fragment's arguments through three delegates. onAttach takes the parent fragment
 * as listener when it implements ColorPickerDialogListener, and onDetach drops it. A tap on a
 * color updates the parent's icon tint and search engine through that listener, then dismisses.
 */
package app.ui.colorpicker;

import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.browser.core.search.R;
import app.search.adapter.ColorGridAdapter;
import app.ui.widget.list.ItemClickListener;

import androidx.fragment.app.DialogFragment;

import f3.t.c.k;
import f3.t.c.n;
import f3.t.c.w;

import java.util.List;
import java.util.Objects;

import jp.prideto.yuzubrowser.search.model.SearchEngine;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.ReflectionFactory;

/**
 * Dialog with a grid of colors. A tap hands the color to the listening parent fragment and then
 * calls dismiss().
 */
public final class ColorPickerDialogFragment extends DialogFragment implements ItemClickListener {
    /**
     * Indexes 0, 1 and 2 hold the descriptors for the columns, colors and selected color, and the
     * delegates take their Bundle keys from these descriptors' names.
     */
    public static final f3.x.h[] properties;
    public static final Companion Companion;
    /**
     * Null until onAttach finds a listening parent and set back to null by onDetach, so
     * onItemClick must null-check it.
     */
    public ColorPickerDialogListener listener;
    /**
     * All three delegate constructors ignore their arguments, so no default applies: if an
     * argument is absent or has the wrong type, reading it throws IllegalStateException from
     * onCreateDialog.
     */
    public final f3.u.a columnsArgument$delegate = new IntArgument(null, null, null);
    public final f3.u.a colorsArgument$delegate = new IntListArgument(null, null, null);
    public final f3.u.a selectedColorArgument$delegate = new NonNullIntArgument(null, null, null);

    public interface ColorPickerDialogListener {
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    static {
        // onCreateDialog reads props[0] as columns, props[1] as colors and props[2] as the selected color, so
        // this order must stay.
        f3.x.h[] props = new f3.x.h[3];
        n columnsProperty = new n(ColorPickerDialogFragment.class, "columns", "getColumns()I", 0);
        ReflectionFactory factory = w.a;
        Objects.requireNonNull(factory);
        props[0] = columnsProperty;
        n colorsProperty = new n(ColorPickerDialogFragment.class, "colors", "getColors()Ljava/util/List;", 0);
        Objects.requireNonNull(factory);
        props[1] = colorsProperty;
        n selectedColorProperty = new n(ColorPickerDialogFragment.class, "selectedColor", "getSelectedColor()I", 0);
        Objects.requireNonNull(factory);
        props[2] = selectedColorProperty;
        properties = props;
        Companion = new Companion(null);
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        // Inflated without a parent; the AlertDialog takes the root view through setView below.
        View view = getLayoutInflater().inflate(R.layout.dialog_color_picker, null, false);
        int recyclerViewId = R.id.recycler_view;
        RecyclerView recyclerView = (RecyclerView) view.findViewById(recyclerViewId);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(recyclerViewId)));
        }
        // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        k.d(recyclerView, "binding.recyclerView");
        f3.x.h[] props = properties;
        // The column count comes straight from the columns argument, e.g. 5 gives a grid five
        // colors wide.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), ((Number) this.columnsArgument$delegate.b(this, props[0])).intValue()));
        k.d(recyclerView, "binding.recyclerView");
        // The adapter gets the color list, the selected color and this fragment as its click
        // listener, so taps arrive at onItemClick.
        recyclerView.setAdapter(new ColorGridAdapter((List) this.colorsArgument$delegate.b(this, props[1]), ((Number) this.selectedColorArgument$delegate.b(this, props[2])).intValue(), this));
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        builder.setTitle(R.string.select_color);
        builder.setView(constraintLayout);
        // Cancel has no listener of its own; pressing it closes the dialog without telling the
        // parent.
        builder.setNegativeButton(android.R.string.cancel, null);
        AlertDialog dialog = builder.create();
        k.d(dialog, "AlertDialog.Builder(requ\u2026ll)\n            .create()");
        return dialog;
    }

    // the parent fragment receives the picked color, if it listens for it
    @Override
    public void onAttach(Context context) {
        k.e(context, "context");
        super.onAttach(context);
        Fragment parent = this.getParentFragment();
        // A parent that does not implement the interface, or no parent at all, leaves listener
        // null.
        this.listener = (ColorPickerDialogListener) (!(parent instanceof ColorPickerDialogListener) ? null : parent);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so that no tap after onDetach reaches the old parent.
        this.listener = null;
    }

    @Override
    public boolean onItemLongClick(int position, Object item) {
        ((Number) item).intValue();
        return false;
    }

    @Override
    public void onItemClick(int position, Object item) {
        int color = ((Number) item).intValue();
        ColorPickerDialogListener listener = this.listener;
        if (listener != null) {
            // The listener must be a SearchEngineDialogFragment, since any other implementer fails
            // this cast.
            SearchEngineDialogFragment fragment = (SearchEngineDialogFragment) listener;
            FrameLayout iconColorButton = fragment.getBinding().iconColorButton;
            k.d(iconColorButton, "binding.iconColorButton");
            // The tapped color tints the parent's icon button at once, e.g. 0xFF2196F3 gives a
            // blue button.
            iconColorButton.setBackgroundTintList(ColorStateList.valueOf(color));
            SearchEngine old = fragment.getSearchEngine();
            SearchEngine engine = old.copy(old.id, old.title, old.url, color, old.flag);
            // A new engine built from the old id, title, url and flag plus the picked color is
            // written back into the parent's arguments through its delegate at properties[1].
            fragment.searchEngineArgument$delegate.a(fragment, SearchEngineDialogFragment.properties[1], engine);
        }
        // Dismisses on every tap, whether or not a listener received the color.
        dismiss();
    }
}
