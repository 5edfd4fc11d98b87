/*
 * Supplies the HistoryDatabase each time it is invoked, taking it from the root scope reached
 * through the stored component, so every call returns whatever that scope holds for the type.
 */
package unnamed;

import android.content.ComponentCallbacks;

import jp.prideto.yuzubrowser.history.repository.HistoryDatabase;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/** Resolves HistoryDatabase from Koin for the component (a ComponentCallbacks) on each invoke. */
public final class HistoryDatabaseLookup extends Lambda implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object component;
    public final Object qualifier;
    public final Object parameters;

    public HistoryDatabaseLookup(int kind, Object component, Object qualifier, Object parameters) {
        super(0);
        this.kind = kind;
        this.component = component;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public Object invoke() {
        // The component must be a ComponentCallbacks or the cast throws ClassCastException;
        // qualifier and parameters are passed as null, so the unqualified HistoryDatabase
        // definition is the one returned.
        return c3.c.a.b.b.l.a.B0((ComponentCallbacks) this.component).getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(HistoryDatabase.class), null, null);
    }
}
