/*
 * Keeps one UserScriptMetadata value in a Fragment's argument Bundle, keyed by the delegated
 * property's name. The owner calls a to write and b to read. A read fails unless a write, or
 * arguments restored with the fragment, put a UserScriptMetadata under that key first.
 */
package userscript.ui.dialog;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import b3.a.j;

import kotlin.Pair;
import f3.x.h;

import app.userscript.model.UserScriptMetadata;
import kotlin.jvm.internal.CallableReference;
import kotlin.jvm.functions.Function0;

/**
 * Keeps a value in the fragment's arguments under the name of the delegated property.
 */
public final class FragmentArgumentDelegate implements f3.u.a<Fragment, UserScriptMetadata> {

    // The arguments are not used; the key is always the property's name.
    public FragmentArgumentDelegate(String key, Object defaultValue, Function0 defaultValueProvider) {}

    @Override
    public Object b(Object thisRef, h property) {
        Fragment fragment = (Fragment) thisRef;
        Bundle args = fragment.getArguments();
        Object value;
        if (args != null) {
            value = args.get(((CallableReference) property).getName());
        } else {
            value = null;
        }
        // A missing Bundle, a missing key and a value of another type all end here, so reading
        // before any write throws IllegalStateException.
        if (!(value instanceof UserScriptMetadata)) {
            throw new IllegalStateException("Property '" + ((CallableReference) property).getName() + "' could not be read");
        }
        return value;
    }

    @Override
    public void a(Object thisRef, h property, Object value) {
        Fragment fragment = (Fragment) thisRef;
        Bundle args = fragment.getArguments();
        // The first write creates and attaches a Bundle, so later reads find the same one.
        if (args == null) {
            args = new Bundle();
            fragment.setArguments(args);
        }
        Pair[] pairs = new Pair[1];
        pairs[0] = new Pair<>(((CallableReference) property).getName(), value);
        // putAll adds this entry to the existing arguments instead of replacing them, so other
        // keys survive.
        args.putAll(j.e(pairs));
    }
}
