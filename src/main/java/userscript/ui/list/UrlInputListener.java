/*
 * Handles a click in the add-from-URL dialog. It trims the typed text, shows a loading snackbar,
 * and hands AddFromUrlCoroutine, built with the URL and that snackbar, to a helper together with
 * the fragment's lifecycle scope.
 */
package userscript.ui.list;

import android.content.DialogInterface;
import android.text.Editable;
import android.widget.EditText;

import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;


import app.ui.binding2.DialogEditTextBinding;

import userscript.R;
import kotlin.text.StringsKt;

public final class UrlInputListener implements DialogInterface.OnClickListener {
    public final UserScriptListFragment.AddFromUrlListener owner;
    public final DialogEditTextBinding dialogBinding;

    /**
     * Starts loading the script from the URL typed into the dialog.
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        TextInputLayout inputLayout = this.dialogBinding.inputLayout;
        EditText editText = inputLayout.getEditText();
        // With no edit text or no text, the click does nothing: no snackbar is shown and no load
        // starts.
        if (editText != null) {
            Editable text = editText.getText();
            if (text != null) {
                // Trimming removes spaces and newlines around a pasted URL; an empty result is
                // still passed on unchanged.
                String url = StringsKt.trim(text.toString()).toString();

                Snackbar snackbar = c3.c.a.b.b.l.a.g2(this.owner.fragment, R.string.loading, false, true, 2);
                snackbar.show();
                // The coroutine receives the same snackbar that was just shown, along with the
                // trimmed URL.
                c3.c.a.b.b.l.a.f1(LifecycleOwnerKt.getLifecycleScope(this.owner.fragment), null, null, new AddFromUrlCoroutine(this, url, snackbar, null), 3, null);
            }
        }
    }

    public UrlInputListener(UserScriptListFragment.AddFromUrlListener owner, DialogEditTextBinding dialogBinding) {
        this.owner = owner;
        this.dialogBinding = dialogBinding;
    }
}
