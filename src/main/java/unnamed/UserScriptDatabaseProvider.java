/*
 * Returns a UserScriptDatabase from the root scope of the scope registry reached through the
 * stored component, packaged as a Kotlin Function0. Ids 0, 1 and 2 all run the same lookup, and
 * any other id throws a NullPointerException.
 */
package unnamed;

import android.content.ComponentCallbacks;

import jp.prideto.yuzubrowser.userscript.repository.UserScriptDatabase;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class UserScriptDatabaseProvider extends Lambda implements Function0 {
    public final int id;
    /**
     * Must be a ComponentCallbacks, because invoke casts it before the lookup.
     */
    public final Object component;
    public final Object qualifier;
    public final Object parameters;

    public UserScriptDatabaseProvider(int id, Object component, Object qualifier, Object parameters) {
        // super(0) records an arity of 0, matching Function0.
        super(0);
        this.id = id;
        this.component = component;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke() {
        int i = this.id;
        if (i != 0) {
            if (i != 1) {
                if (i == 2) {
                    // get receives the UserScriptDatabase Kotlin class and two null arguments, so
                    // the result is whatever the root scope provides for that type.
                    return c3.c.a.b.b.l.a.B0((ComponentCallbacks) this.component).getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(UserScriptDatabase.class), null, null);
                }
                throw null;
            }
        } else {
            return c3.c.a.b.b.l.a.B0((ComponentCallbacks) this.component).getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(UserScriptDatabase.class), null, null);
        }
        return c3.c.a.b.b.l.a.B0((ComponentCallbacks) this.component).getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(UserScriptDatabase.class), null, null);
    }
}
