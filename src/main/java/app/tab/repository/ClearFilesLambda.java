/*
 * Empties the repository's tab directory by recursively deleting every entry inside it, while the
 * directory itself stays. i and l each hold their own copy of the same loop, so a change to one
 * must be repeated in the other.
 */
package app.tab.repository;

import f3.t.b.p;
import f3.t.c.k;

import java.io.File;
import kotlin.io.FilesKt;

@f3.q.o.a.e(c="com.example.yuzubrowser.tab.repository.TabRepository$clearFiles$2", f="TabRepository.kt", l={}, m="invokeSuspend")
public final class ClearFilesLambda
  extends f3.q.o.a.j
  implements p
{
  public final TabDataList repository;
  
  public ClearFilesLambda(TabDataList repository, kotlin.coroutines.Continuation completion)
  {
    super(2, completion);
    this.repository = repository;
  }
  
  @Override
  public final kotlin.coroutines.Continuation<kotlin.Unit> f(Object value, kotlin.coroutines.Continuation<?> completion)
  {
    k.e(completion, "completion");
    return (kotlin.coroutines.Continuation<kotlin.Unit>)(kotlin.coroutines.Continuation)new ClearFilesLambda(this.repository, completion);
  }
  
  @Override
  public final Object i(Object value, Object continuation)
  {
    kotlin.Unit unit = f3.l.a;
    kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation)continuation;
    k.e(completion, "completion");
    TabDataList repository = this.repository;
    completion.getContext();
    c3.c.a.b.b.l.a.t2(unit);
    File[] files = TabDataList.getTabDir(repository).listFiles();
    // A missing or unreadable directory makes listFiles return null; using an empty array makes
    // the call a no-op instead of throwing a NullPointerException.
    if (files == null) {
      files = new File[0];
    }
    int length = files.length;
    for (int i = 0; i < length; i++)
    {
      File file = files[i];
      k.d(file, "file");
      // Subdirectories are removed along with their contents, not only plain files.
      FilesKt.deleteRecursively(file);
    }
    return unit;
  }
  
  @Override
  public final Object l(Object result)
  {
    c3.c.a.b.b.l.a.t2(result);
    File[] files = TabDataList.getTabDir(this.repository).listFiles();
    if (files == null) {
      files = new File[0];
    }
    int length = files.length;
    for (int i = 0; i < length; i++)
    {
      File file = files[i];
      k.d(file, "file");
      FilesKt.deleteRecursively(file);
    }
    return f3.l.a;
  }
}
