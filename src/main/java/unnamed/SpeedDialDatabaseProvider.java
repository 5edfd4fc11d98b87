/*
 * Zero-argument function that looks up the SpeedDialDatabase in the root scope of the container
 * reached through owner, which must be a ComponentCallbacks. Kinds 0, 1 and 2 run identical code,
 * and argument and extra are stored but never read here. Every invoke repeats the lookup, and the
 * container's registration decides whether the same instance comes back each time.
 */
package unnamed;

import android.content.ComponentCallbacks;

import jp.prideto.yuzubrowser.speeddial.repository.SpeedDialDatabase;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SpeedDialDatabaseProvider extends Lambda<Object> implements Function0<Object> {
    public final int kind;
    public final Object owner;
    public final Object argument;
    public final Object extra;

    public SpeedDialDatabaseProvider(int kind, Object owner, Object argument, Object extra) {
        super(0);
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
        this.extra = extra;
    }

    @Override
    public final Object invoke() {
        // Only kinds 0 to 2 are handled; a larger kind passes construction and fails on the first
        // invoke.
        switch (this.kind) {
            case 0:
                return c3.c.a.b.b.l.a.B0((ComponentCallbacks) this.owner).getScopeRegistry().getRootScope().get(f3.t.c.w.a(SpeedDialDatabase.class), null, null);
            case 1:
                return c3.c.a.b.b.l.a.B0((ComponentCallbacks) this.owner).getScopeRegistry().getRootScope().get(f3.t.c.w.a(SpeedDialDatabase.class), null, null);
            case 2:
                return c3.c.a.b.b.l.a.B0((ComponentCallbacks) this.owner).getScopeRegistry().getRootScope().get(f3.t.c.w.a(SpeedDialDatabase.class), null, null);
            default:
                throw null;
        }
    }
}
