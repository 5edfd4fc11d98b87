/*
 * Builds the search engine list by loading the saved engines when the lazy value is first read.
 */
package unnamed;

import app.history.db.SearchEngineList;
import kotlin.jvm.functions.Function0;

/** A lazy value's initializer; kind 2 is the search engine screen's engine list (the saved engines). */
public final class LazyValueLambda implements Function0<Object> {
    public final int kind;
    public final Object owner;

    public LazyValueLambda(int kind, Object owner, Object argument, Object extra) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        // Each invoke calls loadDefault again; a lazy holder invokes its initializer only once.
        return SearchEngineList.loadDefault();
    }
}
