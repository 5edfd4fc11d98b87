/*
 * Two-argument lambda that builds a BrowsingDataCleaner for a Koin scope. i casts its arguments to
 * Scope and ParametersHolder and passes both to k.e. It then hands the constructor one value
 * derived from the scope itself, followed by a ThumbnailStore, a HistoryDatabase and a
 * SearchQueryDatabase resolved from that scope.
 */
package app.adblock.intercept.di;

import app.adblock.intercept.BrowsingDataCleaner;
import app.ui.thumb.ThumbnailStore;

import f3.t.b.p;
import f3.t.c.k;
import f3.t.c.w;

import jp.prideto.yuzubrowser.history.repository.HistoryDatabase;
import jp.prideto.yuzubrowser.search.repository.SearchQueryDatabase;
import kotlin.jvm.internal.Lambda;

public final class RepositoryDefinition extends Lambda<Object> implements p {
    public static final RepositoryDefinition INSTANCE = new RepositoryDefinition();

    public RepositoryDefinition() {
        // Arity 2 matches the receiver and parameters that i takes.
        super(2);
    }

    @Override
    public Object i(Object receiver, Object parameters) {
        org.koin.core.scope.Scope $receiver = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.ParametersHolder it = (org.koin.core.parameter.ParametersHolder) parameters;
        k.e($receiver, "$receiver");
        k.e(it, "it");
        // Every dependency is resolved each time i runs, so all three types must be bound before a
        // cleaner is requested. The constructor takes history before search queries, the reverse
        // of the order SuggestionManager uses.
        return new BrowsingDataCleaner(c3.c.a.b.b.l.a.m($receiver),
                (ThumbnailStore) $receiver.get(w.a(ThumbnailStore.class), null, null),
                (HistoryDatabase) $receiver.get(w.a(HistoryDatabase.class), null, null),
                (SearchQueryDatabase) $receiver.get(w.a(SearchQueryDatabase.class), null, null));
    }
}
