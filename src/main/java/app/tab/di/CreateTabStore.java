/*
 * Two-argument factory with one shared INSTANCE: i takes a Koin Scope and a ParametersHolder,
 * builds its result from neither, and returns a new BitmapCacheHolder on each call.
 */
package app.tab.di;

import app.tab.repository.BitmapCacheHolder;

import f3.t.b.p;
import f3.t.c.k;
import kotlin.jvm.internal.Lambda;

public final class CreateTabStore
  extends Lambda<Object>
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
    org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope)receiver;
    org.koin.core.parameter.ParametersHolder definitionParameters = (org.koin.core.parameter.ParametersHolder)parameters;
    k.e(scope, "$receiver");
    k.e(definitionParameters, "it");
    return new BitmapCacheHolder();
  }
}
