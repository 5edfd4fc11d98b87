/*
 * A Drawable that stacks a list of child drawables on one area. Drawing calls each child in list
 * order on the same canvas, so later children paint over earlier ones. Theme, alpha, bounds, color
 * filter and tint are passed on to every child. The intrinsic width and height are the largest
 * values among the children, or -1 when there are none. Opacity is reported as translucent
 * whatever the children are.
 */
package app.widget;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import c3.c.a.b.b.l.a;


import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class DrawableGroup extends Drawable {
  /**
   * Holds the caller's list itself rather than a copy, so later changes to that list show up in
   * drawing and in the forwarded calls.
   */
  public final List<Drawable> drawables;

  public DrawableGroup(List<? extends Drawable> list) {
    Intrinsics.checkNotNullParameter(list, "drawables");
    this.drawables = (List<Drawable>) list;
  }

  @Override
  public void applyTheme(Resources.Theme theme) {
    Intrinsics.checkNotNullParameter(theme, "t");
    // The group's own theme handling runs first, then each child in list order.
    super.applyTheme(theme);
    for (Drawable drawable : this.drawables) {
      drawable.applyTheme(theme);
    }
  }

  @Override
  public void draw(Canvas canvas) {
    Intrinsics.checkNotNullParameter(canvas, "canvas");
    // List order is paint order: the last child ends up on top.
    for (Drawable drawable : this.drawables) {
      drawable.draw(canvas);
    }
  }

  @Override
  public int getIntrinsicHeight() {
    Integer integer;
    List<Drawable> list = this.drawables;
    ArrayList arrayList = new ArrayList(a.I(list, 10));
    // Example: child heights 24, -1 and 48 give 48; an empty list gives -1.
    for (Drawable drawable : list) {
      arrayList.add(Integer.valueOf(drawable.getIntrinsicHeight()));
    }
    // Child values of -1 take part in the comparison. A null result from maxOrNull becomes -1, the value
    // Drawable uses for no intrinsic size.
    Integer max = CollectionsKt.maxOrNull((Iterable<Integer>) arrayList);
    if (max != null) {
      integer = max;
    } else {
      integer = -1;
    }
    return integer.intValue();
  }

  @Override
  public int getIntrinsicWidth() {
    Integer integer;
    List<Drawable> list = this.drawables;
    ArrayList arrayList = new ArrayList(a.I(list, 10));
    for (Drawable drawable : list) {
      arrayList.add(Integer.valueOf(drawable.getIntrinsicWidth()));
    }
    // Same rule as the height: widths 32 and -1 give 32, and an empty list yields null and so -1.
    Integer max = CollectionsKt.maxOrNull((Iterable<Integer>) arrayList);
    if (max != null) {
      integer = max;
    } else {
      integer = -1;
    }
    return integer.intValue();
  }

  @Override
  public int getOpacity() {
    // Fixed value; an all-opaque set of children is still reported as translucent.
    return PixelFormat.TRANSLUCENT;
  }

  @Override
  public void setAlpha(int i) {
    // The alpha is passed on but not kept on the group itself.
    for (Drawable drawable : this.drawables) {
      drawable.setAlpha(i);
    }
  }

  @Override
  public void setBounds(int left, int top, int right, int bottom) {
    // The group's own bounds are recorded first, then every child gets the same rectangle, so each
    // child is stretched to the group's full area.
    super.setBounds(left, top, right, bottom);
    for (Drawable drawable : this.drawables) {
      drawable.setBounds(left, top, right, bottom);
    }
  }

  @Override
  public void setColorFilter(ColorFilter colorFilter) {
    for (Drawable drawable : this.drawables) {
      drawable.setColorFilter(colorFilter);
    }
  }

  @Override
  public void setTintList(ColorStateList colorStateList) {
    for (Drawable drawable : this.drawables) {
      drawable.setTintList(colorStateList);
    }
  }
}
