/*
 * Two-argument Koin lambda that builds a SuggestionManager from four scope dependencies: an
 * OkHttpClient, the search query database, the history database and the bookmark repository. i
 * casts its arguments to Scope and ParametersHolder and hands both to k.e. It then resolves each
 * dependency with Scope.get and passes them in constructor order.
 */
package app.adblock.intercept.di;

import bookmark.repository.BookmarkRepository;

import f3.t.b.p;
import f3.t.c.k;
import f3.t.c.w;

import okhttp3.OkHttpClient;

import jp.prideto.yuzubrowser.browser.SuggestionManager;
import jp.prideto.yuzubrowser.history.repository.HistoryDatabase;
import jp.prideto.yuzubrowser.search.repository.SearchQueryDatabase;
import kotlin.jvm.internal.Lambda;

public final class SuggestionDefinition extends Lambda<Object> implements p {
    public static final SuggestionDefinition INSTANCE = new SuggestionDefinition();

    public SuggestionDefinition() {
        // Arity 2 matches the two arguments of i.
        super(2);
    }

    @Override
    public Object i(Object receiver, Object parameters) {
        org.koin.core.scope.Scope $receiver = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.ParametersHolder it = (org.koin.core.parameter.ParametersHolder) parameters;
        k.e($receiver, "$receiver");
        k.e(it, "it");
        // All four types are resolved when i runs, so each must be bound in the scope before a
        // SuggestionManager is requested. Search queries come before history here, the reverse of
        // the BrowsingDataCleaner constructor.
        return new SuggestionManager((OkHttpClient) $receiver.get(w.a(OkHttpClient.class), null, null),
                (SearchQueryDatabase) $receiver.get(w.a(SearchQueryDatabase.class), null, null),
                (HistoryDatabase) $receiver.get(w.a(HistoryDatabase.class), null, null),
                (BookmarkRepository) $receiver.get(w.a(BookmarkRepository.class), null, null));
    }
}
