/*
 * Rebuilds every ad-block index and hands it to the blocker in one pass. It parses the user's
 * exception rules, loads the stored filter lists in parallel, and keys each list by id in `rules`.
 * It then walks those lists twice. Blocking rules are deduplicated by hash and sorted into kind
 * lists or buckets keyed by token hash. Hiding rules are sorted into generic lists and per-domain
 * hide and show maps. Only after both passes does it publish the results, clear `cssCache` and
 * emit `filtersUpdated`. Each `FilterRef` holds a list id and a rule index, so the published
 * `ruleSetsById` is needed to resolve it.
 */
package app.adblock.intercept

import app.adblock.parser.FilterListFactory
import app.adblock.intercept.event.AdBlockEvents
import app.adblock.model.AbpFilter
import app.adblock.model.BlockingRule
import app.adblock.model.HidingRule
import app.adblock.repository.AdBlockEntityManager
import app.adblock.repository.load
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlin.coroutines.Continuation

/**
 * Implements `suspend (CoroutineScope) -> Unit` so it can be passed where a coroutine block is
 * expected; the scope argument goes unused and `invoke` just runs `loadFilters`.
 */
class AdBlockerLoadFilters(
    private val blocker: AdBlockInterceptor,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loadFilters()

    /**
     * Works through these steps in order: parse the user list, load the stored lists, index
     * blocking rules, choose one token per rule, index hiding rules, then publish. Each step reads
     * the maps the step before it filled.
     */
    suspend fun loadFilters() {
        val anyMap = mutableMapOf<Int, AbpFilter>()
        val rules = mutableMapOf<Int, AbpFilter>()
        // The same list also goes to every `manager.load` call below, but `newLoadCount` is taken
        // before those loads start.
        val abpFilterIndices = mutableListOf<String>()
        val exceptionFilter = FilterListFactory.parseFilterList(
            blocker.exceptionRules.asSequence().map { it.pattern },
            abpFilterIndices,
        )
        // Hashed after create has received abpFilterIndices, so anything create adds to the list
        // counts.
        val newLoadCount = abpFilterIndices.hashCode()
        val isLoadCountUpdated = newLoadCount != blocker.loadCount

        // The user list is titled from a string resource rather than from the parsed data.
        exceptionFilter.title = blocker.activity.getString(R.string.my_filters)
        // Key -1 holds the user's own filter list
        rules[-1] = exceptionFilter

        val chunks = mutableListOf<Deferred<Unit>>()
        // The block does not return until every `async` child has finished. `awaitAll` rethrows
        // the first failure, which cancels the other loads.
        coroutineScope {
            // This cast throws if `scriptLazy` holds any other type. Reading `value` also starts
            // the lazy if it has not run yet.
            val manager = blocker.scriptLazy.value as AdBlockEntityManager
            blocker.entities.forEach { item ->
                chunks += async {
                    // An entity whose load returns null gets no key in `rules`, so its rules are
                    // never indexed.
                    val filter = manager.load(item.id, abpFilterIndices) ?: return@async
                    // The loads run in parallel, so the shared maps are written one at a time.
                    synchronized(rules) {
                        anyMap[item.id] = filter
                        rules[item.id] = filter
                    }
                }
            }
            chunks.awaitAll()
        }
        val ruleHashCodeSet = mutableSetOf<Int>()
        val blockRuleMap = mutableMapOf<Pair<BlockingRule, FilterRef>, Set<Int>>()
        val domainBlockMap = mutableMapOf<Int, MutableList<FilterRef>>()
        val domainAllowMap = mutableMapOf<Int, MutableList<FilterRef>>()
        val ruleHashCodeCountMap = mutableMapOf<Int, Int>()
        val startRules = mutableListOf<FilterRef>()
        val endRules = mutableListOf<FilterRef>()
        val elementRules = mutableListOf<FilterRef>()
        val blockRules = mutableListOf<FilterRef>()
        val styleSheetRules = mutableListOf<FilterRef>()
        val hideExceptionRules = mutableListOf<FilterRef>()
        val hostRules = mutableListOf<FilterRef>()
        val genericRules = mutableListOf<FilterRef>()
        val genericHideMap = mutableMapOf<String, MutableList<FilterRef>>()
        val genericShowMap = mutableMapOf<String, MutableList<FilterRef>>()
        val domainHideMap = mutableMapOf<String, MutableList<FilterRef>>()
        val domainShowMap = mutableMapOf<String, MutableList<FilterRef>>()

        // The patterns are fetched once here rather than for every rule inside the loops.
        val TOKENIZE_PATTERN = SuggestionStopWords.tokenizePattern.value
        val REGEX_LOOK_AHEAD_PATTERN = SuggestionStopWords.regexLookAheadPattern.value
        val REGEX_LOOK_AHEAD_GROUPING_BRACKET =
            SuggestionStopWords.regexLookAheadGroupingBracket.value
        val REGEX_GROUPING_BRACKET_PATTERN =
            SuggestionStopWords.regexGroupingBracketPattern.value
        val REGEX_OPEN_GROUPING_BRACKET_PATTERN =
            SuggestionStopWords.regexOpenGroupingBracketPattern.value
        // `rules` is an insertion-ordered map with key -1 first, then list ids in the order their
        // loads finished. Because the first copy of a rule wins, the user list beats every loaded
        // list, and ties between loaded lists depend on load timing.
        rules.toList().forEach { hostRule ->
            hostRule.second.blockingRules.forEachIndexed { ruleIndex, blockingRule ->
                val ruleHashCode = blockingRule.hashCode()
                // Duplicates are detected by `hashCode` alone, so a later rule whose hash equals
                // an earlier one's is dropped even if the two rules differ.
                if (ruleHashCodeSet.contains(ruleHashCode)) {
                    return@forEachIndexed
                }
                ruleHashCodeSet += ruleHashCode
                val ruleRef = FilterRef(hostRule.first, ruleIndex)
                // Only the first matching branch runs. A rule with both `styleSheet` and
                // `elemHide` goes only to the style-sheet check. Exception style-sheet rules, and
                // non-exception `elemHide`, `genericHide` and `specificHide` rules, are counted as
                // seen but indexed nowhere.
                when {
                    // A /regex/ rule whose regex does not compile is marked as seen but goes into
                    // no index.
                    blockingRule.pattern.length > 1 && blockingRule.pattern.startsWith("/") &&
                        blockingRule.pattern.endsWith("/") && blockingRule.regex.value == null -> {}

                    blockingRule.styleSheet != null -> {
                        if (!blockingRule.exception) {
                            styleSheetRules += ruleRef
                        }
                    }

                    blockingRule.elemHide != null -> {
                        if (blockingRule.exception) {
                            endRules += ruleRef
                        }
                    }

                    blockingRule.genericHide != null -> {
                        if (blockingRule.exception) {
                            blockRules += ruleRef
                        }
                    }

                    blockingRule.specificHide != null -> {
                        if (blockingRule.exception) {
                            hideExceptionRules += ruleRef
                        }
                    }

                    else -> {
                        val set = mutableSetOf<String>()
                        val pattern = blockingRule.pattern
                        // A plain pattern, or a single `/`, is split with `TOKENIZE_PATTERN`. Each
                        // match is lowercased, stop words are dropped, and the set removes
                        // repeated tokens.
                        if (pattern.length < 2 || pattern.first() != '/' || pattern.last() != '/') {
                            for (match in TOKENIZE_PATTERN.findAll(pattern)) {
                                val str = match.value.lowercase()
                                if (!SuggestionStopWords.ignoredUrlWords.contains(str)) {
                                    set.add(str)
                                }
                            }
                        } else {
                            val body = pattern.removeSurrounding("/")
                            // Only the regex body is scanned. For each token, the text before it
                            // and the text after it are checked against the bracket patterns.
                            for (result in REGEX_LOOK_AHEAD_PATTERN.findAll(body)) {
                                val backReference1 = body.substring(0, result.range.first)
                                if (REGEX_LOOK_AHEAD_GROUPING_BRACKET.matches(backReference1)) {
                                    // `break` ends scanning for this rule entirely, so no token
                                    // after this point is kept.
                                    break
                                }
                                if (REGEX_GROUPING_BRACKET_PATTERN.matches(backReference1)) {
                                    // `continue` skips only this token, and the scan goes on with
                                    // the next match.
                                    continue
                                }
                                val backReference2 = body.substring(result.range.last + 1)
                                if (REGEX_OPEN_GROUPING_BRACKET_PATTERN.matches(backReference2)) {
                                    continue
                                }
                                val str = result.value.lowercase()
                                if (!SuggestionStopWords.ignoredUrlWords.contains(str)) {
                                    set.add(str)
                                }
                            }
                        }
                        // Tokens are reduced to `String.hashCode`, so two different tokens with
                        // the same hash count as one.
                        val hashCodes = set.map { it.hashCode() }.toSet()

                        // A rule with no usable token cannot be bucketed. Exceptions go to
                        // `startRules`, and other rules go to `elementRules`.
                        if (hashCodes.isEmpty()) {
                            when {
                                blockingRule.exception -> {
                                    startRules += ruleRef
                                }

                                else -> {
                                    elementRules += ruleRef
                                }
                            }
                        } else {
                            blockRuleMap += (blockingRule to ruleRef) to hashCodes
                            hashCodes.forEach {
                                // Every token hash is counted once per rule, since `hashCodes` is
                                // a set. The counts are final only after the whole loop, which is
                                // why bucket choice waits for the pass below.
                                ruleHashCodeCountMap[it] = (ruleHashCodeCountMap[it] ?: 0) + 1
                            }
                        }
                    }
                }
            }
        }
        // Each tokenized rule is indexed under its least frequent token
        blockRuleMap.forEach { (key, ruleHashCodes) ->
            val (rule, ruleRef) = key
            // Example: a rule with tokens whose counts are 5 and 2 goes under the hash counted 2,
            // so every rule sits in exactly one bucket, preferably a small one. On a tie, the
            // first minimum in set order wins. The `return` is reached only for an empty set, and
            // the code above never stores one.
            val ruleHashCode = ruleHashCodes.minByOrNull { ruleHashCodeCountMap[it] ?: Int.MAX_VALUE }
                ?: return@forEach
            if (rule.exception) {
                domainAllowMap.getOrPut(ruleHashCode) { mutableListOf() }.add(ruleRef)
            } else {
                domainBlockMap.getOrPut(ruleHashCode) { mutableListOf() }.add(ruleRef)
            }
        }
        // Hiding rules are deduplicated separately from blocking rules, again by `hashCode` alone.
        val hidingHashCodeSet = mutableSetOf<Int>()
        rules.toList().forEach { hostRule ->
            hostRule.second.hidingRules.forEachIndexed { ruleIndex, hidingRule: HidingRule ->
                val hidingHashCode = hidingRule.hashCode()
                if (hidingHashCodeSet.contains(hidingHashCode)) {
                    return@forEachIndexed
                }
                hidingHashCodeSet += hidingHashCode
                val ruleRef = FilterRef(hostRule.first, ruleIndex)
                when {
                    // A hiding rule with no domains applies everywhere: exceptions go to
                    // `hostRules`, other rules to `genericRules`.
                    hidingRule.domains.isEmpty() -> {
                        when {
                            hidingRule.exception -> {
                                hostRules += ruleRef
                            }

                            else -> {
                                genericRules += ruleRef
                            }
                        }
                    }

                    else -> {
                        // A rule whose domain entries are all true (~excluded) is also added to the generic rules
                        var isGeneric = true
                        // Example: a non-exception rule with domains {a: false, b: true} lands in
                        // `domainHideMap[a]` and `domainShowMap[b]` and is not generic. With only
                        // {b: true}, it lands in `domainShowMap[b]` and also in `genericRules`.
                        hidingRule.domains.forEach { entry ->
                            if (!entry.value) {
                                isGeneric = false
                            }
                            when {
                                // A domain entry indexes the rule under that domain; an excluded
                                // (~) entry shows the selector again on that domain.
                                !entry.value -> {
                                    when {
                                        hidingRule.exception -> {
                                            domainShowMap.getOrPut(entry.key) { mutableListOf() }
                                        }

                                        else -> {
                                            domainHideMap.getOrPut(entry.key) { mutableListOf() }
                                        }
                                    }.add(ruleRef)
                                }

                                else -> {
                                    when {
                                        hidingRule.exception -> {
                                            genericShowMap.getOrPut(entry.key) { mutableListOf() }
                                        }

                                        else -> {
                                            domainShowMap.getOrPut(entry.key) { mutableListOf() }
                                        }
                                    }.add(ruleRef)
                                }
                            }
                        }
                        if (isGeneric) {
                            genericRules += ruleRef
                        }
                    }
                }
            }
        }


        // Each field is assigned one at a time, so until the last assignment the blocker mixes old
        // and new fields.
        blocker.let { blocker ->
            // Hand the loaded rules over to the blocker, each list to the field that reads it as
            // that kind: $elemhide and $generichide exceptions turn off all and generic hiding,
            // tokenless exceptions allow and tokenless block rules block after the exceptions,
            // and the generic hiding rules go to hideRules.
            blocker.loadCount = newLoadCount
            blocker.exceptionRulesByHash = domainAllowMap
            blocker.ruleSetsById = rules
            blocker.startRules = endRules
            blocker.endRules = blockRules
            blocker.styleSheetRules = styleSheetRules
            blocker.blockRulesByHash = domainBlockMap
            blocker.blockRules = elementRules
            blocker.genericRules = startRules
            blocker.genericHideMap = genericHideMap
            blocker.genericShowMap = genericShowMap
            blocker.hideRules = genericRules
            blocker.hostRules = hostRules
            blocker.domainHideMap = domainHideMap
            blocker.domainShowMap = domainShowMap
            blocker.hideExceptionRules = hideExceptionRules
            // The cache is emptied only after every field holds the new rules.
            blocker.cssCache.evictAll()
        }
        // Emitted last, so collectors react only once the blocker holds the complete new rule set.
        AdBlockEvents.filtersUpdated.flow.emit(Unit)
    }
}
