/*
 * A no-argument function that asks the given Koin component's root scope for a Context each time
 * it is invoked; KoinHolder keeps one behind a lazy value.
 */
package app.mime;

import android.content.Context;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ContextProvider extends Lambda<Object> implements Function0<Object> {
    public final org.koin.core.component.KoinComponent $this_inject;

    public ContextProvider(org.koin.core.component.KoinComponent component, org.koin.core.qualifier.Qualifier qualifier, Function0 parameters) {
        super(0);
        this.$this_inject = component;
    }

    @Override
    public final Object invoke() {
        // getKoin runs on every call, so with KoinHolder as the component this throws
        // IllegalStateException if Koin has not been started.
        return this.$this_inject.getKoin().getScopeRegistry().getRootScope().get(f3.t.c.w.a(Context.class), null, null);
    }
}
