/*
 * Carries the suspended state of UrlToolbarView.load: l stores the resumed value in result, then
 * calls load again with this same object, so load can pick up result and label and proceed.
 */
package app.toolbar.ui;

@f3.q.o.a.e(c = "jp.prideto.yuzubrowser.toolbar.ui.widget.UrlToolbar", f = "UrlToolbar.kt", l = {48, 49, 50}, m = "load")
public final class UrlToolbarLoadContinuation extends f3.q.o.a.c {
    public int label;
    public Object result;
    public Object tempState;
    public final UrlToolbarView this$0;
    
    public UrlToolbarLoadContinuation(UrlToolbarView urlToolbarView, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.this$0 = urlToolbarView;
    }
    
    @Override
    public final Object l(Object obj) {
        this.result = obj;
        // sign bit marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.this$0.load(this);
    }
}
