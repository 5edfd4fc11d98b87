/*
 * Confirm action for deleting one ad-block entity: it removes the owner's entity from the
 * fragment's adapter and notifies a one-item removal at the owner's position. It then hands an
 * EntityLongClickCoroutine holding this listener to f1 with the fragment's lifecycle scope, so the
 * list changes on screen before that lambda is created.
 */
package adblock.ui.fragment;

import android.content.DialogInterface;

import androidx.lifecycle.LifecycleOwnerKt;

public final class RemoveAdBlockEntityListener implements DialogInterface.OnClickListener {
    public final AdBlockEntityOptionsListener owner;

    public RemoveAdBlockEntityListener(AdBlockEntityOptionsListener adBlockEntityOptionsListener) {
        this.owner = adBlockEntityOptionsListener;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        AdBlockEntityListFragment.getAdapter(this.owner.fragment).remove(this.owner.entity);
        AdBlockEntityListFragment.getAdapter(this.owner.fragment).notifyItemRangeRemoved(this.owner.position, 1);
        c3.c.a.b.b.l.a.f1(LifecycleOwnerKt.getLifecycleScope(this.owner.fragment), null, null, new EntityLongClickCoroutine(this, null), 3, null);
    }
}
