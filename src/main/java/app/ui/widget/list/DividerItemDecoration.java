/*
 * Draws a horizontal divider under every visible RecyclerView row, using the listDivider drawable
 * of the Context's theme. getItemOffsets reserves a strip of the divider's intrinsic height below
 * each row. onDraw paints the divider into that strip, spanning the parent's width between its
 * left and right padding. One drawable instance serves every row, and its bounds are reset before
 * each draw.
 */
package app.ui.widget.list;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewGroupKt;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class DividerItemDecoration extends RecyclerView.ItemDecoration {
    public final Drawable divider;

    public DividerItemDecoration(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
        Intrinsics.checkNotNullExpressionValue(obtainStyledAttributes, "context.obtainStyledAttr…roid.R.attr.listDivider))");
        // Index 0 matches the single attribute requested; a theme without listDivider leaves the
        // drawable null, and construction throws IllegalStateException.
        Drawable drawable = obtainStyledAttributes.getDrawable(0);
        if (drawable != null) {
            this.divider = drawable;
            obtainStyledAttributes.recycle();
            return;
        }
        throw new IllegalStateException("Required value was null.");
    }

    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(rect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        // Only the bottom is offset, for every row including the last.
        rect.set(0, 0, 0, this.divider.getIntrinsicHeight());
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(canvas, "c");
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        int paddingLeft = recyclerView.getPaddingLeft();
        // This is the right edge, not a padding: the width minus the right padding.
        int paddingRight = recyclerView.getWidth() - recyclerView.getPaddingRight();
        Intrinsics.checkParameterIsNotNull(recyclerView, "$this$children");
        Intrinsics.checkParameterIsNotNull(recyclerView, "$this$iterator");
        // Only the child views currently attached to the RecyclerView are visited, so rows
        // scrolled out of view get no divider drawn.
        Iterator<View> children = ViewGroupKt.iterator(recyclerView);
        while (children.hasNext()) {
            View view = children.next();
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            // A child without RecyclerView.LayoutParams makes drawing throw
            // IllegalStateException.
            if (!(layoutParams instanceof RecyclerView.LayoutParams)) {
                layoutParams = null;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) layoutParams;
            if (params != null) {
                int bottom = view.getBottom();
                // The divider starts below the row's bottom margin. For a row with bottom 100,
                // bottomMargin 8 and a divider 2 high, in a 400-wide parent with 16 padding on
                // each side, the bounds are left 16, top 108, right 384 and bottom 110.
                int top = params.bottomMargin + bottom;
                int dividerBottom = this.divider.getIntrinsicHeight() + top;
                this.divider.setBounds(paddingLeft, top, paddingRight, dividerBottom);
                this.divider.draw(canvas);
            } else {
                throw new IllegalStateException("Required value was null.");
            }
        }
    }
}
