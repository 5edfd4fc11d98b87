/*
 * Produces the ThumbnailStore from Koin's global context when the lazy value it initialises is
 * first read.
 */
package unnamed;

import app.ui.thumb.ThumbnailStore;

import org.koin.core.context.GlobalContext;
import kotlin.jvm.functions.Function0;

/** A lazy value's initializer; kind 8 is the favicon store from Koin, for the search engine list's icons. */
public final class InitializerLambda implements Function0<Object> {
    public final int kind;
    public final Object owner;

    public InitializerLambda(int kind, Object owner, Object argument, Object extra) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        // Koin must already be started, or GlobalContext.get() throws IllegalStateException.
        return GlobalContext.INSTANCE.get().get(kotlin.jvm.JvmClassMappingKt.getKotlinClass(ThumbnailStore.class), null, null);
    }
}
