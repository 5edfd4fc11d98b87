/*
 * Holds a context, a thumbnail store and the history and search-query databases, and offers two
 * suspending clears. Each clear takes a dao from one database and hands four things to a shared
 * helper call: the dao's database, the flag true, a work object wrapping the dao, and the caller's
 * continuation. The suspension marker is passed straight back so the caller can resume later. Any
 * other result is swapped for a fixed completion value.
 */
package app.adblock.intercept;

import android.content.Context;

import app.history.db.ClearSearchQueriesWork;
import app.history.db.HistoryDao;
import app.logging.history.ClearHistoryWork;
import app.browser.core.history.store.HistoryClearer;
import app.ui.thumb.ThumbnailStore;
import jp.prideto.yuzubrowser.history.repository.HistoryDatabase;
import jp.prideto.yuzubrowser.search.repository.SearchQueryDatabase;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class BrowsingDataCleaner {
    public final Context context;
    public final ThumbnailStore faviconRepository;
    public final HistoryDatabase historyDatabase;
    public final SearchQueryDatabase searchQueryDatabase;

    /**
     * Each argument is first handed, with its parameter name, to the same call and then stored;
     * all four fields are final and assigned only here.
     */
    public BrowsingDataCleaner(Context context, ThumbnailStore faviconRepository, HistoryDatabase historyDatabase, SearchQueryDatabase searchQueryDatabase) {
        f3.t.c.k.e(context, "context");
        f3.t.c.k.e(faviconRepository, "faviconRepository");
        f3.t.c.k.e(historyDatabase, "historyDatabase");
        f3.t.c.k.e(searchQueryDatabase, "searchQueryDatabase");
        this.context = context;
        this.faviconRepository = faviconRepository;
        this.historyDatabase = historyDatabase;
        this.searchQueryDatabase = searchQueryDatabase;
    }

    public Object clearHistory(kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        HistoryClearer dao = this.historyDatabase.historyDao();
        // The work object wraps the same dao whose database field is passed alongside it, so both
        // refer to the history database.
        Object b = b3.s.f.b(dao.database, true, new ClearHistoryWork(dao), continuation);
        // A suspended result must be returned as is; only a finished result is replaced by the
        // fixed completion value below.
        if (b == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return b;
        }
        return f3.l.a;
    }

    public Object clearSearchQueries(kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        // Same flow as clearHistory, but against the search-query database, whose dao() yields a
        // HistoryDao wrapped in ClearSearchQueriesWork.
        HistoryDao dao = this.searchQueryDatabase.dao();
        Object b = b3.s.f.b(dao.database, true, new ClearSearchQueriesWork(dao), continuation);
        if (b == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return b;
        }
        return f3.l.a;
    }
}
