/*
 * Coroutine body behind BookmarkRepository.searchFolder that returns, as a list, the sites from a
 * folder's siteSequence that pass a SiteQueryPredicate. The folder and query are fixed at
 * construction and copied into each fresh instance that f creates; i creates one and runs it to
 * the end.
 */
package bookmark.repository;

import f3.l;
import f3.q.o.a.j;
import f3.t.b.p;
import f3.t.c.k;

import jp.prideto.yuzubrowser.bookmark.model.BookmarkFolder;

import unnamed.SiteQueryPredicate;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.jvm.functions.Function1;

@f3.q.o.a.e(c = "jp.prideto.yuzubrowser.bookmark.repository.BookmarkRepository$searchSite$4", f = "BookmarkRepository.kt", l = {}, m = "invokeSuspend")
public final class SearchFolderCoroutine extends j implements p {
    public final BookmarkFolder $folder;
    public final String $query;

    @Override
    public final Object l(Object $result) {
        c3.c.a.b.b.l.a.t2($result);
        Sequence results = this.$folder.siteSequence();
        // Built with 1 and this instance, whereas SearchSiteCoroutine passes 0 and itself.
        SiteQueryPredicate predicate = new SiteQueryPredicate(1, this);
        k.e(results, "$this$filter");
        k.e(predicate, "predicate");
        // All matches are collected with no cap, and a folder with no sites gives an empty list.
        return SequencesKt.toList(SequencesKt.filter(results, (Function1) predicate));
    }

    public SearchFolderCoroutine(BookmarkFolder folder, String query, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.$folder = folder;
        this.$query = query;
    }

    @Override
    public final kotlin.coroutines.Continuation<Object> f(Object value, kotlin.coroutines.Continuation<?> completion) {
        k.e(completion, "completion");
        return (kotlin.coroutines.Continuation<Object>) (kotlin.coroutines.Continuation) new SearchFolderCoroutine(this.$folder, this.$query, completion);
    }

    @Override
    public final Object i(Object p1, Object p2) {
        return ((SearchFolderCoroutine) f(p1, (kotlin.coroutines.Continuation) p2)).l(l.a);
    }
}
