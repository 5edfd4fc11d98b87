/*
 * Confirm action for deleting one block pattern. The pattern is taken out of the fragment's
 * adapter and every row is redrawn, and only then is a RemoveBlockPatternLambda holding this
 * listener handed to f1 with the fragment's lifecycle scope.
 */
package adblock.ui.fragment;

import android.content.DialogInterface;

import androidx.lifecycle.LifecycleOwnerKt;

import app.adblock.model.BlockPattern;

public final class RemoveBlockPatternListener implements DialogInterface.OnClickListener {
    public final BlockPatternListFragment fragment;
    public final BlockPattern pattern;

    public RemoveBlockPatternListener(BlockPatternListFragment blockPatternListFragment, BlockPattern blockPattern) {
        this.fragment = blockPatternListFragment;
        this.pattern = blockPattern;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        BlockPatternListFragment.getAdapter(this.fragment).remove(this.pattern);
        BlockPatternListFragment.getAdapter(this.fragment).notifyDataSetChanged();
        c3.c.a.b.b.l.a.f1(LifecycleOwnerKt.getLifecycleScope(this.fragment), null, null, new RemoveBlockPatternLambda(this, null), 3, null);
    }
}
