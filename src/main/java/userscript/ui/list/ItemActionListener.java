/*
 * Acts on the option chosen for one script in the list fragment's item dialog, using the fragment
 * and script captured at construction.
 */
package userscript.ui.list;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.lifecycle.LifecycleOwnerKt;

import jp.prideto.yuzubrowser.userscript.ui.activity.UserScriptEditActivity;

import app.userscript.model.BrowserEntry;
import userscript.ui.dialog.UserScriptInfoDialog;

public final class ItemActionListener implements DialogInterface.OnClickListener {
    public final UserScriptListFragment fragment;
    public final BrowserEntry script;

    /**
     * Handles the item chosen for a script: 0 shows its info, 1 opens it for editing,
     * 2 removes it.
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Any value of which other than 0, 1 or 2 does nothing.
        switch (which) {
            case 0:
                // The dialog's constructor stores the metadata in its arguments before show, so
                // the dialog can read it when it is created.
                new UserScriptInfoDialog(this.script.getMetadata()).show(this.fragment.getParentFragmentManager(), "UserScriptInfoDialog");
                break;
            case 1:
                Context context = this.fragment.requireContext();
                Intent intent = new Intent(context, UserScriptEditActivity.class);
                // Only the script's ID goes into the intent, under the key
                // "UserScriptEditActivity.extra.ID", and the fragment's editLauncher starts it.
                intent.putExtra("UserScriptEditActivity.extra.ID", this.script.id);
                this.fragment.editLauncher.launch(intent, null);
                break;
            case 2:
                // The script leaves the adapter and the list redraws at once, before
                // RemoveScriptCoroutine is handed to the fragment's lifecycle scope.
                UserScriptListFragment.getAdapter(this.fragment).remove(this.script);
                UserScriptListFragment.getAdapter(this.fragment).notifyDataSetChanged();
                c3.c.a.b.b.l.a.f1(LifecycleOwnerKt.getLifecycleScope(this.fragment), null, null, new RemoveScriptCoroutine(this, null), 3, null);
                break;
        }
    }

    public ItemActionListener(UserScriptListFragment fragment, BrowserEntry script) {
        this.fragment = fragment;
        this.script = script;
    }
}
