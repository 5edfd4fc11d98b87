/*
 * Delegates a fragment property to one entry of its arguments bundle; the two aliases are this
 * delegate for String values.
 */
package app.dialog

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Keeps a fragment's value in its arguments, under [key] or else the property's name, so that it
 * outlives the fragment's recreation; [defaultValue] when none was set.
 */
class FragmentArgument<T>(private val key: String?, private val defaultValue: T?, marker: Any?) : ReadWriteProperty<Fragment, T> {
    /**
     * A stored null or absent entry falls back to defaultValue; when both are null, the read
     * throws IllegalStateException naming the property.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T =
        (thisRef.arguments?.get(key ?: property.name) ?: defaultValue) as T? ?: error("Property '${property.name}' could not be read")

    /**
     * A missing arguments bundle is created and set first, and the value must be a type that
     * bundleOf accepts or it throws IllegalArgumentException.
     */
    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
        (thisRef.arguments ?: bundleOf().also(thisRef::setArguments)).putAll(bundleOf((key ?: property.name) to value))
    }
}

typealias StringArgument = FragmentArgument<String>

typealias UrlArgument = FragmentArgument<String>
