// Stand-in for the shortened name j3.c.b.a: org.koin.core.Koin (a final class, so this is a view of one Koin that hands each call on to it).
package j3.c.b;

import java.util.function.Supplier;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

import org.koin.core.Koin;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

public final class a {
    /** scopeRegistry. */
    public final ScopeRegistryView a;

    private final Supplier<Koin> koin;

    /** A view of the Koin that the supplier gives at each call. */
    public a(Supplier<Koin> koin) {
        this.koin = koin;
        this.a = new ScopeRegistryView(koin);
    }

    /** The library's Koin. */
    public Koin real() {
        return koin.get();
    }

    /** Koin.scopeRegistry, for the code's koin.a.a() (rootScope). */
    public static final class ScopeRegistryView {
        private final Supplier<Koin> koin;

        ScopeRegistryView(Supplier<Koin> koin) {
            this.koin = koin;
        }

        /** rootScope. */
        public ScopeView a() {
            return new ScopeView(koin.get().getScopeRegistry().getRootScope());
        }
    }

    /** A Koin scope, for the code's scope.a(clazz, qualifier, parameters) (get). */
    public static final class ScopeView {
        private final Scope scope;

        ScopeView(Scope scope) {
            this.scope = scope;
        }

        /** get(clazz, qualifier, parameters). */
        public <T> T a(KClass<?> clazz, Qualifier qualifier, Function0<? extends ParametersHolder> parameters) {
            return scope.get(clazz, qualifier, parameters);
        }
    }
}
