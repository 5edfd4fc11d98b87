package adblock.ui.fragment;

import app.adblock.model.DynamicHostRule;

/**
 * Same as DynamicHostRuleDestinationGetter: a property reference returning the rule's destination.
 */
public final class DynamicHostRuleDestinationKeyGetter extends f3.t.c.p {
    public static final f3.x.g INSTANCE = new DynamicHostRuleDestinationKeyGetter();

    public DynamicHostRuleDestinationKeyGetter() {
        super(DynamicHostRule.class, "destination", "getDestination()Ljava/lang/String;", 0);
    }

    @Override
    public Object get(Object obj) {
        return ((DynamicHostRule) obj).destination;
    }
}
