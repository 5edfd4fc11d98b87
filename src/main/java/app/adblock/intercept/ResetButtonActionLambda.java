/*
 * A one-argument function, shared through INSTANCE, that gives a SoftButtonActionFile a default
 * first action when its action has none, and then returns a fixed value.
 */
package app.adblock.intercept;

import app.resources.action.Action;
import action.file.SoftButtonActionFile;
import jp.prideto.yuzubrowser.action.model.SoftButtonAction;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ResetButtonActionLambda
  extends Lambda<Object>
  implements Function1<Object, Object>
{
  public static final ResetButtonActionLambda INSTANCE = new ResetButtonActionLambda();

  public ResetButtonActionLambda()
  {
    super(1);
  }

  @Override
  public Object invoke(Object paramObject)
  {
    SoftButtonActionFile it = (SoftButtonActionFile)paramObject;
    f3.t.c.k.e(it, "it");
    // Only an empty firstAction is replaced, so a button that already has an action keeps it; the
    // replacement is built by Action.Companion.fromCode from code 51.
    if (it.action.firstAction.isEmpty()) {
      SoftButtonAction softButtonAction = it.action;
      softButtonAction.firstAction = Action.Companion.fromCode(51);
    }
    return f3.l.a;
  }
}
