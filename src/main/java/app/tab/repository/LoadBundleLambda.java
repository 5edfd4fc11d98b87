/*
 * Reads a file of raw Parcel bytes back into a Bundle: the byte array from f3.s.g.f(file) is
 * unmarshalled into a new Parcel, the read position is rewound to 0, and a Bundle is read using
 * the Bundle class's loader. The result is null when the path is not a regular file, when reading
 * throws IOException (logged as an error) or when readBundle throws IllegalArgumentException
 * (logged at debug). i and l carry the same logic.
 */
package app.tab.repository;

import android.os.Bundle;
import android.os.Parcel;

import f3.t.b.p;
import f3.t.c.k;

import java.io.File;
import java.io.IOException;

@f3.q.o.a.e(c="com.example.yuzubrowser.tab.repository.TabRepository$loadBundle$2", f="TabRepository.kt", l={}, m="invokeSuspend")
public final class LoadBundleLambda
  extends f3.q.o.a.j
  implements p
{
  public final File file;
  
  public LoadBundleLambda(File file, kotlin.coroutines.Continuation completion)
  {
    super(2, completion);
    this.file = file;
  }
  
  @Override
  public final kotlin.coroutines.Continuation<kotlin.Unit> f(Object value, kotlin.coroutines.Continuation<?> completion)
  {
    k.e(completion, "completion");
    return (kotlin.coroutines.Continuation<kotlin.Unit>)(kotlin.coroutines.Continuation)new LoadBundleLambda(this.file, completion);
  }
  
  @Override
  public final Object i(Object value, Object continuation)
  {
    kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation)continuation;
    k.e(completion, "completion");
    File file = this.file;
    completion.getContext();
    c3.c.a.b.b.l.a.t2(f3.l.a);
    Bundle bundle = null;
    if (file.isFile())
    {
      Parcel parcel = Parcel.obtain();
      k.d(parcel, "Parcel.obtain()");
      byte[] bytes;
      try
      {
        bytes = f3.s.g.f(file);
      }
      catch (IOException e)
      {
        timber.log.Timber.e(e);
        // The Parcel is recycled on this early return as well as on the normal path, so each
        // obtain is matched by one recycle.
        parcel.recycle();
        return bundle;
      }
      parcel.unmarshall(bytes, 0, bytes.length);
      // unmarshall leaves the position at the end of the data, so without rewinding readBundle
      // would find nothing left to read.
      parcel.setDataPosition(0);
      try
      {
        bundle = parcel.readBundle(Bundle.class.getClassLoader());
      }
      catch (IllegalArgumentException e)
      {
        timber.log.Timber.d(e);
      }
      parcel.recycle();
    }
    return bundle;
  }
  
  @Override
  public final Object l(Object result)
  {
    c3.c.a.b.b.l.a.t2(result);
    if (!this.file.isFile()) {
      return null;
    }
    Bundle bundle = null;
    Parcel parcel = Parcel.obtain();
    k.d(parcel, "Parcel.obtain()");
    byte[] bytes;
    try
    {
      bytes = f3.s.g.f(this.file);
    }
    catch (IOException e)
    {
      timber.log.Timber.e(e);
      parcel.recycle();
      return null;
    }
    parcel.unmarshall(bytes, 0, bytes.length);
    parcel.setDataPosition(0);
    try
    {
      bundle = parcel.readBundle(Bundle.class.getClassLoader());
    }
    catch (IllegalArgumentException e)
    {
      timber.log.Timber.d(e);
    }
    parcel.recycle();
    return bundle;
  }
}
