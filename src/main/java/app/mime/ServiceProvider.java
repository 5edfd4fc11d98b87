package app.mime;

public final class ServiceProvider extends f3.t.c.l implements f3.t.b.a {
    public final org.koin.core.component.KoinComponent $this_inject;

    /**
     * Qualifier and parameters are not kept; b() always passes null for both.
     */
    public ServiceProvider(org.koin.core.component.KoinComponent component, org.koin.core.qualifier.Qualifier qualifier, f3.t.b.a parameters) {
        super(0);
        this.$this_inject = component;
    }

    @Override
    public final Object b() {
        return this.$this_inject.getKoin().getScopeRegistry().getRootScope().get(f3.t.c.w.a(kotlinx.serialization.json.Json.class), null, null);
    }
}
