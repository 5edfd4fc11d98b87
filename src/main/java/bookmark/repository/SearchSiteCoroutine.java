/*
 * Coroutine body behind BookmarkRepository.searchSite that walks every site under the repository's
 * root, keeps those passing a SiteQueryPredicate and returns at most $limit of them as a list. The
 * query and limit are fixed at construction and copied into each fresh instance that f creates; i
 * creates one and runs it to completion.
 */
package bookmark.repository;

import f3.l;
import f3.q.o.a.j;
import f3.t.b.p;
import f3.t.c.k;

import unnamed.SiteQueryPredicate;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.jvm.functions.Function1;

@f3.q.o.a.e(c = "jp.prideto.yuzubrowser.bookmark.repository.BookmarkRepository$searchSite$2", f = "BookmarkRepository.kt", l = {}, m = "invokeSuspend")
public final class SearchSiteCoroutine extends j implements p {
    public final int $limit;
    public final String $query;
    public final BookmarkRepository repository;

    @Override
    public final Object l(Object $result) {
        c3.c.a.b.b.l.a.t2($result);
        // root is read when the body runs, so a root swapped in by a load since the call is the
        // one searched.
        Sequence results = this.repository.root.siteSequence();
        SiteQueryPredicate predicate = new SiteQueryPredicate(0, this);
        k.e(results, "$this$filter");
        k.e(predicate, "predicate");
        // take stops after $limit matches, so later sites are never tested; a limit of 0 gives an
        // empty list, and a negative limit makes take throw IllegalArgumentException.
        return SequencesKt.toList(SequencesKt.take(SequencesKt.filter(results, (Function1) predicate), this.$limit));
    }

    public SearchSiteCoroutine(BookmarkRepository repository, String query, int limit, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.repository = repository;
        this.$query = query;
        this.$limit = limit;
    }

    @Override
    public final kotlin.coroutines.Continuation<Object> f(Object value, kotlin.coroutines.Continuation<?> completion) {
        k.e(completion, "completion");
        return (kotlin.coroutines.Continuation<Object>) (kotlin.coroutines.Continuation) new SearchSiteCoroutine(this.repository, this.$query, this.$limit, completion);
    }

    @Override
    public final Object i(Object p1, Object p2) {
        return ((SearchSiteCoroutine) f(p1, (kotlin.coroutines.Continuation) p2)).l(l.a);
    }
}
