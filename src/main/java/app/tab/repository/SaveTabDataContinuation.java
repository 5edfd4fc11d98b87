/*
 * Runs as a suspend step that copies a TabDataList and encodes it as a JSON list of TabData. It
 * then passes the text, with the file index.json in the list's private tab directory, to f3.s.g.l.
 * The f method makes a fresh instance for a new completion. Both i and l perform the same save: i
 * after taking the completion, and l after passing its incoming result to t2. An IOException is
 * logged through Timber and not rethrown, so a failed save still returns f3.l.a.
 */
package app.tab.repository;

import f3.t.b.p;
import f3.t.c.w;

import java.io.File;
import java.io.IOException;
import java.util.List;

import jp.prideto.yuzubrowser.tab.model.TabData;
import kotlin.collections.CollectionsKt;
import kotlin.reflect.KTypeProjection;
import kotlin.io.FilesKt;

@f3.q.o.a.e(c = "jp.prideto.yuzubrowser.tab.repository.TabRepository$saveTabData$2", f = "TabRepository.kt", l = {}, m = "invokeSuspend")
public final class SaveTabDataContinuation extends f3.q.o.a.j implements p {
    // The list to save; f passes it to every new instance, so each one saves the same list.
    public final TabDataList $tabList;
    
    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> f(Object value, kotlin.coroutines.Continuation<?> completion) {
        f3.t.c.k.e(completion, "completion");
        // Builds a fresh instance bound to the same tab list and the given completion; value is not used.
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new SaveTabDataContinuation(this.$tabList, completion);
    }
    
    @Override
    public final Object i(Object value, Object continuation) {
        kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) continuation;
        f3.t.c.k.e(completion, "completion");
        TabDataList tabDataList = this.$tabList;
        completion.getContext();
        c3.c.a.b.b.l.a.t2(f3.l.a);
        File file = TabDataList.getTabDir(tabDataList);
        f3.t.c.k.d(file, "dir");
        File indexFile = FilesKt.resolve(file, "index.json");
        kotlinx.serialization.json.Json json = c3.c.a.b.b.l.a.x0();
        // toList copies the entries first, so the encoded text reflects the list as it stood at
        // this point.
        List tabs = CollectionsKt.toList(tabDataList);
        String text = json.encodeToString(c3.c.a.b.b.l.a.R1(json.getSerializersModule(), w.f(List.class, KTypeProjection.Companion.invariant(w.e(TabData.class)))), tabs);
        try {
            f3.s.g.l(indexFile, text, null, 2);
        } catch (IOException e) {
            timber.log.Timber.e(e);
        }
        return f3.l.a;
    }
    
    @Override
    public final Object l(Object obj) {
        c3.c.a.b.b.l.a.t2(obj);
        File file = TabDataList.getTabDir(this.$tabList);
        f3.t.c.k.d(file, "dir");
        File indexFile = FilesKt.resolve(file, "index.json");
        kotlinx.serialization.json.Json json = c3.c.a.b.b.l.a.x0();
        List tabs = CollectionsKt.toList(this.$tabList);
        String text = json.encodeToString(c3.c.a.b.b.l.a.R1(json.getSerializersModule(), w.f(List.class, KTypeProjection.Companion.invariant(w.e(TabData.class)))), tabs);
        try {
            f3.s.g.l(indexFile, text, null, 2);
        } catch (IOException e) {
            timber.log.Timber.e(e);
        }
        return f3.l.a;
    }
    
    public SaveTabDataContinuation(TabDataList tabDataList, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.$tabList = tabDataList;
    }
}
