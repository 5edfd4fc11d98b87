package app.mime;

public final class ServiceProvider extends f3.t.c.l implements f3.t.b.a {
    public final j3.c.b.e.a $this_inject;

    /**
     * Qualifier and parameters are not kept; b() always passes null for both.
     */
    public ServiceProvider(j3.c.b.e.a component, j3.c.b.l.a qualifier, f3.t.b.a parameters) {
        super(0);
        this.$this_inject = component;
    }

    @Override
    public final Object b() {
        return this.$this_inject.a().a.a().a(f3.t.c.w.a(kotlinx.serialization.json.Json.class), null, null);
    }
}
