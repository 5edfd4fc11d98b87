/*
 * Holds an ordered list of SoftButtonAction entries under a listId. load and save hand this
 * instance and a Context, together with Dispatchers.IO, to L2 inside a
 * SoftButtonActionListFileLoader or SoftButtonActionListFileSaver block. The loader refills the
 * existing actions list in place and the saver encodes a copy of it, so that list is the state
 * they share. writeToParcel and SoftButtonActionListFileCreator use the layout id, count, then
 * each action's data.
 */
package action.file;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import kotlinx.coroutines.Dispatchers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import jp.prideto.yuzubrowser.action.model.SoftButtonAction;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class SoftButtonActionListFile implements ActionStore {
    public final int listId;

    /**
     * The reference is final, but the loader replaces the contents with clear and addAll. The list
     * passed in must therefore allow modification, since an unmodifiable list would make load
     * throw UnsupportedOperationException.
     */
    public final List<SoftButtonAction> actions;

    public SoftButtonActionListFile(int listId, List<SoftButtonAction> actions) {
        f3.t.c.k.e(actions, "actions");
        this.listId = listId;
        this.actions = actions;
    }

    @Override
    public Object load(Context context, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        Object result = c3.c.a.b.b.l.a.L2(Dispatchers.getIO(), new SoftButtonActionListFileLoader(this, context, null), continuation);
        // A suspension marker passes through unchanged; any other result becomes f3.l.a.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : f3.l.a;
    }

    @Override
    public Object save(Context context, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        Object result = c3.c.a.b.b.l.a.L2(Dispatchers.getIO(), new SoftButtonActionListFileSaver(this, context, null), continuation);
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : f3.l.a;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        f3.t.c.k.e(parcel, "parcel");
        parcel.writeInt(listId);
        List<SoftButtonAction> items = actions;
        // The creator reads this count to know how many actions follow; for example, two actions
        // give listId, 2, then two action records.
        parcel.writeInt(items.size());
        Iterator<SoftButtonAction> iterator = items.iterator();
        while (iterator.hasNext()) {
            iterator.next().writeToParcel(parcel, 0);
        }
    }

    // Bit 2 of the mask selects the default empty list.
    public SoftButtonActionListFile(int listId, List list, int defaults) {
        List arrayList = list;
        // defaults = 2 gives a fresh, mutable empty ArrayList and ignores the list argument, while
        // defaults = 0 keeps the argument as is.
        if ((defaults & 2) != 0) {
            arrayList = new ArrayList();
        }
        f3.t.c.k.e(arrayList, "actions");
        this.listId = listId;
        this.actions = arrayList;
    }

    public static final Parcelable.Creator<SoftButtonActionListFile> CREATOR = new SoftButtonActionListFileCreator();
}
