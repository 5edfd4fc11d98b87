package adblock.ui.fragment;

import app.adblock.model.DynamicHostRule;

/**
 * Property reference whose get returns the rule's source string.
 */
public final class DynamicHostRuleSourceGetter extends f3.t.c.p {
    public static final f3.x.g INSTANCE = new DynamicHostRuleSourceGetter();

    public DynamicHostRuleSourceGetter() {
        super(DynamicHostRule.class, "source", "getSource()Ljava/lang/String;", 0);
    }

    @Override
    public Object get(Object obj) {
        return ((DynamicHostRule) obj).source;
    }
}
