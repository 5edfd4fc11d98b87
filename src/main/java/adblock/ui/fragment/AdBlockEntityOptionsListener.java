/*
 * Handles a choice from an options list for one ad-block entity at a known list position. Choice 0
 * opens an edit dialog for the entity. Choice 1 asks for delete confirmation and passes this
 * listener on, so the removal knows both entity and position. Choice 2 shows an updating snackbar
 * and hands an UpdateRulesLambda to f1 with the fragment's lifecycle scope, and any other choice
 * does nothing.
 */
package adblock.ui.fragment;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.material.snackbar.Snackbar;

import adblock.R;
import app.adblock.model.AdBlockEntity;
import adblock.ui.dialog.AdBlockEntityEditDialog;

public final class AdBlockEntityOptionsListener implements DialogInterface.OnClickListener {
    public final AdBlockEntityListFragment fragment;
    public final AdBlockEntity entity;
    /**
     * Adapter position of the entity, read by the delete path to notify a one-item removal at the
     * right row.
     */
    public final int position;

    public AdBlockEntityOptionsListener(AdBlockEntityListFragment adBlockEntityListFragment, AdBlockEntity adBlockEntity, int position) {
        this.fragment = adBlockEntityListFragment;
        this.entity = adBlockEntity;
        this.position = position;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (which) {
            case 0:
                new AdBlockEntityEditDialog(this.entity).show(this.fragment.getParentFragmentManager(), "AdBlockEntityEditDialog");
                return;
            case 1:
                AlertDialog.Builder builder = new AlertDialog.Builder(this.fragment.requireContext());
                builder.setTitle(R.string.delete);
                builder.setMessage(this.fragment.getString(R.string.confirm_delete));
                builder.setPositiveButton(android.R.string.ok, new RemoveAdBlockEntityListener(this));
                builder.setNegativeButton(android.R.string.cancel, null);
                builder.show();
                return;
            case 2:
                // The snackbar is shown before the lambda is created and is passed into it, so the
                // update work can reach it afterwards.
                Snackbar snackbar = c3.c.a.b.b.l.a.g2(this.fragment, R.string.updating, false, true, 2);
                snackbar.show();
                c3.c.a.b.b.l.a.f1(LifecycleOwnerKt.getLifecycleScope(this.fragment), null, null, new UpdateRulesLambda(this, snackbar, null), 3, null);
                return;
            default:
                return;
        }
    }
}
