/*
 * Holds the result, a label and saved state for TabManagerImpl.loadData; l stores the incoming
 * result, flags label and calls loadData again with this object.
 */
package app.tab;

@f3.q.o.a.e(c="com.example.yuzubrowser.tab.TabManagerImpl", f="TabManagerImpl.kt", l={176}, m="loadData")
public final class LoadDataContinuation
  extends f3.q.o.a.c
{
  public Object result;
  public int label;
  public Object state;
  public final TabManagerImpl tabManager;
  
  public LoadDataContinuation(TabManagerImpl tabManager, kotlin.coroutines.Continuation completion)
  {
    super(completion);
    this.tabManager = tabManager;
  }
  
  @Override
  public final Object l(Object result)
  {
    this.result = result;
    // OR-ing keeps the low bits intact, so label 1 becomes 0x80000001.
    this.label |= 0x80000000;
    return this.tabManager.loadData(this);
  }
}
