/*
 * Holds an ordered list of actions under one integer id, with the same parcel and JSON storage
 * scheme as the single-action store. load and save dispatch an ActionListFileLoader or
 * ActionListFileSaver to L2 with the IO dispatcher and pass the suspension marker up unchanged.
 * Both workers operate on the actions list of this instance. The parcel layout is the id, then the
 * element count, then each action.
 */
package action.file;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import app.resources.action.Action;

import kotlinx.coroutines.Dispatchers;

import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class ActionListFile implements ActionStore {
    public static final Parcelable.Creator<ActionListFile> CREATOR = new ActionListFileCreator();
    public final int actionListId;
    /**
     * The loader clears and refills this list in place rather than replacing it. The list must
     * therefore support clear and addAll, and every holder of the same list sees a loaded result.
     */
    public List<Action> actions;

    public ActionListFile(int actionListId, List<Action> list) {
        f3.t.c.k.e(list, "actions");
        this.actionListId = actionListId;
        this.actions = list;
    }

    // Default-argument constructor: bit 2 of the mask replaces the list with an empty one.
    public ActionListFile(int actionListId, List list, int mask) {
        if ((mask & 2) != 0) {
            list = new ArrayList();
        }
        f3.t.c.k.e(list, "actions");
        this.actionListId = actionListId;
        this.actions = list;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public Object load(Context context, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        Object result = c3.c.a.b.b.l.a.L2(Dispatchers.getIO(), new ActionListFileLoader(this, context, null), continuation);
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return f3.l.a;
    }

    @Override
    public Object save(Context context, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        Object result = c3.c.a.b.b.l.a.L2(Dispatchers.getIO(), new ActionListFileSaver(this, context, null), continuation);
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return f3.l.a;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        f3.t.c.k.e(parcel, "parcel");
        parcel.writeInt(this.actionListId);
        List<Action> list = this.actions;
        // The count comes before the elements so ActionListFileCreator knows how many to read
        // back; an empty list writes just the id and 0.
        parcel.writeInt(list.size());
        for (Action action : list) {
            parcel.writeParcelable(action, flags);
        }
    }
}
