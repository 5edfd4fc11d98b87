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

/** A toast of [resId], short unless [long], or null when the fragment has no context; the caller shows it. */
fun Fragment.toast(@StringRes resId: Int, long: Boolean = false): Toast? =
    context?.let { Toast.makeText(it, resId, if (long) Toast.LENGTH_LONG else Toast.LENGTH_SHORT) }

/** [toast] as Java calls it, with Kotlin's defaults mask: bit 2 leaves long at false. */
fun toast(fragment: Fragment, @StringRes resId: Int, long: Boolean, mask: Int): Toast? =
    fragment.toast(resId, long && mask and 2 == 0)

/** A short [toast], under the name other callers use. */
fun Fragment.makeToast(@StringRes resId: Int): Toast? = toast(resId)

/** [makeToast] as Java calls it, with Kotlin's defaults mask: bit 2 leaves long at false. */
fun makeToast(fragment: Fragment, @StringRes resId: Int, long: Boolean, mask: Int): Toast? = toast(fragment, resId, long, mask)
