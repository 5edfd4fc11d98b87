// Stand-in for the shortened name j3.c.b.f.a: org.koin.core.context.GlobalContext; its koin is handed on from it.
package j3.c.b.f;

import org.koin.core.context.GlobalContext;

public final class a {
    /**
     * The global Koin, as a view that asks GlobalContext at each call: when no KoinApplication has
     * been started, GlobalContext.get() throws IllegalStateException("KoinApplication has not been
     * started"), the same error the code throws itself for a null Koin.
     */
    public static final j3.c.b.a a = new j3.c.b.a(GlobalContext.INSTANCE::get);

    private a() {
    }
}
