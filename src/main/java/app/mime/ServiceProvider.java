/*
 * A no-argument function that asks the given Koin component's root scope for a
 * kotlinx.serialization Json instance each time it is invoked; KoinHolder keeps one behind a lazy
 * value.
 */
package app.mime;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ServiceProvider extends Lambda<Object> implements Function0<Object> {
    public final org.koin.core.component.KoinComponent $this_inject;

    public ServiceProvider(org.koin.core.component.KoinComponent component, org.koin.core.qualifier.Qualifier qualifier, Function0 parameters) {
        super(0);
        this.$this_inject = component;
    }

    @Override
    public final Object invoke() {
        // Like ContextProvider, this calls getKoin on every invocation, so it fails if Koin is not
        // running.
        return this.$this_inject.getKoin().getScopeRegistry().getRootScope().get(f3.t.c.w.a(kotlinx.serialization.json.Json.class), null, null);
    }
}
