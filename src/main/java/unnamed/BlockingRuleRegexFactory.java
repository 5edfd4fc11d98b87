/*
 * Builds a rule's regex on demand from BlockingRule.pattern: kind 2 takes a slash-delimited regex
 * as it stands, and kind 3 first translates filter wildcard syntax. Both go through compile, which
 * turns a syntax error into null instead of an exception.
 */
package unnamed;

import java.util.regex.PatternSyntaxException;

import app.adblock.model.BlockingRule;
import kotlin.text.Regex;
import kotlin.text.RegexOption;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The lazy regexes of a BlockingRule, as Regex or null (null means no match). kind 2: the body of
 * a "/.../" pattern (null for any other shape); kind 3: the pattern in ABP wildcard syntax. Case
 * follows isIgnoreCase().
 */
public final class BlockingRuleRegexFactory extends Lambda<Object> implements Function0<Object> {
    public final int kind;
    public final BlockingRule rule;

    public BlockingRuleRegexFactory(int kind, BlockingRule rule) {
        super(0);
        this.kind = kind;
        this.rule = rule;
    }

    @Override
    public final Object invoke() {
        String pattern = this.rule.pattern;
        switch (this.kind) {
            case 2:
                // The length check rejects a lone "/", which both starts and ends with a slash.
                // "//" passes and gives an empty regex, which matches any text.
                if (pattern.length() < 2 || !pattern.startsWith("/") || !pattern.endsWith("/")) {
                    return null;
                }
                // Example: "/ad[0-9]+/" compiles "ad[0-9]+".
                return compile(pattern.substring(1, pattern.length() - 1), this.rule.isIgnoreCase());
            case 3:
                return compile(wildcardToRegex(pattern), this.rule.isIgnoreCase());
            default:
                throw null;
        }
    }

    /** null when the text is no valid regex. */
    static Regex compile(String regex, boolean ignoreCase) {
        try {
            // Regex construction throws PatternSyntaxException for bad syntax, such as an unclosed
            // "[", and that case maps to null.
            return ignoreCase ? new Regex(regex, RegexOption.IGNORE_CASE) : new Regex(regex);
        } catch (PatternSyntaxException e) {
            return null;
        }
    }

    /**
     * "||" at the start: scheme and any subdomains; "|" at either end: an anchor; "^": a separator
     * or the end; "*": anything. Every other character stands for itself.
     */
    static String wildcardToRegex(String pattern) {
        StringBuilder sb = new StringBuilder();
        int start = 0;
        int end = pattern.length();
        // The "||" test must come first, because "||" also starts with "|". Example: "||ads^"
        // becomes ^[a-zA-Z][a-zA-Z0-9+.-]*://([^/?#]*\.)?ads(?:[^a-zA-Z0-9_.%-]|$).
        if (pattern.startsWith("||")) {
            sb.append("^[a-zA-Z][a-zA-Z0-9+.-]*://([^/?#]*\\.)?");
            start = 2;
        } else if (pattern.startsWith("|")) {
            sb.append('^');
            start = 1;
        }
        // end > start keeps a lone "|", already used as the start anchor, from also counting as an
        // end anchor, so "|" alone yields just "^".
        boolean endAnchor = end > start && pattern.endsWith("|");
        if (endAnchor) {
            end--;
        }
        for (int i = start; i < end; i++) {
            char c = pattern.charAt(i);
            if (c == '*') {
                sb.append(".*");
            } else if (c == '^') {
                // The separator class accepts one character outside letters, digits and "_.%-", or
                // the end of the text, so "ads^" matches "ads/" and "ads" but not "adsx".
                sb.append("(?:[^a-zA-Z0-9_.%-]|$)");
            } else if (Character.isLetterOrDigit(c)) {
                sb.append(c);
            } else {
                sb.append('\\').append(c);
            }
        }
        if (endAnchor) {
            sb.append('$');
        }
        return sb.toString();
    }
}
