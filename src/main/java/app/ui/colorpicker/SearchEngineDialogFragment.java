/*
 * Edits one search engine in an AlertDialog built in onCreateDialog from the position and engine
 * held by the two argument delegates. The colour button opens a ColorPickerDialogFragment as a
 * child fragment. OK runs save, which builds the engine from the inputs and puts it into the list
 * of each Callback fragment in the parent fragment manager, then refreshes and saves that list.
 * Cancel only closes the dialog.
 */
package app.ui.colorpicker;

import android.app.Dialog;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import app.browser.core.search.R;
import app.search.settings.SearchSettingsFragment;
import jp.prideto.yuzubrowser.search.model.SearchEngine;

/**
 * The search engine editor of the engine list: title, URL and the icon colour, which the colour
 * picker (a child ColorPickerDialogFragment) writes back into the engine argument. OK puts the
 * engine into the list of the Callback fragment (a new one at the end, an edited one at its
 * position) and saves the list.
 */
public final class SearchEngineDialogFragment extends DialogFragment implements ColorPickerDialogFragment.ColorPickerDialogListener {
    /**
     * Index 0 goes with the position delegate and index 1 with the engine delegate throughout this
     * class, so the order must stay.
     */
    public static final f3.x.h[] properties = {
            new f3.t.c.n(SearchEngineDialogFragment.class, "position", "getPosition()Ljava/lang/Integer;", 0),
            new f3.t.c.n(SearchEngineDialogFragment.class, "searchEngine", "getSearchEngine()Ljp/prideto/yuzubrowser/search/model/SearchEngine;", 0)};
    public final f3.u.a positionArgument$delegate = new NullableIntArgument(null, null, null);
    public final f3.u.a searchEngineArgument$delegate = new SearchEngineArgument(null, null, null);
    private Binding binding;

    /** The engine list's screen, which receives the engine saved. */
    public interface Callback {
    }

    /** The views of dialog_search_engine. */
    public static final class Binding {
        public final EditText titleInput;
        public final EditText urlInput;
        public final FrameLayout iconColorButton;

        /**
         * Each view is looked up once; an id missing from the layout leaves its field null.
         */
        Binding(View view) {
            titleInput = view.findViewById(R.id.titleInput);
            urlInput = view.findViewById(R.id.urlInput);
            iconColorButton = view.findViewById(R.id.iconColorButton);
        }
    }

    /**
     * The fragment manager recreates a dialog through this public no-argument constructor.
     */
    public SearchEngineDialogFragment() {
    }

    /** position and engine are null for a new engine. */
    public SearchEngineDialogFragment(Integer position, SearchEngine engine) {
        positionArgument$delegate.a(this, properties[0], position);
        // A new engine starts with id 0, an empty title and URL, a fixed default colour and flag
        // false.
        searchEngineArgument$delegate.a(this, properties[1], engine != null ? engine : new SearchEngine(0, "", "", 0xFF9E9E9E, false));
    }

    public Binding getBinding() {
        return binding;
    }

    public SearchEngine getSearchEngine() {
        return (SearchEngine) searchEngineArgument$delegate.b(this, properties[1]);
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        View view = getLayoutInflater().inflate(R.layout.dialog_search_engine, null, false);
        binding = new Binding(view);
        SearchEngine engine = getSearchEngine();
        binding.titleInput.setText(engine.title);
        binding.urlInput.setText(engine.url);
        binding.iconColorButton.setBackgroundTintList(ColorStateList.valueOf(engine.color));
        // A new picker is built on each click, with 4 columns and the colours of
        // search_engine_colors boxed into a list. Its selected colour is read from the argument at
        // that moment.
        binding.iconColorButton.setOnClickListener(v -> {
            ColorPickerDialogFragment picker = new ColorPickerDialogFragment();
            List<Integer> colors = new ArrayList<>();
            for (int color : getResources().getIntArray(R.array.search_engine_colors)) {
                colors.add(color);
            }
            picker.columnsArgument$delegate.a(picker, ColorPickerDialogFragment.properties[0], 4);
            picker.colorsArgument$delegate.a(picker, ColorPickerDialogFragment.properties[1], colors);
            picker.selectedColorArgument$delegate.a(picker, ColorPickerDialogFragment.properties[2], getSearchEngine().color);
            picker.show(getChildFragmentManager(), "ColorPickerDialog");
        });
        return new AlertDialog.Builder(requireContext())
                .setView(view)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> save())
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }

    private void save() {
        // The engine is read when OK is pressed, so the colour it carries is the one in the
        // argument at that time, not when the dialog opened.
        SearchEngine old = getSearchEngine();
        Integer position = (Integer) positionArgument$delegate.b(this, properties[0]);
        for (Fragment fragment : getParentFragmentManager().getFragments()) {
            // Every Callback fragment in the parent manager gets the engine, and each is cast to
            // SearchSettingsFragment, which it must be.
            if (fragment instanceof Callback) {
                SearchSettingsFragment owner = (SearchSettingsFragment) fragment;
                // An edit keeps the engine's id, while a new engine gets one past the highest id.
                // For example, ids 0, 3 and 5 give 6, and an empty list keeps old.id.
                int id = old.id;
                if (position == null) {
                    for (SearchEngine engine : owner.getSearchEngines()) {
                        id = Math.max(id, engine.id + 1);
                    }
                }
                // The title and URL are the inputs' text as typed; the colour and flag come from
                // the argument.
                SearchEngine engine = old.copy(id, binding.titleInput.getText().toString(), binding.urlInput.getText().toString(), old.color, old.flag);
                if (position == null) {
                    owner.getSearchEngines().add(engine);
                } else {
                    // Replaces the entry at position, which must be within the list.
                    owner.getSearchEngines().set(position, engine);
                }
                owner.adapter.notifyDataSetChanged();
                // The list is saved after the change, so the stored list includes the engine.
                owner.getSearchEngines().save();
            }
        }
    }
}
