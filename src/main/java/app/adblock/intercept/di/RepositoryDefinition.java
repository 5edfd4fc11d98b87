package app.adblock.intercept.di;

import app.adblock.intercept.BrowsingDataCleaner;
import app.ui.thumb.ThumbnailStore;

import f3.t.b.p;
import f3.t.c.k;
import f3.t.c.l;
import f3.t.c.w;

import jp.prideto.yuzubrowser.history.repository.HistoryDatabase;
import jp.prideto.yuzubrowser.search.repository.SearchQueryDatabase;

/**
 * Holds no fields, so the single INSTANCE serves every call.
 */
public final class RepositoryDefinition extends l implements p {
    public static final RepositoryDefinition INSTANCE = new RepositoryDefinition();

    public RepositoryDefinition() {
        super(2);
    }

    @Override
    public Object i(Object receiver, Object parameters) {
        j3.c.b.n.a $receiver = (j3.c.b.n.a) receiver;
        j3.c.b.k.a it = (j3.c.b.k.a) parameters;
        k.e($receiver, "$receiver");
        k.e(it, "it");
        return new BrowsingDataCleaner(c3.c.a.b.b.l.a.m($receiver),
                (ThumbnailStore) $receiver.a(w.a(ThumbnailStore.class), null, null),
                (HistoryDatabase) $receiver.a(w.a(HistoryDatabase.class), null, null),
                (SearchQueryDatabase) $receiver.a(w.a(SearchQueryDatabase.class), null, null));
    }
}
