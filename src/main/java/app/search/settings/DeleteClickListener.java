/*
 * Runs when the delete confirmation's OK button is pressed. It removes the chosen engine from the
 * fragment's list, redraws every row, and then passes an OnEngineDeletedCoroutine, built with this
 * listener, to f1 on the fragment's lifecycle scope.
 */
package app.search.settings;

import android.content.DialogInterface;

import androidx.lifecycle.LifecycleOwnerKt;

import jp.prideto.yuzubrowser.search.model.SearchEngine;

public final class DeleteClickListener implements DialogInterface.OnClickListener {

    public final SearchSettingsFragment owner;
    public final SearchEngine engine;

    public DeleteClickListener(final SearchSettingsFragment owner,
                               final SearchEngine engine) {
        this.owner = owner;
        this.engine = engine;
    }

    /**
     * It is registered only as a positive button, so which is not checked. The removal happens
     * before the refresh so that the adapter redraws from the shortened list.
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {

        owner.getSearchEngines().remove(engine);

        owner.requireAdapter().notifyDataSetChanged();

        c3.c.a.b.b.l.a.f1(LifecycleOwnerKt.getLifecycleScope(owner), null, null,
                new OnEngineDeletedCoroutine(this, null), 3, null);
    }
}
