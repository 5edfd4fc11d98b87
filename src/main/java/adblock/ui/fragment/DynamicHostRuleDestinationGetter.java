package adblock.ui.fragment;

import app.adblock.model.DynamicHostRule;

/**
 * Property reference whose get returns the rule's destination string.
 */
public final class DynamicHostRuleDestinationGetter extends f3.t.c.p {
    public static final f3.x.g INSTANCE = new DynamicHostRuleDestinationGetter();

    public DynamicHostRuleDestinationGetter() {
        super(DynamicHostRule.class, "destination", "getDestination()Ljava/lang/String;", 0);
    }

    @Override
    public Object get(Object obj) {
        return ((DynamicHostRule) obj).destination;
    }
}
