/*
 * A value object for one parsed filter list, holding its header fields and two rule lists. equals,
 * hashCode and toString all cover the same seven fields. Two filters with equal headers and equal
 * rule lists therefore compare equal and hash alike.
 */
package app.adblock.model;

import java.util.List;

public final class AbpFilter {

    /**
     * This is the only non-final field, so title can be reassigned after construction while every
     * other field stays fixed.
     */
    public String title;
    public final String homepage;
    public final String lastUpdate;
    public final Integer expireHours;
    public final String redirect;
    public final List<BlockingRule> blockingRules;
    public final List<HidingRule> hidingRules;

    public AbpFilter(String title, String homepage, String lastUpdate, Integer expireHours, String redirect, List<BlockingRule> blockingRules, List<HidingRule> hidingRules) {

        // Only the two rule lists go through this check; the header fields may be null.
        f3.t.c.k.e(blockingRules, "blockingRules");
        f3.t.c.k.e(hidingRules, "hidingRules");
        this.title = title;
        this.homepage = homepage;
        this.lastUpdate = lastUpdate;
        this.expireHours = expireHours;
        this.redirect = redirect;
        this.blockingRules = blockingRules;
        this.hidingRules = hidingRules;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof AbpFilter)) {
                return false;
            }
            AbpFilter abpFilter = (AbpFilter) other;
            // Every one of the seven fields must match, and a single mismatch returns false.
            if (!f3.t.c.k.a(this.title, abpFilter.title) || !f3.t.c.k.a(this.homepage, abpFilter.homepage) || !f3.t.c.k.a(this.lastUpdate, abpFilter.lastUpdate) || !f3.t.c.k.a(this.expireHours, abpFilter.expireHours) || !f3.t.c.k.a(this.redirect, abpFilter.redirect) || !f3.t.c.k.a(this.blockingRules, abpFilter.blockingRules) || !f3.t.c.k.a(this.hidingRules, abpFilter.hidingRules)) {
                return false;
            }
        }

        return true;

    }

    public int hashCode() {
        String title = this.title;
        // This is a fold with multiplier 31: each field's hash (0 for null) is added to the
        // running result, which is then multiplied by 31, except after the last field, which is
        // only added. With only title set and its hash h, the result is h*31^6.
        int result = (title != null ? title.hashCode() : 0) * 31;
        String homepage = this.homepage;
        result = (result + (homepage != null ? homepage.hashCode() : 0)) * 31;
        String lastUpdate = this.lastUpdate;
        result = (result + (lastUpdate != null ? lastUpdate.hashCode() : 0)) * 31;
        Integer expireHours = this.expireHours;
        result = (result + (expireHours != null ? expireHours.hashCode() : 0)) * 31;
        String redirect = this.redirect;
        result = (result + (redirect != null ? redirect.hashCode() : 0)) * 31;
        List<BlockingRule> blockingRules = this.blockingRules;
        result = (result + (blockingRules != null ? blockingRules.hashCode() : 0)) * 31;
        List<HidingRule> hidingRules = this.hidingRules;
        return result + (hidingRules != null ? hidingRules.hashCode() : 0);
    }

    public String toString() {
        return "AbpFilter(title=" + this.title + ", homepage=" + this.homepage + ", lastUpdate=" + this.lastUpdate + ", expireHours=" + this.expireHours + ", redirect=" + this.redirect + ", blockingRules=" + this.blockingRules + ", hidingRules=" + this.hidingRules + ")";
    }
}
