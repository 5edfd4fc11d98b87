/*
 * Holds one action together with its integer id, and can carry it across process boundaries as a
 * Parcelable or store it as JSON. load and save each hand a fresh ActionFileLoader or
 * ActionFileSaver to L2 with the IO dispatcher. Those workers read or replace the action field of
 * this same instance, so the instance is state shared with them. writeToParcel writes the id and
 * then the action, and ActionFileCreator reads them back in that order.
 */
package action.file;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import app.resources.action.Action;

import kotlinx.coroutines.Dispatchers;

import jp.prideto.yuzubrowser.action.item.SimpleAction;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class ActionFile implements ActionStore {
    public static final Parcelable.Creator<ActionFile> CREATOR = new ActionFileCreator();
    public final int actionId;
    /**
     * Not final: ActionFileLoader replaces it through setAction after a successful decode, so a
     * reference read before load may be out of date afterwards.
     */
    public Action action;

    public ActionFile(int actionId, Action action) {
        f3.t.c.k.e(action, "action");
        this.actionId = actionId;
        this.action = action;
    }

    // Default-argument constructor: bit 2 of the mask replaces the action with an empty SimpleAction.
    public ActionFile(int actionId, Action action, int mask) {
        if ((mask & 2) != 0) {
            action = new SimpleAction();
        }
        f3.t.c.k.e(action, "action");
        this.actionId = actionId;
        this.action = action;
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel carries no file descriptors or other special
        // objects.
        return 0;
    }

    @Override
    public Object load(Context context, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        // The worker is built with a null completion and bound to this instance and the given
        // context. When the result is the suspension marker it is passed up unchanged so the
        // caller suspends; otherwise f3.l.a is returned.
        Object result = c3.c.a.b.b.l.a.L2(Dispatchers.getIO(), new ActionFileLoader(this, context, null), continuation);
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return f3.l.a;
    }

    @Override
    public Object save(Context context, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        Object result = c3.c.a.b.b.l.a.L2(Dispatchers.getIO(), new ActionFileSaver(this, context, null), continuation);
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return f3.l.a;
    }

    /**
     * ActionFileLoader calls this to install a decoded action; the reference passed in is stored
     * as is.
     */
    public final void setAction(Action action) {
        f3.t.c.k.e(action, "<set-?>");
        this.action = action;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        f3.t.c.k.e(parcel, "parcel");
        // Order matters: ActionFileCreator reads the int first and the action second.
        parcel.writeInt(this.actionId);
        parcel.writeParcelable(this.action, flags);
    }
}
