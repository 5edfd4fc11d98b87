package adblock.ui.fragment;

import app.adblock.model.DynamicHostRule;

/**
 * Same as DynamicHostRuleSourceGetter: a property reference returning the rule's source.
 */
public final class DynamicHostRuleSourceKeyGetter extends f3.t.c.p {
    public static final f3.x.g INSTANCE = new DynamicHostRuleSourceKeyGetter();

    public DynamicHostRuleSourceKeyGetter() {
        super(DynamicHostRule.class, "source", "getSource()Ljava/lang/String;", 0);
    }

    @Override
    public Object get(Object obj) {
        return ((DynamicHostRule) obj).source;
    }
}
