/*
 * Mutable, parcelable record of a pattern string with a numeric id and an enabled flag.
 * writeToParcel writes the id, then the enabled flag as 1 or 0, then the pattern, and the
 * PatternCreator in CREATOR has to read them back in that same order. equals, hashCode and
 * toString all use exactly these three fields.
 */
package app.adblock.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class BlockPattern implements Parcelable {
    public static final Parcelable.Creator<BlockPattern> CREATOR = new PatternCreator();

    /**
     * The fields are public and not final, so changing one while the object sits in a hashed
     * collection changes its hash.
     */
    public int id;
    public boolean isEnabled;
    public String pattern;

    public BlockPattern(int id, boolean isEnabled, String pattern) {
        f3.t.c.k.e(pattern, "pattern");
        this.id = id;
        this.isEnabled = isEnabled;
        this.pattern = pattern;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof BlockPattern) {
                BlockPattern blockPattern = (BlockPattern) obj;
                if (this.id == blockPattern.id && this.isEnabled == blockPattern.isEnabled && f3.t.c.k.a(this.pattern, blockPattern.pattern)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each field is folded as (acc + fieldHash) * 31, with null as 0. Example: id 1, enabled,
        // pattern "a" gives (1*31 + 1)*31 + 97 = 1089.
        int hashCode = Integer.hashCode(this.id) * 31;
        int result = (hashCode + (this.isEnabled ? 1 : 0)) * 31;
        String pattern = this.pattern;
        return result + (pattern != null ? pattern.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder h = c3.a.a.a.a.h("BlockPattern(id=");
        h.append(this.id);
        h.append(", isEnabled=");
        h.append(this.isEnabled);
        h.append(", pattern=");
        return c3.a.a.a.a.f(h, this.pattern, ")");
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        f3.t.c.k.e(parcel, "parcel");
        parcel.writeInt(this.id);
        parcel.writeInt(this.isEnabled ? 1 : 0);
        parcel.writeString(this.pattern);
    }

    public BlockPattern(int id, boolean isEnabled, String pattern, int defaultsMask) {
        // Bit 1 resets id to 0, bit 2 forces isEnabled to true and bit 4 replaces pattern with an
        // empty string. For example, mask 3 gives id 0 and enabled true while keeping the given
        // pattern.
        this((defaultsMask & 1) != 0 ? 0 : id, (defaultsMask & 2) != 0 ? true : isEnabled, (defaultsMask & 4) != 0 ? "" : pattern);
    }
}
