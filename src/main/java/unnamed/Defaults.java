package unnamed;

import android.webkit.MimeTypeMap;

/**
 * Lazy initializers that first-commit classes take by name; each hands back the default that its
 * holder keeps. mimeUtilsInitializer: the platform's extension-to-MIME map; scopeInitializer: a
 * scope for background work on the IO dispatcher.
 */
public final class Defaults extends f3.t.c.l implements f3.t.b.a {
    public static final Defaults mimeUtilsInitializer = new Defaults(0);
    public static final Defaults scopeInitializer = new Defaults(1);
    public final int kind;

    public Defaults(int kind) {
        super(0);
        this.kind = kind;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0:
                return MimeTypeMap.getSingleton();
            case 1:
                return kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.SupervisorKt.SupervisorJob(null).plus(kotlinx.coroutines.Dispatchers.getIO()));
            default:
                throw null;
        }
    }
}
