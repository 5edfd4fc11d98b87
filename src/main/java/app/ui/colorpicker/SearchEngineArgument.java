/*
 * Reads and writes a SearchEngine in a Fragment's arguments, keyed by the property descriptor's
 * name. b() throws IllegalStateException unless the stored value is a SearchEngine, so an absent
 * engine is never returned as null.
 */
package app.ui.colorpicker;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import b3.a.j;

import f3.t.c.k;

import jp.prideto.yuzubrowser.search.model.SearchEngine;
import kotlin.jvm.internal.CallableReference;
import kotlin.jvm.functions.Function0;

/**
 * Property delegate that keeps a SearchEngine in the fragment's arguments Bundle, keyed by the
 * property's name.
 */
public final class SearchEngineArgument implements f3.u.a<Fragment, SearchEngine> {
    /**
     * The parameters are discarded, so there is no default engine.
     */
    public SearchEngineArgument(String key, Object defaultValue, Function0 defaultProvider) {
    }

    @Override
    public Object b(Object thisRef, f3.x.h property) {
        Fragment fragment = (Fragment) thisRef;
        k.e(fragment, "thisRef");
        k.e(property, "property");
        Bundle bundle = fragment.getArguments();
        Object obj = bundle != null ? bundle.get(((CallableReference) property).getName()) : null;
        // Any subclass of SearchEngine also passes this instanceof check.
        if (obj instanceof SearchEngine) {
            return obj;
        }
        String message = c3.a.a.a.a.f(c3.a.a.a.a.h("Property '"), ((CallableReference) property).getName(), "' could not be read");
        throw new IllegalStateException(message.toString());
    }

    @Override
    public void a(Object thisRef, f3.x.h property, Object value) {
        Fragment fragment = (Fragment) thisRef;
        k.e(fragment, "thisRef");
        k.e(property, "property");
        Bundle bundle = fragment.getArguments();
        if (bundle == null) {
            bundle = c3.a.a.a.a.l(fragment);
        }
        k.d(bundle, "thisRef.arguments ?: Bun\u2026so(thisRef::setArguments)");
        // Writes into the arguments found above or into the Bundle from c3.a.a.a.a.l(fragment);
        // other keys already there are kept.
        bundle.putAll(j.e(new kotlin.Pair[]{new kotlin.Pair<>(((CallableReference) property).getName(), value)}));
    }
}
