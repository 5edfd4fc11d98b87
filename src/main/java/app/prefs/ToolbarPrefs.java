package app.prefs;

import android.content.SharedPreferences;

/**
 * The toolbars group of the app-wide preferences. Its entries are known by position: SetupWorker
 * writes each back by its index, so each is stored under "toolbar_property_" and its index.
 * Entries 5 to 7 keep their positions; nothing reads or writes them yet.
 */
public final class ToolbarPrefs {
    /**
     * Ints sit at 0, 1, 5 to 7, 10, 14, 16, 18 and 23, and every other index is a boolean. The
     * array keeps all twenty-five positions, so descriptor i still lines up with delegate i past
     * the gap.
     */
    public static final f3.x.h[] delegatedProperties = {
            new f3.t.c.n(ToolbarPrefs.class, "property0", "getProperty0()I", 0),
            new f3.t.c.n(ToolbarPrefs.class, "property1", "getProperty1()I", 0),
            new f3.t.c.n(ToolbarPrefs.class, "property2", "getProperty2()Z", 0),
            new f3.t.c.n(ToolbarPrefs.class, "property3", "getProperty3()Z", 0),
            new f3.t.c.n(ToolbarPrefs.class, "property4", "getProperty4()Z", 0),
            new f3.t.c.n(ToolbarPrefs.class, "property5", "getProperty5()I", 0),
            new f3.t.c.n(ToolbarPrefs.class, "property6", "getProperty6()I", 0),
            new f3.t.c.n(ToolbarPrefs.class, "property7", "getProperty7()I", 0),
            new f3.t.c.n(ToolbarPrefs.class, "property8", "getProperty8()Z", 0),
            new f3.t.c.n(ToolbarPrefs.class, "property9", "getProperty9()Z", 0),
            new f3.t.c.n(ToolbarPrefs.class, "property10", "getProperty10()I", 0),
            new f3.t.c.n(ToolbarPrefs.class, "property11", "getProperty11()Z", 0),
            new f3.t.c.n(ToolbarPrefs.class, "property12", "getProperty12()Z", 0),
            new f3.t.c.n(ToolbarPrefs.class, "property13", "getProperty13()Z", 0),
            new f3.t.c.n(ToolbarPrefs.class, "property14", "getProperty14()I", 0),
            new f3.t.c.n(ToolbarPrefs.class, "property15", "getProperty15()Z", 0),
            new f3.t.c.n(ToolbarPrefs.class, "property16", "getProperty16()I", 0),
            new f3.t.c.n(ToolbarPrefs.class, "property17", "getProperty17()Z", 0),
            new f3.t.c.n(ToolbarPrefs.class, "property18", "getProperty18()I", 0),
            new f3.t.c.n(ToolbarPrefs.class, "property19", "getProperty19()Z", 0),
            new f3.t.c.n(ToolbarPrefs.class, "property20", "getProperty20()Z", 0),
            new f3.t.c.n(ToolbarPrefs.class, "property21", "getProperty21()Z", 0),
            new f3.t.c.n(ToolbarPrefs.class, "property22", "getProperty22()Z", 0),
            new f3.t.c.n(ToolbarPrefs.class, "property23", "getProperty23()I", 0),
            new f3.t.c.n(ToolbarPrefs.class, "property24", "getProperty24()Z", 0)};
    public final f3.u.a delegate0;
    public final f3.u.a delegate1;
    public final f3.u.a delegate2;
    public final f3.u.a delegate3;
    public final f3.u.a delegate4;
    /**
     * The field numbering jumps from 4 to 8, matching descriptor positions 5 to 7, which have no
     * delegate.
     */
    public final f3.u.a delegate8;
    public final f3.u.a delegate9;
    public final f3.u.a delegate10;
    public final f3.u.a delegate11;
    public final f3.u.a delegate12;
    public final f3.u.a delegate13;
    public final f3.u.a delegate14;
    public final f3.u.a delegate15;
    public final f3.u.a delegate16;
    public final f3.u.a delegate17;
    public final f3.u.a delegate18;
    public final f3.u.a delegate19;
    public final f3.u.a delegate20;
    public final f3.u.a delegate21;
    public final f3.u.a delegate22;
    public final f3.u.a delegate23;
    public final f3.u.a delegate24;

    public ToolbarPrefs(SharedPreferences prefs) {
        f3.t.c.k.e(prefs, "prefs");
        delegate0 = c3.c.a.b.b.l.a.P0(prefs, "toolbar_property_0", 0, false, 4);
        delegate1 = c3.c.a.b.b.l.a.P0(prefs, "toolbar_property_1", 0, false, 4);
        delegate2 = c3.c.a.b.b.l.a.s(prefs, "toolbar_property_2", false, false, 4);
        delegate3 = c3.c.a.b.b.l.a.s(prefs, "toolbar_property_3", false, false, 4);
        delegate4 = c3.c.a.b.b.l.a.s(prefs, "toolbar_property_4", false, false, 4);
        // Construction resumes at 8 after the gap; keys toolbar_property_5 to toolbar_property_7
        // are never passed to a builder here.
        delegate8 = c3.c.a.b.b.l.a.s(prefs, "toolbar_property_8", false, false, 4);
        delegate9 = c3.c.a.b.b.l.a.s(prefs, "toolbar_property_9", false, false, 4);
        // Entry 10 is the first int after the gap, so it switches back to P0.
        delegate10 = c3.c.a.b.b.l.a.P0(prefs, "toolbar_property_10", 0, false, 4);
        delegate11 = c3.c.a.b.b.l.a.s(prefs, "toolbar_property_11", false, false, 4);
        delegate12 = c3.c.a.b.b.l.a.s(prefs, "toolbar_property_12", false, false, 4);
        delegate13 = c3.c.a.b.b.l.a.s(prefs, "toolbar_property_13", false, false, 4);
        delegate14 = c3.c.a.b.b.l.a.P0(prefs, "toolbar_property_14", 0, false, 4);
        delegate15 = c3.c.a.b.b.l.a.s(prefs, "toolbar_property_15", false, false, 4);
        delegate16 = c3.c.a.b.b.l.a.P0(prefs, "toolbar_property_16", 0, false, 4);
        delegate17 = c3.c.a.b.b.l.a.s(prefs, "toolbar_property_17", false, false, 4);
        delegate18 = c3.c.a.b.b.l.a.P0(prefs, "toolbar_property_18", 0, false, 4);
        delegate19 = c3.c.a.b.b.l.a.s(prefs, "toolbar_property_19", false, false, 4);
        delegate20 = c3.c.a.b.b.l.a.s(prefs, "toolbar_property_20", false, false, 4);
        delegate21 = c3.c.a.b.b.l.a.s(prefs, "toolbar_property_21", false, false, 4);
        delegate22 = c3.c.a.b.b.l.a.s(prefs, "toolbar_property_22", false, false, 4);
        // Entry 23, the last int, sits between the boolean run at 19 to 22 and the boolean at 24.
        delegate23 = c3.c.a.b.b.l.a.P0(prefs, "toolbar_property_23", 0, false, 4);
        delegate24 = c3.c.a.b.b.l.a.s(prefs, "toolbar_property_24", false, false, 4);
    }

    public final int getProperty0() {
        return ((Number) delegate0.b(this, delegatedProperties[0])).intValue();
    }

    /**
     * The int is boxed to an Integer for the delegate's write, which uses the same delegate and
     * descriptor that the getter above reads through.
     */
    public final void setProperty0(int value) {
        delegate0.a(this, delegatedProperties[0], value);
    }

    public final int getProperty16() {
        return ((Number) delegate16.b(this, delegatedProperties[16])).intValue();
    }
}
