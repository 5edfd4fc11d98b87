/*
 * Fragment property delegate storing a Boolean in the fragment's arguments under the property's
 * name. Writing attaches a new bundle if the fragment has none. Reading throws
 * IllegalStateException when the bundle or entry is missing or holds another type, so each such
 * property needs a write before its first read.
 */
package app.bookmark.coroutines;

import android.os.Bundle;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class BooleanFragmentArgument implements ReadWriteProperty<Fragment, Boolean> {
    public BooleanFragmentArgument(String key, Object defaultValue, Function0 defaultProvider) {}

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
        // The one-entry bundle is merged in, so other arguments stay and only this name is
        // overwritten.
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
