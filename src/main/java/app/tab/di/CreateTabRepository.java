/*
 * Two-argument factory with one shared INSTANCE: i takes a Koin Scope and a ParametersHolder and
 * builds a new TabDataList from what c3.c.a.b.b.l.a.m returns for the scope, without otherwise
 * using the parameters.
 */
package app.tab.di;

import app.tab.repository.TabDataList;

import f3.t.b.p;
import f3.t.c.k;
import kotlin.jvm.internal.Lambda;

public final class CreateTabRepository
  extends Lambda<Object>
  implements p
{
  public static final CreateTabRepository INSTANCE = new CreateTabRepository();
  
  public CreateTabRepository()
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
    return new TabDataList(c3.c.a.b.b.l.a.m(scope));
  }
}
