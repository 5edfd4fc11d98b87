/*
 * A three-argument function that inflates the intent-chooser item layout and binds it. A single
 * shared instance is kept in a static field. invoke inflates without attaching, attaches to the
 * parent only when the third argument is true, and then looks up the icon, name and pin views. If
 * any is missing it throws a NullPointerException naming the resource of the first missing id;
 * otherwise it returns an ImageTextBinding over the root and the three views.
 */
package app.widget;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.adblock.intercept.IdResources;
import app.adblock.intercept.ItemLayouts;
import app.ui.binding.ImageTextBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class IntentChooserItemInflater extends FunctionReferenceImpl implements Function3 {
  public static final IntentChooserItemInflater instance = new IntentChooserItemInflater();

  @Override
  public Object invoke(Object p1, Object p2, Object p3) {
    LayoutInflater layoutInflater = (LayoutInflater) p1;
    ViewGroup viewGroup = (ViewGroup) p2;
    boolean booleanValue = ((Boolean) p3).booleanValue();
    Intrinsics.checkNotNullParameter(layoutInflater, "p1");
    // Inflating with attachToRoot false returns the item's own root rather than the parent, which
    // the binding needs; attaching is done separately below.
    View inflate = layoutInflater.inflate(ItemLayouts.item_intent_chooser, viewGroup, false);
    if (booleanValue) {
      viewGroup.addView(inflate);
    }
    // i always holds the id of the lookup in progress, so the error below names the first view
    // that was missing; for example, with icon and name found but pin missing, the message names
    // pin.
    int i = IdResources.icon;
    ImageView imageView = (ImageView) inflate.findViewById(i);
    if (imageView != null) {
      i = IdResources.name;
      TextView textView = (TextView) inflate.findViewById(i);
      if (textView != null) {
        i = IdResources.pin;
        ImageView pinView = (ImageView) inflate.findViewById(i);
        if (pinView != null) {
          // The root is cast to ConstraintLayout, so a layout with another root type fails here
          // with a ClassCastException.
          return new ImageTextBinding((ConstraintLayout) inflate, imageView, textView, pinView);
        }
      }
    }
    String resourceName = inflate.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  public IntentChooserItemInflater() {
    // Arity 3 matches Function3; the owner class, name and signature are the ones this function
    // reference reports.
    super(3, ImageTextBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Ljp/example/yuzubrowser/browser/databinding/ItemIntentChooserBinding;", 0);
  }
}
