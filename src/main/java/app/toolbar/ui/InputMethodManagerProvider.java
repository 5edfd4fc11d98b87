/*
 * Supplies the input method service for the find-in-page toolbar as a no-argument function, looked
 * up again from the toolbar's context on each invoke.
 */
package app.toolbar.ui;

import android.view.inputmethod.InputMethodManager;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class InputMethodManagerProvider extends Lambda<Object> implements Function0<Object> {
    public final FindInPageToolbar this$0;
    
    public InputMethodManagerProvider(FindInPageToolbar findInPageToolbar) {
        super(0);
        this.this$0 = findInPageToolbar;
    }
    
    @Override
    public Object invoke() {
        Object systemService = this.this$0.context.getSystemService(InputMethodManager.class);
        // getSystemService returns null when the service is unavailable; throwing here keeps a
        // null manager from reaching callers.
        if (systemService == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        return (InputMethodManager) systemService;
    }
}
