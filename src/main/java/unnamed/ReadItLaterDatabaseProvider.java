/*
 * Zero-argument function that looks up the ReadItLaterDatabase in the root scope of the container
 * reached through owner, which must be a ComponentCallbacks. Kinds 0 and 1 run identical code, and
 * argument and extra are stored but never read here. Each invoke does a fresh lookup, and the
 * container's registration decides whether calls share one instance.
 */
package unnamed;

import android.content.ComponentCallbacks;

import jp.prideto.yuzubrowser.readitlater.repository.ReadItLaterDatabase;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ReadItLaterDatabaseProvider extends Lambda<Object> implements Function0<Object> {
    public final int kind;
    public final Object owner;
    public final Object argument;
    public final Object extra;

    public ReadItLaterDatabaseProvider(int kind, Object owner, Object argument, Object extra) {
        super(0);
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
        this.extra = extra;
    }

    @Override
    public final Object invoke() {
        // Any kind other than 0 or 1 throws at invoke time, not at construction.
        switch (this.kind) {
            case 0:
                return c3.c.a.b.b.l.a.B0((ComponentCallbacks) this.owner).getScopeRegistry().getRootScope().get(f3.t.c.w.a(ReadItLaterDatabase.class), null, null);
            case 1:
                return c3.c.a.b.b.l.a.B0((ComponentCallbacks) this.owner).getScopeRegistry().getRootScope().get(f3.t.c.w.a(ReadItLaterDatabase.class), null, null);
            default:
                throw null;
        }
    }
}
