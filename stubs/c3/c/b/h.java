// Stand-in for the shortened name c3.c.b.h: FirebaseApp. Firebase is an outside service that is not served here, so this is a small local stand-in for it: nothing is sent anywhere, crash reports are logged on the device.
package c3.c.b;

import java.util.HashMap;
import java.util.Map;

import c3.c.b.o.g;
import c3.c.b.o.t;

public final class h {
    private static final Object LOCK = new Object();

    private static volatile h defaultApp;

    /** The components of this app: crash reporting (c3.c.b.p.d) and the user-agent publisher (c3.c.b.w.c). */
    public final t d;

    private h() {
        Map<Class<?>, g> factories = new HashMap<>();
        factories.put(c3.c.b.p.d.class, container -> new c3.c.b.p.d());
        factories.put(c3.c.b.w.c.class, c3.c.b.w.b.a);
        this.d = new t(factories);
    }

    /** getInstance(): the default app, made on first use (the stand-in needs no configuration). */
    public static h b() {
        // Unlike FirebaseApp.getInstance(), which throws IllegalStateException when no default app
        // was initialized, this stub never throws.
        h app = defaultApp;
        if (app == null) {
            synchronized (LOCK) {
                app = defaultApp;
                if (app == null) {
                    app = new h();
                    defaultApp = app;
                }
            }
        }
        return app;
    }

    /** checkNotDeleted(): throws IllegalStateException when this is no longer the default app. */
    public void a() {
        if (defaultApp != this) {
            throw new IllegalStateException("FirebaseApp was deleted");
        }
    }
}
