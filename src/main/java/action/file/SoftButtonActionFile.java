/*
 * Holds a single SoftButtonAction for one groupId and stores it through two coroutine blocks.
 * SoftButtonActionFileLoader replaces the action field from a JSON file named after groupId, and
 * SoftButtonActionFileSaver writes the field back to that same path. Both receive this instance
 * itself, so the non-final action field is the state they share. writeToParcel emits the id
 * followed by the action's parcel data, which SoftButtonActionFileCreator reads back in the same
 * order.
 */
package action.file;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import kotlinx.coroutines.Dispatchers;

import jp.prideto.yuzubrowser.action.model.SoftButtonAction;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class SoftButtonActionFile implements ActionStore {
    public final int groupId;

    /**
     * Not final because a load swaps in a newly decoded object. Code that cached the old reference
     * keeps seeing the old action after a load.
     */
    public SoftButtonAction action;

    public SoftButtonActionFile(int groupId, SoftButtonAction softButtonAction) {
        f3.t.c.k.e(softButtonAction, "action");
        this.groupId = groupId;
        this.action = softButtonAction;
    }

    @Override
    public Object load(Context context, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        Object result = c3.c.a.b.b.l.a.L2(Dispatchers.getIO(), new SoftButtonActionFileLoader(this, context, null), continuation);
        // A suspension marker is returned as is; otherwise the call completes with f3.l.a.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : f3.l.a;
    }

    @Override
    public Object save(Context context, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        // The saver encodes whatever the action field holds when it runs, not when save was
        // called.
        Object result = c3.c.a.b.b.l.a.L2(Dispatchers.getIO(), new SoftButtonActionFileSaver(this, context, null), continuation);
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : f3.l.a;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        f3.t.c.k.e(parcel, "parcel");
        parcel.writeInt(groupId);
        action.writeToParcel(parcel, 0);
    }

    // Bit 2 of the mask selects the default action.
    public SoftButtonActionFile(int groupId, SoftButtonAction softButtonAction, int defaults) {
        SoftButtonAction defaultAction = softButtonAction;
        // For example, defaults = 2 builds a new default SoftButtonAction and ignores the
        // argument, while defaults = 0 keeps the argument.
        if ((defaults & 2) != 0) {
            defaultAction = new SoftButtonAction();
        }
        f3.t.c.k.e(defaultAction, "action");
        this.groupId = groupId;
        this.action = defaultAction;
    }

    public static final Parcelable.Creator<SoftButtonActionFile> CREATOR = new SoftButtonActionFileCreator();
}
