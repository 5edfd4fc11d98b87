/*
 * Removes stale .dat files from the repository's tab directory: l copies the repository's tabs
 * into a list, lists the directory, and deletes each file named <id>.dat whose numeric id matches
 * no tab's tabId. Files without the suffix, or whose stem is not a number, are left alone. i
 * builds a new instance, calls its l with the unit value, then returns unit.
 */
package app.tab.repository;

import f3.t.b.p;
import f3.t.c.k;

import java.io.File;
import java.util.Iterator;

import jp.prideto.yuzubrowser.tab.model.TabData;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

@f3.q.o.a.e(c="com.example.yuzubrowser.tab.repository.TabRepository$cleanup$2", f="TabRepository.kt", l={}, m="invokeSuspend")
public final class CleanupLambda
  extends f3.q.o.a.j
  implements p
{
  public final TabDataList repository;
  
  public CleanupLambda(TabDataList repository, kotlin.coroutines.Continuation completion)
  {
    super(2, completion);
    this.repository = repository;
  }
  
  @Override
  public final kotlin.coroutines.Continuation<kotlin.Unit> f(Object value, kotlin.coroutines.Continuation<?> completion)
  {
    k.e(completion, "completion");
    return (kotlin.coroutines.Continuation<kotlin.Unit>)(kotlin.coroutines.Continuation)new CleanupLambda(this.repository, completion);
  }
  
  @Override
  public final Object i(Object value, Object continuation)
  {
    kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation)continuation;
    k.e(completion, "completion");
    CleanupLambda lambda = new CleanupLambda(this.repository, completion);
    kotlin.Unit unit = f3.l.a;
    lambda.l(unit);
    return unit;
  }
  
  // Deletes saved state files whose tab id no longer belongs to a known tab
  @Override
  public final Object l(Object result)
  {
    c3.c.a.b.b.l.a.t2(result);
    // The loop below scans this copy once per file, so the work grows with files times tabs.
    Iterable tabs = CollectionsKt.toList(this.repository);
    File[] files = TabDataList.getTabDir(this.repository).listFiles();
    // listFiles returns null when the directory is missing or unreadable; the empty array turns
    // the loop into a no-op.
    if (files == null) {
      files = new File[0];
    }
    int length = files.length;
    for (int i = 0; i < length; i++)
    {
      File file = files[i];
      k.d(file, "file");
      String name = file.getName();
      k.d(name, "file.name");
      // The suffix match is case-sensitive, so a file named 5.DAT is kept.
      if (StringsKt.endsWith(name, ".dat", false))
      {
        String fileName = file.getName();
        k.d(fileName, "file.name");
        // For example, 12.dat gives 12 and is checked against the tabs, while a.dat gives null and
        // the file stays.
        Integer tabId = StringsKt.toIntOrNull(StringsKt.removeSuffix(fileName, ".dat"));
        if (tabId != null)
        {
          int id = tabId;
          TabData match = null;
          Iterator iterator = tabs.iterator();
          while (iterator.hasNext())
          {
            TabData tab = (TabData)iterator.next();
            if (tab.tabId == id)
            {
              match = tab;
              break;
            }
          }
          if (match == null) {
            file.delete();
          }
        }
      }
    }
    return f3.l.a;
  }
}
