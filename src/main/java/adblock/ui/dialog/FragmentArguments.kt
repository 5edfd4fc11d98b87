/*
 * Property delegates that keep a fragment's value in its arguments Bundle, which the framework
 * restores when it re-creates the fragment. The key is the given one or else the property's name,
 * and a missing Bundle is created on the first write.
 */
package adblock.ui.dialog

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.adblock.model.DynamicHostRule

/*
 * Properties kept in the fragment's arguments Bundle (so they outlive a re-creation), under the
 * given key or else the property's name.
 */

private fun Fragment.args(): Bundle = arguments ?: Bundle().also { arguments = it }

/** An Int? argument; null (unset) when the key is absent. */
class IndexArgument(private val key: String?, private val default: Int?, marker: Any?) : f3.u.a<Fragment, Int?> {
    override fun b(thisRef: Any?, property: f3.x.h<*>): Any? {
        val args = (thisRef as Fragment).arguments
        val name = key ?: property.name
        // containsKey is checked because getInt gives 0 for a missing key, which would hide the
        // default.
        return if (args != null && args.containsKey(name)) args.getInt(name) else default
    }

    override fun a(thisRef: Any?, property: f3.x.h<*>, value: Any?) {
        val args = (thisRef as Fragment).args()
        val name = key ?: property.name
        // Writing null removes the key, so the next read gives the default again.
        if (value == null) args.remove(name) else args.putInt(name, value as Int)
    }
}

/** A DynamicHostRule argument, kept as a Parcelable. */
class DynamicHostRuleArgument(private val key: String?, private val default: DynamicHostRule?, marker: Any?) :
    f3.u.a<Fragment, DynamicHostRule?> {
    override fun b(thisRef: Any?, property: f3.x.h<*>): Any? =
        (thisRef as Fragment).arguments?.getParcelable<DynamicHostRule>(key ?: property.name) ?: default

    override fun a(thisRef: Any?, property: f3.x.h<*>, value: Any?) {
        (thisRef as Fragment).args().putParcelable(key ?: property.name, value as DynamicHostRule?)
    }
}
