/*
 * Holds the suspended state of SetupManager.setupFirstLaunch: the last result, a label that
 * selects the resume point, and three saved slots. Resuming through l stores the incoming result,
 * marks the label and then calls setupFirstLaunch again with this same object.
 */
package app.adblock.intercept;

@f3.q.o.a.e(c="jp.prideto.yuzubrowser.browser.SetupManager", f="SetupManager.kt", l={122, 128, 134, 140, 146, 152, 170, 184, 201, 219, 242, 248, 254, 260, 319}, m="setupFirstLaunch")
public final class SetupFirstLaunchContinuation
  extends f3.q.o.a.c
{
  public Object result;
  public int label;
  // Three untyped slots for values that setupFirstLaunch keeps across its suspension points.
  public Object savedState1;
  public Object savedState2;
  public Object savedState3;
  public final SetupManager owner;

  public SetupFirstLaunchContinuation(SetupManager owner, kotlin.coroutines.Continuation completion)
  {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object l(Object paramObject)
  {
    this.result = paramObject;
    // Sign bit marks a resumed call so the state machine reuses this continuation.
    this.label |= Integer.MIN_VALUE;
    return this.owner.setupFirstLaunch(this);
  }
}
