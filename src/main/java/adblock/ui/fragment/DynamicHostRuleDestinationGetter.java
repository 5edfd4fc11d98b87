/*
 * Property reference for a DynamicHostRule's destination: get casts its argument to
 * DynamicHostRule, so any other type throws ClassCastException, and returns the destination field.
 */
package adblock.ui.fragment;

import app.adblock.model.DynamicHostRule;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty1;

public final class DynamicHostRuleDestinationGetter extends PropertyReference1Impl {
    public static final KProperty1 INSTANCE = new DynamicHostRuleDestinationGetter();

    public DynamicHostRuleDestinationGetter() {
        super(DynamicHostRule.class, "destination", "getDestination()Ljava/lang/String;", 0);
    }

    @Override
    public Object get(Object obj) {
        return ((DynamicHostRule) obj).destination;
    }
}
