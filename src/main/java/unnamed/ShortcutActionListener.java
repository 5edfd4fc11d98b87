/*
 * Handles two preference clicks on ActionSettingsFragment, picked by id. Id 0 opens
 * SpeedDialActivity. Id 1 shows a dialog whose two checkboxes start from the current
 * searchBoxAction state. The dialog's OK button is given a BlockResult built with 5 and the
 * inflated binding, and cancel has no listener.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.widget.CheckBox;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.preference.Preference;

import java.util.Objects;

import app.resources.binding.ShowSearchBoxBinding;
import app.ui.thumb.AdBlockSettings;
import app.browser.core.settings.Strings;
import app.browser.feature.settings.ui.fragment.ActionSettingsFragment;
import jp.prideto.yuzubrowser.speeddial.ui.activity.SpeedDialActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ShortcutActionListener implements Preference.OnPreferenceClickListener {
    public final int id;
    public final Object fragment;

    public ShortcutActionListener(int id, Object fragment) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        int i = this.id;
        if (i == 0) {
            SpeedDialActivity.Companion companion = SpeedDialActivity.Companion;
            Context context = ((ActionSettingsFragment) this.fragment).requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            Objects.requireNonNull(companion);
            Intrinsics.checkNotNullParameter(context, "context");
            // The intent names SpeedDialActivity explicitly, so unlike the document pickers it is
            // started without a resolveActivity check.
            Intent intent = new Intent(context, SpeedDialActivity.class);
            ((ActionSettingsFragment) this.fragment).startActivity(intent);
            return true;
        } else if (i == 1) {
            ShowSearchBoxBinding binding = ShowSearchBoxBinding.inflate(((ActionSettingsFragment) this.fragment).getLayoutInflater());
            Intrinsics.checkNotNullExpressionValue(binding, "ActionShowSearchBoxBinding.inflate(layoutInflater)");
            CheckBox checkBox = binding.checkBox;
            Intrinsics.checkNotNullExpressionValue(checkBox, "binding.checkBox");
            AdBlockSettings adBlockSettings = AdBlockSettings.INSTANCE;
            // Both boxes start from the current searchBoxAction values, so the dialog shows the
            // existing choice rather than unchecked defaults.
            checkBox.setChecked(AdBlockSettings.searchBoxAction.isFirstChecked());
            CheckBox checkBox2 = binding.secondCheckBox;
            Intrinsics.checkNotNullExpressionValue(checkBox2, "binding.checkBox2");
            checkBox2.setChecked(AdBlockSettings.searchBoxAction.isSecondChecked());
            AlertDialog.Builder builder = new AlertDialog.Builder(((ActionSettingsFragment) this.fragment).requireContext());
            builder.setTitle(Strings.action_settings);
            ConstraintLayout constraintLayout = binding.rootView;
            builder.setView(constraintLayout);
            // The binding is passed along so the OK handler can reach both checkboxes.
            builder.setPositiveButton(android.R.string.ok, new BlockResult(5, binding));
            // A null listener means cancel only dismisses the dialog.
            builder.setNegativeButton(android.R.string.cancel, null);
            builder.show();
            return true;
        } else {
            // Any id other than 0 or 1 throws a NullPointerException.
            throw null;
        }
    }
}
