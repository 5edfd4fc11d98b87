/*
 * Confirm action for deleting one dynamic host rule. It removes the rule from the fragment's
 * adapter and redraws the full list first. It then hands a RemoveDynamicRuleLambda built on this
 * listener to f1 together with the fragment's lifecycle scope.
 */
package adblock.ui.fragment;

import android.content.DialogInterface;

import androidx.lifecycle.LifecycleOwnerKt;

import app.adblock.model.DynamicHostRule;

public final class RemoveDynamicRuleListener implements DialogInterface.OnClickListener {
    public final DynamicRuleFragment fragment;
    public final DynamicHostRule rule;

    public RemoveDynamicRuleListener(DynamicRuleFragment dynamicRuleFragment, DynamicHostRule dynamicHostRule) {
        this.fragment = dynamicRuleFragment;
        this.rule = dynamicHostRule;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        DynamicRuleFragment.getAdapter(this.fragment).remove(this.rule);
        DynamicRuleFragment.getAdapter(this.fragment).notifyDataSetChanged();
        c3.c.a.b.b.l.a.f1(LifecycleOwnerKt.getLifecycleScope(this.fragment), null, null, new RemoveDynamicRuleLambda(this, null), 3, null);
    }
}
