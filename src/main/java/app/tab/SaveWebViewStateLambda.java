/*
 * Saves a tab's web view into the Bundle found in stateRef.e, running the same steps as the
 * restore lambda in the other direction and returning the unit value. f makes a new instance with
 * the same tab, the same stateRef object and the given completion.
 */
package app.tab;

import android.os.Bundle;

import app.tab.model.WebViewTab;

import app.web.view.holder.FindInPageWebHolder;
import app.web.view.holder.WebHolder;

import f3.l;
import f3.t.b.p;
import f3.t.c.k;
import f3.t.c.v;

/**
 * Hands the bundle in stateRef.e to the holder's saveState; the holder must be a
 * FindInPageWebHolder.
 */
@f3.q.o.a.e(c="com.example.yuzubrowser.tab.TabManagerImpl$saveWebViewState$2", f="TabManagerImpl.kt", l={}, m="invokeSuspend")
public final class SaveWebViewStateLambda
  extends f3.q.o.a.j
  implements p
{
  public final WebViewTab tab;
  public final v stateRef;
  
  public SaveWebViewStateLambda(WebViewTab tab, v stateRef, kotlin.coroutines.Continuation completion)
  {
    super(2, completion);
    this.tab = tab;
    this.stateRef = stateRef;
  }
  
  @Override
  public final kotlin.coroutines.Continuation<l> f(Object value, kotlin.coroutines.Continuation<?> completion)
  {
    k.e(completion, "completion");
    return (kotlin.coroutines.Continuation<l>)(kotlin.coroutines.Continuation)new SaveWebViewStateLambda(this.tab, this.stateRef, completion);
  }
  
  // i repeats l's body inline instead of delegating to it, so a change to one must be copied to
  // the other.
  @Override
  public final Object i(Object value, Object continuation)
  {
    kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation)continuation;
    k.e(completion, "completion");
    WebViewTab tab = this.tab;
    v stateRef = this.stateRef;
    completion.getContext();
    kotlin.Unit unit = l.a;
    c3.c.a.b.b.l.a.t2(unit);
    WebHolder webView = tab.webView;
    // If stateRef.e is null when the body runs, the cast still passes and saveState receives null.
    Bundle state = (Bundle)stateRef.e;
    ((FindInPageWebHolder)webView).saveState(state);
    return unit;
  }
  
  @Override
  public final Object l(Object result)
  {
    c3.c.a.b.b.l.a.t2(result);
    WebHolder webView = this.tab.webView;
    Bundle state = (Bundle)this.stateRef.e;
    ((FindInPageWebHolder)webView).saveState(state);
    return l.a;
  }
}
