/*
 * Property reference whose get returns a DynamicHostRule's source, behaving the same as
 * DynamicHostRuleSourceGetter; an argument of another type fails the cast with ClassCastException.
 */
package adblock.ui.fragment;

import app.adblock.model.DynamicHostRule;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty1;

public final class DynamicHostRuleSourceKeyGetter extends PropertyReference1Impl {
    public static final KProperty1 INSTANCE = new DynamicHostRuleSourceKeyGetter();

    public DynamicHostRuleSourceKeyGetter() {
        super(DynamicHostRule.class, "source", "getSource()Ljava/lang/String;", 0);
    }

    @Override
    public Object get(Object obj) {
        return ((DynamicHostRule) obj).source;
    }
}
