/*
 * A Parcelable.Creator that rebuilds UserScriptMetadata field by field, in constructor order. Any
 * change to that order or to writeToParcel must be matched here, or later fields read the wrong
 * values.
 */
package app.userscript.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Reads a UserScriptMetadata back in the order that its writeToParcel writes. */
public final class UserScriptMetadataCreator implements Parcelable.Creator<UserScriptMetadata> {
    @Override
    public UserScriptMetadata createFromParcel(Parcel in) {
        // Booleans arrive as ints, where non-zero is true, and run-at arrives as the enum name, so
        // RunAt.valueOf throws on an unknown name.
        return new UserScriptMetadata(in.readString(), in.readString(), in.readString(), in.readString(),
                in.readString(), in.readString(), RunAt.valueOf(in.readString()), strings(in), strings(in),
                in.readInt() != 0, strings(in), map(in), strings(in), in.readInt() != 0, in.readString(),
                strings(in), map(in), map(in));
    }

    private static List<String> strings(Parcel in) {
        List<String> list = new ArrayList<>();
        in.readStringList(list);
        return list;
    }

    private static Map<String, String> map(Parcel in) {
        Map<String, String> map = new LinkedHashMap<>();
        // A count, then that many key and value strings, kept in read order. A count of zero or
        // less gives an empty map.
        for (int size = in.readInt(); size > 0; size--) {
            map.put(in.readString(), in.readString());
        }
        return map;
    }

    @Override
    public UserScriptMetadata[] newArray(int size) {
        return new UserScriptMetadata[size];
    }
}
