/*
 * Confirm action for deleting one allow pattern. It removes the pattern from the fragment's
 * adapter and redraws the whole list, then hands a BlockPatternLongClickCoroutine built on this
 * listener to f1 with the fragment's lifecycle scope. The list on screen is updated before the
 * lambda is created.
 */
package adblock.ui.fragment;

import android.content.DialogInterface;

import androidx.lifecycle.LifecycleOwnerKt;

import app.adblock.model.AllowPattern;

public final class RemoveAllowPatternListener implements DialogInterface.OnClickListener {
    public final AllowPatternListFragment fragment;
    public final AllowPattern pattern;

    public RemoveAllowPatternListener(AllowPatternListFragment allowPatternListFragment, AllowPattern allowPattern) {
        this.fragment = allowPatternListFragment;
        this.pattern = allowPattern;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        AllowPatternListFragment.getAdapter(this.fragment).remove(this.pattern);
        AllowPatternListFragment.getAdapter(this.fragment).notifyDataSetChanged();
        c3.c.a.b.b.l.a.f1(LifecycleOwnerKt.getLifecycleScope(this.fragment), null, null, new BlockPatternLongClickCoroutine(this, null), 3, null);
    }
}
