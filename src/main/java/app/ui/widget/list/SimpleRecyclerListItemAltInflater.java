/*
 * A Kotlin function reference to SimpleRecyclerListItem1Binding.inflate, usable as the creator
 * that BindingViewHolder takes. The super call records arity 3, the owner class, the method name
 * and its JVM signature. invoke unboxes the flag and forwards all three arguments, just as
 * SimpleRecyclerListItemInflater does.
 */
package app.ui.widget.list;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.ui.binding2.SimpleRecyclerListItem1Binding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class SimpleRecyclerListItemAltInflater extends FunctionReferenceImpl implements Function3 {
    public static final SimpleRecyclerListItemAltInflater INSTANCE = new SimpleRecyclerListItemAltInflater();

    public SimpleRecyclerListItemAltInflater() {
        super(3, SimpleRecyclerListItem1Binding.class, "inflate",
                "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Ljp/prideto/yuzubrowser/common/databinding/SimpleRecyclerListItem1Binding;",
                0);
    }

    @Override
    public Object invoke(Object layoutInflater, Object viewGroup, Object bool) {
        // A null or non-Boolean third argument throws here, before the inflater is checked.
        boolean attachToParent = (Boolean) bool;
        Intrinsics.checkNotNullParameter(layoutInflater, "p1");
        return SimpleRecyclerListItem1Binding.inflate((LayoutInflater) layoutInflater, (ViewGroup) viewGroup, attachToParent);
    }
}
