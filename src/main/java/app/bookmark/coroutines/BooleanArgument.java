/*
 * Fragment property delegate that keeps a Boolean in the fragment's arguments bundle under the
 * property's own name. setValue creates and attaches a bundle when the fragment has none. getValue
 * demands a Boolean: no bundle, no entry or an entry of another type all end in
 * IllegalStateException, so the value must be set before it is read.
 */
package app.bookmark.coroutines;

import android.os.Bundle;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class BooleanArgument implements ReadWriteProperty<Fragment, Boolean> {
    public BooleanArgument(String key, Object defaultValue, Function0 defaultProvider) {}

    @Override
    public void setValue(Fragment thisRef, KProperty<?> property, Boolean value) {
        Bundle arguments = thisRef.getArguments();
        if (arguments == null) {
            arguments = new Bundle();
            thisRef.setArguments(arguments);
        }
        Pair[] pairs = new Pair[1];
        String name = property.getName();
        pairs[0] = new Pair<>(name, value);
        // bundleOf builds a one-entry bundle and putAll merges it, replacing only an earlier value
        // of the same name.
        arguments.putAll(BundleKt.bundleOf(pairs));
    }

    @Override
    public Boolean getValue(Fragment thisRef, KProperty<?> property) {
        Bundle arguments = thisRef.getArguments();
        Object value;
        if (arguments != null) {
            value = arguments.get(property.getName());
        } else {
            value = null;
        }
        if (!(value instanceof Boolean)) {
            throw new IllegalStateException("Property '" + property.getName() + "' could not be read");
        }
        return (Boolean) value;
    }
}
