/*
 * Rebuilds the repository's in-memory tab list from index.json in its tab directory. l clears
 * repository.tabs first, so a missing file, a read failure or undecodable JSON all leave the list
 * empty. Decoded TabData are then filtered and de-duplicated before being added in file order. i
 * makes a new instance and returns what its l gives for the unit value.
 */
package app.tab.repository;

import f3.t.b.p;
import f3.t.c.k;
import f3.t.c.w;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import jp.prideto.yuzubrowser.tab.model.TabData;

import kotlinx.serialization.SerializationException;
import kotlin.reflect.KTypeProjection;
import kotlin.io.FilesKt;

@f3.q.o.a.e(c="com.example.yuzubrowser.tab.repository.TabRepository$loadTabData$2", f="TabRepository.kt", l={}, m="invokeSuspend")
public final class LoadTabDataLambda
  extends f3.q.o.a.j
  implements p
{
  public final TabDataList repository;
  
  public LoadTabDataLambda(TabDataList repository, kotlin.coroutines.Continuation completion)
  {
    super(2, completion);
    this.repository = repository;
  }
  
  @Override
  public final kotlin.coroutines.Continuation<kotlin.Unit> f(Object value, kotlin.coroutines.Continuation<?> completion)
  {
    k.e(completion, "completion");
    return (kotlin.coroutines.Continuation<kotlin.Unit>)(kotlin.coroutines.Continuation)new LoadTabDataLambda(this.repository, completion);
  }
  
  @Override
  public final Object i(Object value, Object continuation)
  {
    kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation)continuation;
    k.e(completion, "completion");
    return new LoadTabDataLambda(this.repository, completion).l(f3.l.a);
  }
  
  @Override
  public final Object l(Object result)
  {
    kotlin.Unit unit = f3.l.a;
    c3.c.a.b.b.l.a.t2(result);
    File dir = TabDataList.getTabDir(this.repository);
    k.d(dir, "dir");
    File indexFile = FilesKt.resolve(dir, "index.json");
    // Clearing before any check means a failed load never keeps tabs left over from an earlier
    // load.
    this.repository.tabs.clear();
    if (!indexFile.isFile()) {
      return unit;
    }
    Object decoded = null;
    String text;
    try
    {
      text = f3.s.g.h(indexFile, null, 1);
    }
    catch (IOException e)
    {
      timber.log.Timber.e(e);
      return unit;
    }
    kotlinx.serialization.json.Json json = c3.c.a.b.b.l.a.x0();
    // An empty file skips decoding, which leaves decoded null so nothing is added.
    if (text.length() != 0) {
      try
      {
        // Decodes the text as a List of TabData using the serializers module of this Json
        // instance.
        decoded = json.decodeFromString(c3.c.a.b.b.l.a.R1(json.getSerializersModule(), w.c(List.class, KTypeProjection.Companion.invariant(w.e(TabData.class)))), text);
      }
      catch (SerializationException e)
      {
        // Decode failures are logged and swallowed, leaving decoded null.
        timber.log.Timber.w(e, "Failed to decode: " + text, new Object[0]);
      }
      catch (IllegalStateException e)
      {
        timber.log.Timber.d(e);
      }
      catch (NoSuchElementException e)
      {
        timber.log.Timber.d(e);
      }
    }
    Iterable decodedTabs = (List)decoded;
    if (decodedTabs != null)
    {
      TabDataList repository = this.repository;
      // Keep tabs with a url and a positive id, dropping duplicate ids
      ArrayList withUrl = new ArrayList();
      for (Object item : decodedTabs)
      {
        CharSequence url = ((TabData)item).url;
        // A null or empty url fails this check; a url made only of spaces passes, because its
        // length is not zero.
        if (!(url == null || url.length() == 0)) {
          withUrl.add(item);
        }
      }
      ArrayList withId = new ArrayList();
      Iterator iterator = withUrl.iterator();
      while (iterator.hasNext())
      {
        Object item = iterator.next();
        // Zero and negative ids are dropped here, for example tabId 0 or -1.
        if (((TabData)item).tabId > 0) {
          withId.add(item);
        }
      }
      // The first tab with a given id wins: ids 3, 5, 3 keep the first 3 and the 5 and drop the
      // second 3.
      HashSet seenIds = new HashSet();
      ArrayList distinctTabs = new ArrayList();
      Iterator distinctIterator = withId.iterator();
      while (distinctIterator.hasNext())
      {
        Object item = distinctIterator.next();
        if (seenIds.add(Integer.valueOf(((TabData)item).tabId))) {
          distinctTabs.add(item);
        }
      }
      // addAll appends to the cleared list, so the surviving tabs keep their order from the file.
      repository.addAll(distinctTabs);
    }
    return unit;
  }
}
