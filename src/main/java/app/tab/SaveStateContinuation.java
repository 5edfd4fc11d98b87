/*
 * Keeps the result, label, tab data and tab list for TabManagerImpl.saveState; l stores the given
 * result, sets label's top bit (label 2 becomes 0x80000002) and calls saveState with this object.
 */
package app.tab;

@f3.q.o.a.e(c="com.example.yuzubrowser.tab.TabManagerImpl", f="TabManagerImpl.kt", l={171}, m="saveState")
public final class SaveStateContinuation
  extends f3.q.o.a.c
{
  public Object result;
  public int label;
  public Object tabData;
  public Object tabList;
  public final TabManagerImpl tabManager;
  
  public SaveStateContinuation(TabManagerImpl tabManager, kotlin.coroutines.Continuation completion)
  {
    super(completion);
    this.tabManager = tabManager;
  }
  
  @Override
  public final Object l(Object result)
  {
    this.result = result;
    this.label |= 0x80000000;
    return this.tabManager.saveState(this);
  }
}
