/*
 * Supplies a DownloadManager when invoked, asking the root scope of the scope registry reached
 * from the owning ComponentCallbacks for an instance of that class, with both further lookup
 * arguments null. Kinds 0, 1 and 2 all make this same lookup.
 */
package unnamed;

import android.content.ComponentCallbacks;

import app.download.DownloadManager;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class KoinLazyProvider extends Lambda<Object> implements Function0<Object> {
    public final int kind;
    public final Object owner;
    public final Object qualifier;
    public final Object parameters;

    @Override
    public final Object invoke() {
        ComponentCallbacks callbacks;
        ComponentCallbacks callbacks2;
        int i = this.kind;
        // Kind 0 skips both tests and falls through to the lookup below, the same as kind 2; only
        // kind 1 takes the inner branch, and other kinds reach throw null.
        if (i != 0) {
            if (i == 1) {
                callbacks = (ComponentCallbacks) this.owner;
                // The Kotlin class wrapper for DownloadManager is the lookup key, so the value
                // returned is whatever the root scope holds for that class.
                return c3.c.a.b.b.l.a.B0(callbacks).getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(DownloadManager.class), null, null);
            } else if (i != 2) {
                throw null;
            }
        }
        callbacks2 = (ComponentCallbacks) this.owner;
        return c3.c.a.b.b.l.a.B0(callbacks2).getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(DownloadManager.class), null, null);
    }

    public KoinLazyProvider(int kind, Object owner, Object qualifier, Object parameters) {
        super(0);
        this.kind = kind;
        this.owner = owner;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }
}
