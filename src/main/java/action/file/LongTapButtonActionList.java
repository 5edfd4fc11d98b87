/*
 * Holds one group of LongTapButtonAction entries keyed by groupId and lets it be stored and passed
 * between Android components. load and save each hand this instance and a Context, together with
 * Dispatchers.IO, to L2 inside a LongTapButtonActionListFileLoader or
 * LongTapButtonActionListFileSaver block, so the actions list is the state those blocks share with
 * the holder. writeToParcel flattens the group as its id, a count and then each action's own
 * parcel data. CREATOR is the Parcelable.Creator Android looks up to rebuild instances from a
 * Parcel.
 */
package action.file;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import kotlinx.coroutines.Dispatchers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import jp.prideto.yuzubrowser.action.model.LongTapButtonAction;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class LongTapButtonActionList implements ActionStore {
    public final int groupId;

    public final List<LongTapButtonAction> actions;

    public LongTapButtonActionList(int groupId, List<LongTapButtonAction> actions) {
        f3.t.c.k.e(actions, "actions");
        this.groupId = groupId;
        this.actions = actions;
    }

    @Override
    public Object load(Context context, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        // The loader receives this instance itself, not a copy, so whatever it does to actions is
        // seen by every holder of this object.
        Object result = c3.c.a.b.b.l.a.L2(Dispatchers.getIO(), new LongTapButtonActionListFileLoader(this, context, null), continuation);
        // A returned COROUTINE_SUSPENDED marker is passed back unchanged so the caller suspends
        // too; any other outcome is reported as f3.l.a.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : f3.l.a;
    }

    @Override
    public Object save(Context context, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        Object result = c3.c.a.b.b.l.a.L2(Dispatchers.getIO(), new LongTapButtonActionListFileSaver(this, context, null), continuation);
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : f3.l.a;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        f3.t.c.k.e(parcel, "parcel");
        // Order matters: id first, then size, then the entries, so a reader must consume them in
        // that order. The size tells it how many action records follow; three actions give int,
        // int, then three records.
        parcel.writeInt(groupId);
        List<LongTapButtonAction> items = actions;
        parcel.writeInt(items.size());
        Iterator<LongTapButtonAction> iterator = items.iterator();
        while (iterator.hasNext()) {
            // Each action writes its own fields, and 0 is passed for every entry instead of the
            // incoming flags.
            iterator.next().writeToParcel(parcel, 0);
        }
    }

    // Bit 2 of the mask selects the default empty list.
    public LongTapButtonActionList(int groupId, List list, int defaults) {
        List arrayList = list;
        // With defaults = 2 or 3 the list argument is ignored and a new empty ArrayList is used;
        // with 0 or 1 the caller's list is kept as given.
        if ((defaults & 2) != 0) {
            arrayList = new ArrayList();
        }
        f3.t.c.k.e(arrayList, "actions");
        this.groupId = groupId;
        this.actions = arrayList;
    }

    public static final Parcelable.Creator<LongTapButtonActionList> CREATOR = new LongTapButtonActionListFileCreator();
}
