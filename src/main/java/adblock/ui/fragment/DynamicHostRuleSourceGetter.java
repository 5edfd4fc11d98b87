/*
 * Property reference for a DynamicHostRule's source: get casts the argument to DynamicHostRule and
 * returns its source field, throwing ClassCastException for any other type.
 */
package adblock.ui.fragment;

import app.adblock.model.DynamicHostRule;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty1;

public final class DynamicHostRuleSourceGetter extends PropertyReference1Impl {
    public static final KProperty1 INSTANCE = new DynamicHostRuleSourceGetter();

    public DynamicHostRuleSourceGetter() {
        super(DynamicHostRule.class, "source", "getSource()Ljava/lang/String;", 0);
    }

    @Override
    public Object get(Object obj) {
        return ((DynamicHostRule) obj).source;
    }
}
