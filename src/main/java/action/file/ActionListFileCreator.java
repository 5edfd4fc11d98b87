/*
 * Rebuilds an ActionListFile from the id, the element count and the actions written by
 * ActionListFile.writeToParcel, reading each action with that class's class loader.
 */
package action.file;

import android.os.Parcel;
import android.os.Parcelable;

import app.resources.action.Action;

import java.util.ArrayList;

public final class ActionListFileCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel in) {
        f3.t.c.k.e(in, "in");
        int id = in.readInt();
        int size = in.readInt();
        ArrayList<Action> arrayList = new ArrayList<>(size);
        // Counts down from the stored size: size 3 reads three actions and size 0 reads none. The
        // resulting ArrayList is mutable, which the loader's clear needs.
        while (size != 0) {
            arrayList.add(in.readParcelable(ActionListFile.class.getClassLoader()));
            size--;
        }
        return new ActionListFile(id, arrayList);
    }

    @Override
    public Object[] newArray(int size) {
        return new ActionListFile[size];
    }
}
