/*
 * A scroll view holding a single TextView that shows a given text cut to at most 10 lines, ending
 * in an ellipsis. The text is passed through a.r2 before display, and the view's height is capped
 * in onMeasure whatever the parent offers.
 */
package app.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import c3.c.a.b.b.l.a;

import kotlin.jvm.internal.Intrinsics;

public final class TruncatedTextScrollView extends ScrollView {
  public TruncatedTextScrollView(Context context, String text) {
    super(context);
    Intrinsics.checkNotNullParameter(context, "context");
    // The same padding goes on the left, top and right, and none on the bottom.
    int padding = a.r0(16);
    setPadding(padding, padding, padding, 0);
    // Overscroll effects are turned off at both ends.
    setOverScrollMode(View.OVER_SCROLL_NEVER);
    TextView textView = new TextView(context);
    textView.setMaxLines(10);
    textView.setEllipsize(TextUtils.TruncateAt.END);
    // Only non-null text goes through a.r2; null reaches setText as is, which shows an empty text.
    if (text != null) {
      text = a.r2(text, 1024);
    }
    textView.setText(text);
    textView.setTextColor(context.getColor(a.I0(context, android.R.attr.textColorPrimary)));
    addView(textView);
  }

  @Override
  public void onMeasure(int i, int i2) {
    // The width spec is passed through unchanged, while the parent's height spec is replaced by
    // AT_MOST a.r0(80), so the view is never taller than that.
    super.onMeasure(i, View.MeasureSpec.makeMeasureSpec(a.r0(80), View.MeasureSpec.AT_MOST));
  }
}
