/*
 * Holds six ad-block preference flags for one SharedPreferences instance, each field a delegate
 * built from a preference key and a boolean. The static block records one property reference per
 * field in declaration order. Every getter and setter passes this, plus the reference at a fixed
 * index of properties, to the field's delegate, so the array order and those hard-coded indices
 * must change together.
 */
package app.prefs;

import android.content.SharedPreferences;

import f3.t.c.k;
import f3.t.c.n;
import f3.t.c.w;
import f3.u.a;
import f3.x.h;

public final class AdBlockSettings {
    // Property references handed to the delegates, in declaration order.
    public static final h[] properties;
    public final a enabled;
    public final a autoUpdate;
    public final a disableElementBlocking;
    public final a disableGenericElementFilter;
    public final a disableRequestLog;
    public final a disableDynamicFilter;

    static {
        // The third argument is the getter's JVM method descriptor; the trailing Z marks a boolean
        // return, which matches the Boolean casts in the getters below.
        n enabledRef = new n(AdBlockSettings.class, "enabled", "getEnabled()Z", 0);
        w.a.getClass();
        n autoUpdateRef = new n(AdBlockSettings.class, "autoUpdate", "getAutoUpdate()Z", 0);
        w.a.getClass();
        n disableElementBlockingRef = new n(AdBlockSettings.class, "disableElementBlocking", "getDisableElementBlocking()Z", 0);
        w.a.getClass();
        n disableGenericElementFilterRef = new n(AdBlockSettings.class, "disableGenericElementFilter", "getDisableGenericElementFilter()Z", 0);
        w.a.getClass();
        n disableRequestLogRef = new n(AdBlockSettings.class, "disableRequestLog", "getDisableRequestLog()Z", 0);
        w.a.getClass();
        n disableDynamicFilterRef = new n(AdBlockSettings.class, "disableDynamicFilter", "getDisableDynamicFilter()Z", 0);
        w.a.getClass();
        properties = new h[]{enabledRef, autoUpdateRef, disableElementBlockingRef, disableGenericElementFilterRef, disableRequestLogRef, disableDynamicFilterRef};
    }

    public AdBlockSettings(SharedPreferences sharedPreferences) {
        k.e(sharedPreferences, "prefs");
        this.enabled = c3.c.a.b.b.l.a.s(sharedPreferences, "ad_block_enabled", true, false, 4);
        this.autoUpdate = c3.c.a.b.b.l.a.s(sharedPreferences, "auto_update_abp_filter", true, false, 4);
        this.disableElementBlocking = c3.c.a.b.b.l.a.s(sharedPreferences, "disable_element_blocking", false, false, 4);
        // The stored key says general while the field says generic. Changing the key string would
        // read a different SharedPreferences entry and leave values already saved behind.
        this.disableGenericElementFilter = c3.c.a.b.b.l.a.s(sharedPreferences, "disable_general_element_filter", false, false, 4);
        this.disableRequestLog = c3.c.a.b.b.l.a.s(sharedPreferences, "disable_request_log", true, false, 4);
        this.disableDynamicFilter = c3.c.a.b.b.l.a.s(sharedPreferences, "disable_dynamic_filter", false, false, 4);
    }

    public final boolean getDisableRequestLog() {
        // Index 4 is disableRequestLogRef, the fifth entry of properties. The delegate's value is
        // cast to Boolean and unboxed.
        return ((Boolean) this.disableRequestLog.b(this, properties[4])).booleanValue();
    }

    public final boolean getEnabled() {
        return ((Boolean) this.enabled.b(this, properties[0])).booleanValue();
    }

    public final void setEnabled(boolean enabled) {
        // Boxes the flag with Boolean.valueOf and hands it, with properties[0] (enabledRef), to
        // the same delegate that getEnabled reads from.
        this.enabled.a(this, properties[0], Boolean.valueOf(enabled));
    }
}
