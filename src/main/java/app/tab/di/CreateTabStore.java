package app.tab.di;

import app.tab.repository.BitmapCacheHolder;

import f3.t.b.p;
import f3.t.c.k;
import f3.t.c.l;

/**
 * Returns a new BitmapCacheHolder per call; scope and parameters are only checked.
 */
public final class CreateTabStore
  extends l
  implements p
{
  public static final CreateTabStore INSTANCE = new CreateTabStore();
  
  public CreateTabStore()
  {
    super(2);
  }
  
  @Override
  public Object i(Object receiver, Object parameters)
  {
    j3.c.b.n.a scope = (j3.c.b.n.a)receiver;
    j3.c.b.k.a definitionParameters = (j3.c.b.k.a)parameters;
    k.e(scope, "$receiver");
    k.e(definitionParameters, "it");
    return new BitmapCacheHolder();
  }
}
