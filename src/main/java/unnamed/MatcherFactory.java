/*
 * Compiles an allow pattern's text into a case-insensitive Regex when first needed, with the kind
 * deciding whether the text is a slash-delimited regex or a wildcard rule.
 */
package unnamed;

import app.adblock.model.AllowPattern;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The lazy matchers of an AllowPattern, as Regex or null (null means no match). kind 0: the body
 * of a "/.../" pattern; kind 1: the pattern in ABP wildcard syntax. Both ignore case.
 */
public final class MatcherFactory extends Lambda<Object> implements Function0<Object> {
    public final int kind;
    public final AllowPattern pattern;

    public MatcherFactory(int kind, AllowPattern pattern) {
        super(0);
        this.kind = kind;
        this.pattern = pattern;
    }

    @Override
    public final Object invoke() {
        String text = this.pattern.pattern;
        switch (this.kind) {
            case 0:
                // The first and last characters are cut off, so "/ads[0-9]+/" compiles as
                // "ads[0-9]+"; a text under two characters returns null, since substring(1, length
                // - 1) would throw on it.
                return text.length() < 2 ? null : BlockingRuleRegexFactory.compile(text.substring(1, text.length() - 1), true);
            case 1:
                // The wildcard text is first rewritten into regex syntax and then compiled the
                // same way.
                return BlockingRuleRegexFactory.compile(BlockingRuleRegexFactory.wildcardToRegex(text), true);
            default:
                throw null;
        }
    }
}
