/*
 * An immutable, parcelable log entry holding a timestamp, a matched pattern, page and request
 * URLs, a filter name, a type and an int action. Unlike AdBlockEntity, equals and hashCode here
 * cover all eight fields. getAction turns the stored int into a FilterAction that is never null.
 * The parcel layout written by writeToParcel is read back field for field by CREATOR.
 */
package app.adblock.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class AdBlockLog implements Parcelable {

    public final int id;
    public final long createdAt;
    public final String pattern;

    public final String pageUrl;

    public final String url;
    public final String filterName;

    public final String type;
    public final int action;

    public AdBlockLog(int id, long createdAt, String pattern, String pageUrl, String url, String filterName, String type, int action) {
        // pageUrl and url are the two arguments checked here; pattern, filterName and type may be
        // null.
        f3.t.c.k.e(pageUrl, "pageUrl");
        f3.t.c.k.e(url, "url");
        this.id = id;
        this.createdAt = createdAt;
        this.pattern = pattern;
        this.pageUrl = pageUrl;
        this.url = url;
        this.filterName = filterName;
        this.type = type;
        this.action = action;
    }

    // Fills in defaults for id and createdAt when flagged in defaultsMask
    public AdBlockLog(int id, long createdAt, String pattern, String pageUrl, String url, String filterName, String type, int action, int defaultsMask) {
        // Bit 1 zeroes id and bit 2 stamps createdAt with the current wall-clock time in
        // milliseconds. Passing mask 3 therefore gives an entry with id 0 and a time taken at
        // construction, whatever id and createdAt were supplied.
        this((defaultsMask & 1) != 0 ? 0 : id, (defaultsMask & 2) != 0 ? System.currentTimeMillis() : createdAt, pattern, pageUrl, url, filterName, type, action);
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof AdBlockLog)) {
                return false;
            }
            AdBlockLog adBlockLog = (AdBlockLog) other;
            if (this.id != adBlockLog.id || this.createdAt != adBlockLog.createdAt || !f3.t.c.k.a(this.pattern, adBlockLog.pattern) || !f3.t.c.k.a(this.pageUrl, adBlockLog.pageUrl) || !f3.t.c.k.a(this.url, adBlockLog.url) || !f3.t.c.k.a(this.filterName, adBlockLog.filterName) || !f3.t.c.k.a(this.type, adBlockLog.type) || this.action != adBlockLog.action) {
                return false;
            }
        }

        return true;

    }

    public int hashCode() {
        // All eight fields are folded in with multiplier 31, null strings contribute 0, and action
        // is added last without a further multiply.
        int result = Integer.hashCode(this.id) * 31;
        result = (Long.hashCode(this.createdAt) + result) * 31;
        String pattern = this.pattern;
        result = (result + (pattern != null ? pattern.hashCode() : 0)) * 31;
        String pageUrl = this.pageUrl;
        result = (result + (pageUrl != null ? pageUrl.hashCode() : 0)) * 31;
        String url = this.url;
        result = (result + (url != null ? url.hashCode() : 0)) * 31;
        String filterName = this.filterName;
        result = (result + (filterName != null ? filterName.hashCode() : 0)) * 31;
        String type = this.type;
        result = (result + (type != null ? type.hashCode() : 0)) * 31;
        return Integer.hashCode(this.action) + result;
    }

    @Override public String toString() {
        return "AdBlockLog(id=" + this.id + ", createdAt=" + this.createdAt + ", pattern=" + this.pattern + ", pageUrl=" + this.pageUrl + ", url=" + this.url + ", filterName=" + this.filterName + ", type=" + this.type + ", action=" + this.action + ")";
    }

    public static final Parcelable.Creator<AdBlockLog> CREATOR = new Parcelable.Creator<AdBlockLog>() {
        public final AdBlockLog createFromParcel(Parcel parcel) {
            f3.t.c.k.e(parcel, "parcel");
            // The order here must match writeToParcel: int id, long createdAt, five strings, then
            // int action. No presence flags are involved because none of these fields is a
            // nullable Integer.
            return new AdBlockLog(parcel.readInt(), parcel.readLong(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt());
        }

        public final AdBlockLog[] newArray(int size) {
            return new AdBlockLog[size];
        }
    };

    @Override public void writeToParcel(Parcel parcel, int flags) {
        f3.t.c.k.e(parcel, "parcel");
        parcel.writeInt(this.id);
        parcel.writeLong(this.createdAt);
        parcel.writeString(this.pattern);
        parcel.writeString(this.pageUrl);
        parcel.writeString(this.url);
        parcel.writeString(this.filterName);
        parcel.writeString(this.type);
        parcel.writeInt(this.action);
    }

    /**
     * The helper is given every FilterAction constant and the stored int; if it returns null,
     * BLOCK is returned instead, so callers never receive null.
     */
    public final FilterAction getAction() {
        FilterAction result = c3.c.a.b.b.l.a.G0(FilterAction.values(), this.action);
        if (result == null) {
            result = FilterAction.BLOCK;
        }

        return result;
    }
}
