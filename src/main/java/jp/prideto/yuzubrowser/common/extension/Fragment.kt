package jp.prideto.yuzubrowser.common.extension

import android.widget.Toast
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment

/** A fragment's view binding: set in onCreateView and read while the view lives. */
fun <T> Fragment.viewBinding(): f3.u.a<Fragment, T> = ViewBindingProperty()

class ViewBindingProperty<T> : f3.u.a<Fragment, T> {
    private var binding: Any? = null

    override fun b(thisRef: Any?, property: f3.x.h<*>?): Any =
        checkNotNull(binding) { "The view binding is read before it is set" }

    override fun a(thisRef: Any?, property: f3.x.h<*>?, value: Any?) {
        binding = value
    }
}

/** A short toast of the string given, or null when the fragment is not attached. */
fun Fragment.makeToast(@StringRes resId: Int): Toast? = context?.let { Toast.makeText(it, resId, Toast.LENGTH_SHORT) }
