/*
 * Click listener for ActionSettingsFragment, with kind choosing the behaviour. Kind 0 opens the
 * action picker for the fragment's action group through the fragment's selectActionLauncher. Kind
 * 1 runs the current item's action straight away through the fragment's lazily created action
 * handler.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import app.browser.feature.action.helper.ActionHandler;
import app.browser.feature.action.model.ActionGroup;
import app.browser.feature.settings.ui.fragment.ActionSettingsFragment;
import jp.prideto.yuzubrowser.action.ui.activity.SelectActionActivity;

public final class ClickActionListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    public ClickActionListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ActionSettingsFragment actionSettingsFragment = (ActionSettingsFragment) this.owner;
                SelectActionActivity.Companion companion = SelectActionActivity.Companion;
                Context requireContext = actionSettingsFragment.requireContext();
                f3.t.c.k.d(requireContext, "requireContext()");
                // The action group is read when the click happens, and the chosen action comes
                // back through whatever callback the fragment registered for this launcher.
                actionSettingsFragment.selectActionLauncher.launch(companion.createIntent(requireContext, (ActionGroup) actionSettingsFragment.actionGroupLazy.getValue(), null, null), null);
                return;
            case 1:
                ((ActionHandler) ((ActionSettingsFragment) this.owner).actionHandlerLazy.getValue()).handle(((ActionSettingsFragment) this.owner).getCurrentItem().action);
                return;
            default:
                throw null;
        }
    }
}
