/*
 * Tests one bookmark site against the query held by the running search coroutine, returning a
 * Boolean boxed as an Object for Kotlin's filter.
 */
package unnamed;

import bookmark.repository.SearchFolderCoroutine;
import bookmark.repository.SearchSiteCoroutine;

import jp.prideto.yuzubrowser.bookmark.model.BookmarkSite;

import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/**
 * The bookmark search's filter: a site matches when its title or URL holds the query, in any
 * case. The kind names the search that holds the query: 0 the whole tree, 1 one folder.
 */
public final class SiteQueryPredicate implements Function1<Object, Object> {
    public final int kind;
    public final Object owner;

    public SiteQueryPredicate(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke(Object item) {
        BookmarkSite site = (BookmarkSite) item;
        // The query is read from the owner on each call: kind 0 uses SearchSiteCoroutine, any
        // other kind uses SearchFolderCoroutine.
        String query = kind == 0 ? ((SearchSiteCoroutine) owner).$query : ((SearchFolderCoroutine) owner).$query;
        return (site.title != null && StringsKt.contains(site.title, query, true))
                || StringsKt.contains(site.url, query, true);
    }
}
