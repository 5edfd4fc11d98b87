/*
 * Routes the outcome of a launched activity back into the action-list fragment held as owner, with
 * kind choosing the route. Kind 0 appends a returned action, kind 1 replaces the action at a
 * returned position, and kind 2 hands the returned intent to the fragment's result callback.
 * Routes 0 and 1 refresh the adapter and then notify the listener with the changed list, so the
 * view and the listener see the same contents. Every route ignores results whose code is not
 * RESULT_OK.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.browser.core.action.Strings;
import app.resources.action.Action;
import app.browser.core.action.ui.fragment.ActionListFragment;
import jp.prideto.yuzubrowser.action.ui.activity.ActionListActivity;
import jp.prideto.yuzubrowser.common.extension.FragmentKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * owner is stored as Object and cast to ActionListFragment on each use, so a handler must be built
 * with that fragment or the cast fails when the result arrives.
 */
public final class ActionResultHandler<O> implements ActivityResultCallback<ActivityResult> {
    public final int kind;
    public final Object owner;

    @Override
    public final void onActivityResult(ActivityResult result) {
        int i = this.kind;
        Integer num = null;
        Action action = null;
        Object obj = null;
        // kind is tested against 0, then 1, then 2; any other value reaches throw null, which
        // raises a NullPointerException.
        if (i != 0) {
            if (i != 1) {
                if (i == 2) {
                    // -1 is Activity.RESULT_OK
                    if (result.getResultCode() == -1) {
                        Function1<? super Intent, Unit> callback = ((ActionListFragment) this.owner).resultCallback;
                        // With no callback set, an OK result is dropped without its data being
                        // read; with one set, missing data raises IllegalStateException instead of
                        // passing null on.
                        if (callback != null) {
                            Intent intent = result.getData();
                            if (intent == null) {
                                throw new IllegalStateException("Required value was null.".toString());
                            }
                            callback.invoke(intent);
                        }
                    }
                } else {
                    throw null;
                }
            } else {
                if (result.getResultCode() == -1) {
                    Intent intent2 = result.getData();
                    if (intent2 != null) {
                        action = intent2.getParcelableExtra("SelectActionActivity.extra.ACTION");
                    }
                    Intent intent3 = result.getData();
                    Bundle bundleExtra;
                    // The position comes from a bundle nested under the DATA extra, not from the
                    // top-level intent; Bundle.getInt yields 0 when POSITION is absent, so a DATA
                    // bundle without it replaces the first action.
                    if (!(intent3 == null || (bundleExtra = intent3.getBundleExtra("SelectActionActivity.extra.DATA")) == null)) {
                        num = Integer.valueOf(bundleExtra.getInt("ActionListFragment.extra.POSITION"));
                    }
                    // Both the action and the position must be present; if either is missing the
                    // list stays as it was and only an invalid-data toast is shown, which is
                    // skipped when the helper returns null.
                    if (action == null || num == null) {
                        Toast toast = FragmentKt.toast((ActionListFragment) this.owner, Strings.invalid_data, false, 2);
                        if (toast != null) {
                            toast.show();
                        }
                    } else {
                        ActionListFragment fragment = (ActionListFragment) this.owner;
                        // The list is changed before notifyDataSetChanged so the adapter redraws
                        // from the updated contents.
                        fragment.getActionList().actions.set(num.intValue(), action);
                        ActionListFragment.getAdapter((ActionListFragment) this.owner).notifyDataSetChanged();
                        ActionListFragment fragment2 = (ActionListFragment) this.owner;
                        ActionListFragment.Listener listener = fragment2.listener;
                        // The listener is cast to ActionListActivity, so any other listener type
                        // fails here after the list has already changed.
                        if (listener != null) {
                            ((ActionListActivity) listener).onActionListChanged(fragment2.getActionList());
                        }
                    }
                }
            }
        } else {
            if (result.getResultCode() == -1) {
                Intent intent4 = result.getData();
                if (intent4 != null) {
                    obj = intent4.getParcelableExtra("SelectActionActivity.extra.ACTION");
                }
                Action action2 = (Action) obj;
                // Only the action is needed for an append; a missing one gives the same
                // invalid-data toast as the replace route.
                if (action2 == null) {
                    Toast toast2 = FragmentKt.toast((ActionListFragment) this.owner, Strings.invalid_data, false, 2);
                    if (toast2 != null) {
                        toast2.show();
                    }
                } else {
                    ActionListFragment fragment3 = (ActionListFragment) this.owner;
                    // Example: with three actions, an OK result carrying an action appends it as
                    // the fourth, then the adapter and listener are refreshed just as in the
                    // replace route.
                    fragment3.getActionList().actions.add(action2);
                    ActionListFragment.getAdapter((ActionListFragment) this.owner).notifyDataSetChanged();
                    ActionListFragment fragment4 = (ActionListFragment) this.owner;
                    ActionListFragment.Listener listener2 = fragment4.listener;
                    if (listener2 != null) {
                        ((ActionListActivity) listener2).onActionListChanged(fragment4.getActionList());
                    }
                }
            }
        }
    }

    public ActionResultHandler(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
