// Stand-in for the shortened name c3.c.b.o.t: Firebase's component runtime (the container that factories get), part of the local stand-in for the Firebase service (not served here).
package c3.c.b.o;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class t implements f {
    private final Map<Class<?>, g> factories;

    private final Map<Class<?>, Object> instances = new ConcurrentHashMap<>();

    /** A container of the components that the factories make, each made once on first request. */
    public t(Map<Class<?>, g> factories) {
        this.factories = factories;
    }

    /** get(type): the one component of that type, made on first request; null when none is registered. */
    @Override
    public <T> T a(Class<T> type) {
        g factory = factories.get(type);
        if (factory == null) {
            return null;
        }
        Object instance = instances.get(type);
        if (instance == null) {
            synchronized (instances) {
                instance = instances.get(type);
                if (instance == null) {
                    instance = factory.a(this);
                    instances.put(type, instance);
                }
            }
        }
        return type.cast(instance);
    }

    /** setOf(type): the component of that type as a set, empty when none is registered. */
    public <T> Set<T> c(Class<T> type) {
        // Gives at most one element, since each type has one factory; Firebase's setOf gathers
        // every set-registered component of the type.
        T component = a(type);
        return component == null ? Collections.<T>emptySet() : Collections.singleton(component);
    }
}
