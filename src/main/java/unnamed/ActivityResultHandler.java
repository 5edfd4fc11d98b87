/*
 * Receives activity results for a GestureSettingsFragment, and kind picks one of two behaviours.
 * Kind 0 reads an Action from the returned intent, stores it in the fragment's current gesture
 * item and then calls updateItem. Kind 1 passes the returned intent to the fragment's
 * resultCallback. Both kinds do nothing when the result code is not -1, and any other kind throws.
 */
package unnamed;

import android.content.Intent;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import java.util.Objects;

import app.resources.action.Action;
import app.browser.feature.gesture.R;
import app.browser.feature.gesture.ui.fragment.GestureSettingsFragment;
import jp.prideto.yuzubrowser.common.extension.FragmentKt;
import jp.prideto.yuzubrowser.gesture.model.MultiFingerGestureItem;
import kotlin.jvm.functions.Function1;

public final class ActivityResultHandler<O> implements ActivityResultCallback {
    public final int kind;
    public final Object owner;

    public ActivityResultHandler(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onActivityResult(Object obj) {
        int i = this.kind;
        if (i == 0) {
            ActivityResult result = (ActivityResult) obj;
            f3.t.c.k.d(result, "result");
            // -1 is Activity.RESULT_OK, so a cancelled picker leaves the gesture item untouched.
            if (result.getResultCode() == -1) {
                Intent intent = result.getData();
                Action action = null;
                if (intent != null) {
                    action = (Action) intent.getParcelableExtra("SelectActionActivity.extra.ACTION");
                }
                // A missing intent and a missing extra both end here: the item stays as it was and
                // the invalid-data toast is shown if one was created.
                if (action == null) {
                    Toast toast = FragmentKt.makeToast((GestureSettingsFragment) this.owner, R.string.invalid_data, false, 2);
                    if (toast != null) {
                        toast.show();
                        return;
                    }
                    return;
                }
                // Throws NullPointerException if the fragment has no current gesture item when the
                // result arrives.
                MultiFingerGestureItem item = ((GestureSettingsFragment) this.owner).getGestureItem();
                Objects.requireNonNull(item);
                f3.t.c.k.e(action, "<set-?>");
                item.action = action;
                ((GestureSettingsFragment) this.owner).updateItem();
            }
        } else if (i == 1) {
            ActivityResult result2 = (ActivityResult) obj;
            f3.t.c.k.d(result2, "result");
            if (result2.getResultCode() == -1) {
                // With no callback registered the result is dropped silently; data is only
                // demanded once a callback exists.
                Function1 callback = ((GestureSettingsFragment) this.owner).resultCallback;
                if (callback != null) {
                    Intent intent2 = result2.getData();
                    if (intent2 == null) {
                        throw new IllegalStateException("Required value was null.");
                    }
                    callback.invoke(intent2);
                }
            }
        } else {
            throw null;
        }
    }
}
