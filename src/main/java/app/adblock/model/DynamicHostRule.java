/*
 * Parcelable rule linking a source host to a destination, with an action stored as an int and an
 * enabled switch. getAction resolves the int against RuleAction.values() and returns BLOCK when
 * that lookup yields null. isWildcard is true only for the source "*". writeToParcel writes id,
 * source, destination, action and enabled, and DynamicHostRuleCreator reads them back in that
 * order. Only isEnabled can change after construction.
 */
package app.adblock.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class DynamicHostRule implements Parcelable {
    public static final Parcelable.Creator<DynamicHostRule> CREATOR = new DynamicHostRuleCreator();
    public final String destination;
    public final int id;
    public boolean isEnabled;
    public final String source;
    public final int action;

    public DynamicHostRule(int id, String source, String destination, int action, boolean isEnabled) {
        f3.t.c.k.e(source, "source");
        f3.t.c.k.e(destination, "destination");
        this.id = id;
        this.source = source;
        this.destination = destination;
        this.action = action;
        this.isEnabled = isEnabled;
    }

    public final RuleAction getAction() {
        // When the lookup yields null, BLOCK is returned instead.
        RuleAction ruleAction = c3.c.a.b.b.l.a.G0(RuleAction.values(), this.action);
        return ruleAction != null ? ruleAction : RuleAction.BLOCK;
    }

    public final boolean isWildcard() {
        return f3.t.c.k.a(this.source, "*");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DynamicHostRule) {
                DynamicHostRule dynamicHostRule = (DynamicHostRule) obj;
                if (this.id == dynamicHostRule.id && f3.t.c.k.a(this.source, dynamicHostRule.source) && f3.t.c.k.a(this.destination, dynamicHostRule.destination) && this.action == dynamicHostRule.action && this.isEnabled == dynamicHostRule.isEnabled) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hashCode = Integer.hashCode(this.id) * 31;
        String source = this.source;
        int hashCode2 = (hashCode + (source != null ? source.hashCode() : 0)) * 31;
        String destination = this.destination;
        int destinationHash = destination != null ? destination.hashCode() : 0;
        // This regrouping still folds id, source, destination, action and isEnabled in that order,
        // each step multiplying by 31.
        int hashCode3 = (Integer.hashCode(this.action) + ((hashCode2 + destinationHash) * 31)) * 31;
        return hashCode3 + (this.isEnabled ? 1 : 0);
    }

    @Override
    public String toString() {
        StringBuilder h = c3.a.a.a.a.h("DynamicHostRule(id=");
        h.append(this.id);
        h.append(", source=");
        h.append(this.source);
        h.append(", destination=");
        h.append(this.destination);
        h.append(", action=");
        h.append(this.action);
        h.append(", isEnabled=");
        return c3.a.a.a.a.g(h, this.isEnabled, ")");
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        f3.t.c.k.e(parcel, "parcel");
        parcel.writeInt(this.id);
        parcel.writeString(this.source);
        parcel.writeString(this.destination);
        parcel.writeInt(this.action);
        // The enabled flag travels as 1 or 0, and the creator reads any nonzero int as true.
        parcel.writeInt(this.isEnabled ? 1 : 0);
    }

    public DynamicHostRule(int id, String source, String destination, int action, boolean isEnabled, int defaultsMask) {
        // Mask bits: 1 sets id to 0, 2 sets source to "*", 4 sets destination to an empty string,
        // 8 sets action to 0 and 16 sets isEnabled to true. Example: mask 18 keeps id, destination
        // and action but gives source "*" and isEnabled true.
        this((defaultsMask & 1) != 0 ? 0 : id, (defaultsMask & 2) != 0 ? "*" : source, (defaultsMask & 4) != 0 ? "" : destination, (defaultsMask & 8) == 0 ? action : 0, (defaultsMask & 16) != 0 ? true : isEnabled);
    }
}
