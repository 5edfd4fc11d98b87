/*
 * Fragment property delegate keeping a nullable Integer in the fragment's arguments, keyed by the
 * property name. setValue attaches a bundle when none exists and merges one entry, replacing any
 * earlier value for that name. getValue returns the stored Integer, and fails with
 * IllegalStateException for an entry of another type.
 */
package app.bookmark.coroutines;

import android.os.Bundle;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class IntegerFragmentArgument implements ReadWriteProperty<Fragment, Integer> {
    public IntegerFragmentArgument(String key, Object defaultValue, Function0 defaultProvider) {}

    @Override
    public void setValue(Fragment thisRef, KProperty<?> property, Integer value) {
        Bundle arguments = thisRef.getArguments();
        if (arguments == null) {
            arguments = new Bundle();
            thisRef.setArguments(arguments);
        }
        Pair[] pairs = new Pair[1];
        String name = property.getName();
        pairs[0] = new Pair<>(name, value);
        arguments.putAll(BundleKt.bundleOf(pairs));
    }

    @Override
    public Integer getValue(Fragment thisRef, KProperty<?> property) {
        Bundle arguments = thisRef.getArguments();
        Object value;
        if (arguments != null) {
            value = arguments.get(property.getName());
        } else {
            value = null;
        }
        // A missing value reads as null; only a value of another type is an error
        if (value != null && !(value instanceof Integer)) {
            throw new IllegalStateException("Property '" + property.getName() + "' could not be read");
        }
        // The result may be null, so unboxing it to int without a check throws.
        return (Integer) value;
    }
}
