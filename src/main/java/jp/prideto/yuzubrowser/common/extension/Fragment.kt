package jp.prideto.yuzubrowser.common.extension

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
