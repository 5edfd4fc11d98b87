/*
 * Parses text in the Adblock Plus filter-list format into an AbpFilter that holds header metadata,
 * network blocking rules and element-hiding rules. Each trimmed line is handled in one pass.
 * Header comments and badfilter markers are consumed first, then the line is tried as a hiding
 * rule, and only if that yields nothing is it tried as a network rule whose $options become option
 * objects. The caller's badFilters list is both read and appended during the pass, so a badfilter
 * line cancels only identical lines that come after it, or lines in later lists parsed with the
 * same list. After all lines are read, the collected header values are copied into the result and
 * Expires is turned into hours.
 */
package app.adblock.parser

import app.adblock.model.AbpFilter
import app.adblock.model.AllRule
import app.adblock.model.BlockingRule
import app.adblock.model.DefaultOption
import app.adblock.model.DenyAllowRule
import app.adblock.model.DocumentRule
import app.adblock.model.DomainRule
import app.adblock.model.ElemHideRule
import app.adblock.model.FilterOption
import app.adblock.model.FontType
import app.adblock.model.HidingRule
import app.adblock.model.ImageType
import app.adblock.model.MediaType
import app.adblock.model.ObjectType
import app.adblock.model.OtherType
import app.adblock.model.ScriptOption
import app.adblock.model.ScriptType
import app.adblock.model.StyleSheetOption
import app.adblock.model.StyleSheetType
import app.adblock.model.SubDocumentOption
import app.adblock.model.SubDocumentType
import app.adblock.model.ThirdPartyOption
import app.adblock.model.UnsupportedOption
import app.adblock.model.WebRtcOption
import app.adblock.model.WebSocketOption
import app.adblock.model.WebSocketType
import app.adblock.model.XmlHttpRequestOption

/**
 * Holds no state of its own; all parsing goes through the companion's function and its three
 * regexes.
 */
abstract class FilterListFactory {

    companion object {
        /**
         * Compiled once on first use and shared by every call. It splits a line at the first '$'
         * that has at least one character after it, so "||ads^$script,3p" gives pattern "||ads^"
         * and options "script,3p"; with no '$' the options group is empty.
         */
        private val networkRuleRegex: Regex by lazy {
            Regex("""^(.*?)(?:\$(.+))?$""")
        }

        /**
         * Matches an optional domain list without / * | @ " or ! characters, then "##" or "#@#",
         * then a non-empty selector. For example, "site,~sub##.ad" yields domains "site,~sub",
         * switch "" and selector ".ad".
         */
        private val elemHideRegex: Regex by lazy {
            Regex("""^([^/*|@"!]+)?#(@?)#(.+)$""")
        }

        /**
         * Matches a bare hostname of two or more dot-separated labels made of letters, digits and
         * hyphens, such as "tracker.test"; such patterns are later widened to "||tracker.test^".
         */
        private val domainRuleRegex: Regex by lazy {
            Regex("""^[A-Za-z0-9-]+(\.[A-Za-z0-9-]+)+$""")
        }

        /**
         * Reads every line once and returns the parsed list. badFilters belongs to the caller and
         * is changed here, so sharing it across calls carries badfilter entries from one list into
         * the next. Lines that fit no rule type are dropped without error.
         */
        fun parseFilterList(
            lineSequence: Sequence<String>,
            badFilters: MutableList<String>
        ): AbpFilter {
            // These accumulators are filled as lines arrive, so rule order in the result follows
            // line order.
            val blockingRules: MutableList<BlockingRule> = mutableListOf()
            val hidingRules: MutableList<HidingRule> = mutableListOf()
            val header: MutableMap<String, String> = mutableMapOf()

            // start reading lines
            lineSequence
                .map(String::trim)
                .forEach {
                    // skip empty lines and the "[Adblock Plus x]" line
                    if (it.isEmpty() || "[".contains(it.first())) return@forEach

                    // get filter list header
                    when {
                        // Every line starting with "!" stops here, whether or not it is a
                        // recognised header, so comment lines never reach rule parsing.
                        it.startsWith("!") -> {
                            // The limit of 2 keeps colons inside the value, so "! Last updated:
                            // 12:00" gives key "Last updated" and value "12:00".
                            val pair = it.removePrefix("!")
                                .split(':', limit = 2)
                                .map { string -> string.trim() }
                            if (pair.size == 2) {
                                val k = pair[0]
                                val v = pair[1]
                                // Only these five keys are kept, and a repeated key overwrites the
                                // earlier value.
                                when (k) {
                                    "Title",
                                    "Homepage",
                                    "Expires",
                                    "Last updated",
                                    "Redirect" -> header[k] = v
                                }
                            }
                            return@forEach
                        }
                        // Both the "$badfilter" and ",badfilter" forms are stripped down to the
                        // rule they cancel, so "||tracker^$script,badfilter" records
                        // "||tracker^$script". The badfilter line itself produces no rule.
                        it.endsWith("\$badfilter") || it.endsWith(",badfilter") -> {
                            badFilters.add(
                                it.removeSuffix("\$badfilter")
                                    .removeSuffix(",badfilter")
                            )
                            return@forEach
                        }
                        // This is an exact string match on the trimmed line, so a cancelled rule
                        // written with a different option order or spacing is still parsed.
                        badFilters.contains(it) -> {
                            return@forEach
                        }
                    }

                    // element hiding rules
                    (if (it.contains('#')) {
                        // If the regex fails, the whole if-expression yields null and the line
                        // goes on to network parsing below, so a line containing '#' can still be
                        // read as a network rule.
                        val groups =
                            elemHideRegex.find(it)?.groupValues
                        if (groups != null) {
                            val (
                                domains,
                                switch,
                                selector
                            ) = groups.drop(1)

                            // Selectors starting with "^", and the "+js(...)" and
                            // "script:inject(...)" forms, are not made into hiding rules.
                            if (
                                (switch.isEmpty() || switch == "@") &&
                                selector.isNotEmpty() &&
                                !selector.startsWith("^") &&
                                !(selector.startsWith("+js(") && selector.endsWith(")")) &&
                                !(selector.startsWith("script:inject(") && selector.endsWith(")"))
                            ) {
                                // Keys are domains and values are true for "~" (excluded) entries,
                                // so "a,~b.a" gives {a=false, b.a=true}. "*" and empty entries are
                                // skipped, so a rule with no domain part gets an empty map.
                                val domainsMap: MutableMap<String, Boolean> = mutableMapOf()
                                domains.split(',')
                                    .forEach { d ->
                                        if (d == "*") return@forEach
                                        val domainException = d.firstOrNull() == '~'
                                        // A trailing dot is removed so that "site." and "site"
                                        // give the same key; for duplicates, the last flag wins.
                                        val domain = d.removePrefix("~").removeSuffix(".")
                                        if (domain.isEmpty()) return@forEach
                                        domainsMap[domain] = domainException
                                    }
                                // "#@#" marks an exception rule for the selector.
                                val exception = switch.contains('@')
                                HidingRule(
                                    domainsMap,
                                    exception,
                                    selector
                                )
                            } else null
                        } else null
                    } else null)
                        ?.also {
                            // Returning here keeps the line from also being parsed as a network
                            // rule.
                            hidingRules.add(it)
                            return@forEach
                        }

                    // network filtering rules
                    networkRuleRegex.find(it)?.groupValues?.let { groups ->
                        val (
                            pattern,
                            options
                        ) = groups.drop(1)

                        // parse pattern options
                        val optionList = options.split(',')
                            .fold(mutableListOf<FilterOption?>()) { list, o ->
                                list.apply {
                                    // The options string is split on commas and each piece maps to
                                    // one entry. Null entries are removed afterwards by
                                    // filterNotNull, so an empty piece, or a negation that the
                                    // option does not accept, drops only that option and the rule
                                    // is kept.
                                    add(
                                        when {
                                            o.isNotEmpty() -> {
                                                // A leading "~" negates the option, and the name is
                                                // the part before any "=", so "domain=alpha|~beta"
                                                // gives the name "domain".
                                                val exception = o.firstOrNull() == '~'
                                                val optionName = o.removePrefix("~")
                                                    .substringBefore("=")

                                                // Names not listed map to UnsupportedOption, which
                                                // later discards the whole line. "first-party" and
                                                // "1p" pass the negated flag, so they are stored the
                                                // same as "~third-party".
                                                when (optionName) {
                                                    "first-party",
                                                    "1p" -> ThirdPartyOption(!exception)
                                                    "domain" -> {
                                                        if (exception) null
                                                        else {
                                                            // "domain=alpha|~beta" gives {alpha=false,
                                                            // beta=true}; empty entries between bars are
                                                            // skipped.
                                                            val domainMap: MutableMap<String, Boolean> = mutableMapOf()
                                                            o.removePrefix("domain=")
                                                                .split('|')
                                                                .forEach { d ->
                                                                    val domainException = d.firstOrNull() == '~'
                                                                    val domain = d.removePrefix("~").removeSuffix(".")
                                                                    if (domain.isEmpty()) return@forEach
                                                                    domainMap[domain] = domainException
                                                                }
                                                            DomainRule(domainMap)
                                                        }
                                                    }
                                                    "elemhide",
                                                    "ehide" -> if (exception) null else ElemHideRule.INSTANCE
                                                    "document",
                                                    "doc" -> if (exception) null else DocumentRule.INSTANCE
                                                    "xhr",
                                                    "xmlhttprequest" -> XmlHttpRequestOption(exception)
                                                    "match-case" -> if (exception) null else WebSocketType.INSTANCE
                                                    "stylesheet",
                                                    "css" -> StyleSheetOption(exception)
                                                    "subdocument",
                                                    "frame" -> SubDocumentOption(exception)
                                                    "websocket" -> WebSocketOption(exception)
                                                    "generichide",
                                                    "ghide" -> if (exception) null else StyleSheetType.INSTANCE
                                                    "webrtc" -> WebRtcOption(exception)
                                                    "denyallow" -> if (exception) null
                                                    else DenyAllowRule(
                                                        o.removePrefix("denyallow=")
                                                        .split('|')
                                                        .toSet()
                                                    )
                                                    "genericblock" -> if (exception) null else ScriptType.INSTANCE
                                                    "important" -> if (exception) null else SubDocumentType.INSTANCE
                                                    "all" -> if (exception) null else AllRule.INSTANCE
                                                    "object" -> ObjectType(exception)
                                                    "specifichide",
                                                    "shide" -> if (exception) null else DefaultOption.DEFAULT
                                                    "script" -> ScriptOption(exception)
                                                    "third-party",
                                                    "3p" -> ThirdPartyOption(exception)
                                                    "image" -> ImageType(exception)
                                                    "media" -> MediaType(exception)
                                                    "font" -> FontType(exception)
                                                    "other" -> OtherType(exception)
                                                    else -> UnsupportedOption
                                                }
                                            } else -> null
                                        }
                                    )
                                }
                            }.filterNotNull()

                        // skip rules with unsupported options
                        if (!optionList.contains(UnsupportedOption)) {
                            // Only a pattern that is a bare hostname is widened, so
                            // "tracker.test$script" keeps its options and gets the pattern
                            // "||tracker.test^".
                            val pattern = if (pattern.matches(domainRuleRegex)) "||$pattern^" else pattern
                            // "@@" marks an allow rule; the prefix is removed so the stored
                            // pattern is the same for the block and allow forms.
                            val (
                                exception,
                                notFilterPattern
                            ) = (
                                pattern.startsWith("@@") to pattern.removePrefix("@@")
                            )

                            // Each option slot takes the first option of its type, so for
                            // "$script,~script" only ScriptOption(false) is used. Types that are
                            // absent are passed as null.
                            BlockingRule(
                                notFilterPattern,
                                exception,
                                // options
                                optionList.filterIsInstance<ScriptOption>().firstOrNull(),
                                optionList.filterIsInstance<ImageType>().firstOrNull(),
                                optionList.filterIsInstance<StyleSheetOption>().firstOrNull(),
                                optionList.filterIsInstance<ObjectType>().firstOrNull(),
                                optionList.filterIsInstance<SubDocumentOption>().firstOrNull(),
                                optionList.filterIsInstance<XmlHttpRequestOption>().firstOrNull(),
                                optionList.filterIsInstance<WebSocketOption>().firstOrNull(),
                                optionList.filterIsInstance<WebRtcOption>().firstOrNull(),
                                optionList.filterIsInstance<StyleSheetType>().firstOrNull(),
                                optionList.filterIsInstance<ScriptType>().firstOrNull(),
                                optionList.filterIsInstance<DocumentRule>().firstOrNull(),
                                optionList.filterIsInstance<ElemHideRule>().firstOrNull(),
                                optionList.filterIsInstance<DomainRule>().firstOrNull(),
                                optionList.filterIsInstance<ThirdPartyOption>().firstOrNull(),
                                optionList.filterIsInstance<FontType>().firstOrNull(),
                                optionList.filterIsInstance<MediaType>().firstOrNull(),
                                optionList.filterIsInstance<OtherType>().firstOrNull(),
                                optionList.filterIsInstance<WebSocketType>().firstOrNull(),
                                optionList.filterIsInstance<SubDocumentType>().firstOrNull(),
                                optionList.filterIsInstance<AllRule>().firstOrNull(),
                                optionList.filterIsInstance<DenyAllowRule>().firstOrNull(),
                                optionList.filterIsInstance<DefaultOption>().firstOrNull()
                            )
                        }
                        else null
                    }?.also {
                        // Lines with an unsupported option arrive here as null and are not added.
                        blockingRules.add(it)
                    }
                }

            // Header keys that never appeared become null in the result.
            return AbpFilter(
                header["Title"],
                header["Homepage"],
                header["Last updated"],
                header["Expires"]?.ifEmpty { null }
                    ?.let {
                        // Expires is converted to hours: "12 hours" gives 12, and "4 days (update
                        // frequency)" has no "hours", so the text before "days" gives 4 and then
                        // 96. Text with no number before "hours" or "days" gives null.
                        it.lowercase()
                            .substringBefore("hours")
                            .trim()
                            .toIntOrNull()
                            ?: it.lowercase()
                                .substringBefore("days")
                                .trim()
                                .toIntOrNull()
                                ?.times(24)
                    },
                header["Redirect"],
                blockingRules,
                hidingRules
            )
        }
    }
}
