/*
 * Supplies the value that c3.c.a.b.b.l.a.d derives from the kotlinx.serialization default Json and
 * the SettingsConfiguration singleton. It is built as a two-argument lambda that a Koin scope can
 * call.
 */
package app.adblock.intercept.di;

import f3.t.b.p;
import f3.t.c.k;

import unnamed.SettingsConfiguration;
import kotlin.jvm.internal.Lambda;

public final class SettingsDefinition extends Lambda<Object> implements p {
    public static final SettingsDefinition INSTANCE = new SettingsDefinition();

    public SettingsDefinition() {
        // Arity 2: the receiver scope plus the parameter holder that i casts.
        super(2);
    }

    /**
     * receiver and parameters go only to k.e. The result depends only on Json.Default and
     * SettingsConfiguration.INSTANCE.
     */
    @Override
    public Object i(Object receiver, Object parameters) {
        // These casts throw ClassCastException before anything is built if the caller passes other
        // types.
        org.koin.core.scope.Scope $receiver = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.ParametersHolder it = (org.koin.core.parameter.ParametersHolder) parameters;
        k.e($receiver, "$receiver");
        k.e(it, "it");
        SettingsConfiguration configuration = SettingsConfiguration.INSTANCE;
        return c3.c.a.b.b.l.a.d(kotlinx.serialization.json.Json.Default, configuration);
    }
}
