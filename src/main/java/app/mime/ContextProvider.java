package app.mime;

import android.content.Context;

public final class ContextProvider extends f3.t.c.l implements f3.t.b.a {
    public final j3.c.b.e.a $this_inject;

    /**
     * Qualifier and parameters are ignored, so the lookup is by type alone.
     */
    public ContextProvider(j3.c.b.e.a component, j3.c.b.l.a qualifier, f3.t.b.a parameters) {
        super(0);
        this.$this_inject = component;
    }

    @Override
    public final Object b() {
        // Looks the Context up again on every call to b(), with no qualifier or parameters.
        return this.$this_inject.a().a.a().a(f3.t.c.w.a(Context.class), null, null);
    }
}
