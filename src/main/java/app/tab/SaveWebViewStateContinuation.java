/*
 * Keeps the result, label, tab data, tab and state for TabManagerImpl.saveWebViewState; l stores
 * the result, ORs 0x80000000 into label so its low bits survive, and calls saveWebViewState with a
 * null first argument and this object.
 */
package app.tab;

@f3.q.o.a.e(c="com.example.yuzubrowser.tab.TabManagerImpl", f="TabManagerImpl.kt", l={209, 212}, m="saveWebViewState")
public final class SaveWebViewStateContinuation
  extends f3.q.o.a.c
{
  public Object result;
  public int label;
  public Object tabData;
  public Object tab;
  public Object state;
  public final TabManagerImpl tabManager;
  
  public SaveWebViewStateContinuation(TabManagerImpl tabManager, kotlin.coroutines.Continuation completion)
  {
    super(completion);
    this.tabManager = tabManager;
  }
  
  @Override
  public final Object l(Object result)
  {
    this.result = result;
    this.label |= 0x80000000;
    return this.tabManager.saveWebViewState(null, this);
  }
}
