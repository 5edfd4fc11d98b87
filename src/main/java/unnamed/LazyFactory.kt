package unnamed

/**
 * The regexes that the ad blocker's tokenizer (app.adblock.intercept.SuggestionStopWords) makes
 * on first use. A token is a run of two or more letters, digits or %; a rule's token counts only
 * where it cannot be part of a longer run in the URL, so every URL that the rule matches has it.
 */
object LazyFactory {
    /** The tokens of a URL. */
    @JvmField
    val FOR_FIRST_VALUE: () -> Regex = { Regex("[a-zA-Z0-9%]{2,}") }

    /** The tokens of a plain rule pattern: bounded on both sides by a character that is no wildcard. */
    @JvmField
    val FOR_SECOND_VALUE: () -> Regex = { Regex("(?<=[^a-zA-Z0-9%*])[a-zA-Z0-9%]{2,}(?=[^a-zA-Z0-9%*])") }

    /** The candidate tokens of a /regex/ rule's body. */
    @JvmField
    val FOR_THIRD_VALUE: () -> Regex = { Regex("[a-zA-Z0-9%]{2,}") }

    /** What comes before a token once the rest of the regex is optional (alternation, lookaround). */
    @JvmField
    val FOR_FOURTH_VALUE: () -> Regex = { Regex(".*(\\||\\(\\?).*") }

    /** What comes before a token that may join a longer run: nothing, an unescaped class or wildcard, or an open set. */
    @JvmField
    val FOR_FIFTH_VALUE: () -> Regex = { Regex("|.*[^\\\\][.*+?)\\]}]|[.*+?)\\]}]|.*\\\\[dwsDWS]|.*\\[[^\\]]*") }

    /** What comes after a token that may be optional or go on: a quantifier, a class, a wildcard or nothing. */
    @JvmField
    val FOR_SIXTH_VALUE: () -> Regex = { Regex("|([?*+{.\\[(]|\\\\[dwsDWS]).*", RegexOption.DOT_MATCHES_ALL) }
}
