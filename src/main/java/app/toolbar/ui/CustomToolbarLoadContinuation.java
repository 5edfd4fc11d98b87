/*
 * Carries the suspended state of CustomToolbar.load: l stores the value the call resumes with in
 * result, then calls load again with this object, so load can read result and label to carry on.
 */
package app.toolbar.ui;

@f3.q.o.a.e(c = "jp.prideto.yuzubrowser.toolbar.ui.widget.CustomToolbar", f = "CustomToolbar.kt", l = {39}, m = "load")
public final class CustomToolbarLoadContinuation extends f3.q.o.a.c {
    public int label;
    public Object result;
    public Object tempState;
    public final CustomToolbar this$0;
    
    public CustomToolbarLoadContinuation(CustomToolbar customToolbar, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.this$0 = customToolbar;
    }
    
    @Override
    public final Object l(Object obj) {
        this.result = obj;
        // sign bit marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.this$0.load(this);
    }
}
