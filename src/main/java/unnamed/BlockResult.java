/*
 * A dialog OK handler keyed by kind; the handled kind copies the search-box binding's two checkbox
 * states into AdBlockSettings.searchBoxAction.
 */
package unnamed;

import android.content.DialogInterface;

import app.resources.binding.ShowSearchBoxBinding;
import app.ui.thumb.AdBlockSettings;

/**
 * OK of a settings dialog; the kind picks the dialog. Kind 5 (the search-box dialog, holding its
 * binding) writes the two check boxes to the searchBoxAction flags.
 */
public final class BlockResult implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object owner;

    public BlockResult(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (this.kind != 5) {
            throw null;
        }
        // The owner must be the dialog's ShowSearchBoxBinding. The states are read when OK is
        // pressed, not when the dialog was built.
        ShowSearchBoxBinding binding = (ShowSearchBoxBinding) this.owner;
        AdBlockSettings.searchBoxAction.setChecked(binding.checkBox.isChecked(), binding.secondCheckBox.isChecked());
    }
}
