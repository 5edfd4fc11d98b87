/*
 * Five shared Function0 instances chosen by kind, whose invoke computes the value on every call.
 * Kinds 0, 2, 3 and 4 return the platform singleton or fixed lists, while kind 1 builds a new
 * scope each time.
 */
package unnamed;

import android.webkit.MimeTypeMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Lazy initializers that first-commit classes take by name; each hands back the default that its
 * holder keeps. mimeUtilsInitializer: the platform's extension-to-MIME map; scopeInitializer: a
 * scope for background work on the IO dispatcher; INCLUDE, EXCLUDE and MATCH: UserScriptMetadata's
 * lists for a script that names none (INCLUDE every page, when it names no match either).
 */
public final class Defaults extends Lambda<Object> implements Function0<Object> {
    public static final Defaults mimeUtilsInitializer = new Defaults(0);
    public static final Defaults scopeInitializer = new Defaults(1);
    public static final Defaults INCLUDE = new Defaults(2);
    public static final Defaults EXCLUDE = new Defaults(3);
    public static final Defaults MATCH = new Defaults(4);
    public final int kind;

    public Defaults(int kind) {
        super(0);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return MimeTypeMap.getSingleton();
            case 1:
                // Under SupervisorJob, one failed child does not cancel the rest of the scope, and
                // the IO dispatcher keeps the work off the main thread.
                return kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.SupervisorKt.SupervisorJob(null).plus(kotlinx.coroutines.Dispatchers.getIO()));
            case 2:
                // singletonList is immutable, so a holder has to copy it before adding patterns.
                return java.util.Collections.singletonList("*");
            case 3:
            case 4:
                // EXCLUDE and MATCH share this branch and get the same immutable empty list.
                return java.util.Collections.emptyList();
            default:
                throw null;
        }
    }
}
