/*
 * Scrolls the tab strip just enough to show the tab at position. If the tab starts left of the
 * visible area, it aligns the left edges; if it ends past the right edge, it aligns the right
 * edges. It does nothing when the tab is already in view or there is no child at that index.
 */
package app.toolbar.ui;

import android.view.View;
import android.widget.HorizontalScrollView;

public final class ScrollToTabRunnable implements Runnable {
    public final int $position;
    public final TabToolbar this$0;
    
    @Override
    public void run() {
        View childAt = this.this$0.binding.linearLayout.getChildAt(this.$position);
        if (childAt != null) {
            if (childAt.getLeft() < this.this$0.binding.scrollView.getScrollX()) {
                this.this$0.binding.scrollView.smoothScrollTo(childAt.getLeft(), 0);
            } else if (this.this$0.binding.scrollView.getScrollX() < childAt.getRight() - this.this$0.binding.scrollView.getWidth()) {
                HorizontalScrollView horizontalScrollView = this.this$0.binding.scrollView;
                f3.t.c.k.d(horizontalScrollView, "binding.scrollView");
                this.this$0.binding.scrollView.smoothScrollTo(childAt.getRight() - horizontalScrollView.getWidth(), 0);
            }
        }
    }
    
    public ScrollToTabRunnable(TabToolbar tabToolbar, int position) {
        this.this$0 = tabToolbar;
        this.$position = position;
    }
}
