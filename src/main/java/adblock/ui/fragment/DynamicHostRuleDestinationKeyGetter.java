/*
 * Property reference whose get returns a DynamicHostRule's destination, exactly as
 * DynamicHostRuleDestinationGetter does; a non-rule argument fails the cast with
 * ClassCastException.
 */
package adblock.ui.fragment;

import app.adblock.model.DynamicHostRule;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty1;

public final class DynamicHostRuleDestinationKeyGetter extends PropertyReference1Impl {
    public static final KProperty1 INSTANCE = new DynamicHostRuleDestinationKeyGetter();

    public DynamicHostRuleDestinationKeyGetter() {
        super(DynamicHostRule.class, "destination", "getDestination()Ljava/lang/String;", 0);
    }

    @Override
    public Object get(Object obj) {
        return ((DynamicHostRule) obj).destination;
    }
}
