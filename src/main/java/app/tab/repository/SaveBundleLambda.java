/*
 * Writes a Bundle to a file as raw Parcel bytes, the inverse of the load lambda: the bundle is
 * written into a new Parcel, marshalled to a byte array and passed with the file to f3.s.g.k. An
 * IOException from that step is logged as an error and otherwise ignored, and the Parcel is
 * recycled in both cases. i and l hold the same steps, so edits must go to both.
 */
package app.tab.repository;

import android.os.Bundle;
import android.os.Parcel;

import f3.t.b.p;
import f3.t.c.k;

import java.io.File;
import java.io.IOException;

@f3.q.o.a.e(c="com.example.yuzubrowser.tab.repository.TabRepository$saveBundle$2", f="TabRepository.kt", l={}, m="invokeSuspend")
public final class SaveBundleLambda
  extends f3.q.o.a.j
  implements p
{
  public final Bundle bundle;
  public final File file;
  
  public SaveBundleLambda(Bundle bundle, File file, kotlin.coroutines.Continuation completion)
  {
    super(2, completion);
    this.bundle = bundle;
    this.file = file;
  }
  
  @Override
  public final kotlin.coroutines.Continuation<kotlin.Unit> f(Object value, kotlin.coroutines.Continuation<?> completion)
  {
    k.e(completion, "completion");
    return (kotlin.coroutines.Continuation<kotlin.Unit>)(kotlin.coroutines.Continuation)new SaveBundleLambda(this.bundle, this.file, completion);
  }
  
  @Override
  public final Object i(Object value, Object continuation)
  {
    kotlin.Unit unit = f3.l.a;
    kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation)continuation;
    k.e(completion, "completion");
    Bundle bundle = this.bundle;
    File file = this.file;
    completion.getContext();
    c3.c.a.b.b.l.a.t2(unit);
    Parcel parcel = Parcel.obtain();
    k.d(parcel, "Parcel.obtain()");
    // Makes the write start explicitly at the beginning of the Parcel.
    parcel.setDataPosition(0);
    parcel.writeBundle(bundle);
    try
    {
      // marshall takes everything written so far, so the file holds exactly the one bundle written
      // above.
      byte[] bytes = parcel.marshall();
      k.d(bytes, "parcel.marshall()");
      f3.s.g.k(file, bytes);
    }
    catch (IOException e)
    {
      timber.log.Timber.e(e);
    }
    parcel.recycle();
    return unit;
  }
  
  @Override
  public final Object l(Object result)
  {
    c3.c.a.b.b.l.a.t2(result);
    Parcel parcel = Parcel.obtain();
    k.d(parcel, "Parcel.obtain()");
    parcel.setDataPosition(0);
    parcel.writeBundle(this.bundle);
    try
    {
      File file = this.file;
      byte[] bytes = parcel.marshall();
      k.d(bytes, "parcel.marshall()");
      f3.s.g.k(file, bytes);
    }
    catch (IOException e)
    {
      timber.log.Timber.e(e);
    }
    parcel.recycle();
    return f3.l.a;
  }
}
