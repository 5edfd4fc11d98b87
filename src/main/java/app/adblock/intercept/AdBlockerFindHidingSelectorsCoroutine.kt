package app.adblock.intercept

import app.core.util.url.UrlUtils

// Lazily yields the element hiding selectors for the url, skipping those in cachedPageRules.
fun AdBlockInterceptor.findHidingSelectors(
    url: String,
    isFirst: Boolean,
    cachedPageRules: Set<String>,
    attach: Boolean
): Sequence<String> = sequence {
    suspend fun SequenceScope<String>.find(rules: List<FilterRef>) {
        for (rule in rules) {
            // Rules without an element rule, or whose selector is already cached, yield nothing.
            findElementRule(rule)?.takeIf { !cachedPageRules.contains(it.selector) }?.selector?.let {
                yield(it)
            }
        }
    }
    if (!isFirst) {
        find(blockRules)
    }

    // With attach set, domain rules are never yielded, and nothing at all if isFirst.
    if (attach) {
        return@sequence
    }

    // If topLevelDomainOf("ads.example.com") gives "com", "ads.example.*" is also looked up.
    UrlUtils.domainSuffixes(url).forEach { domain ->
        find(domainBlockMap[domain].orEmpty())
        // Wildcard entries replace the domain's suffix with "*".
        UrlUtils.parentDomain(domain)?.let { tld ->
            find(domainBlockMap[domain.removeSuffix(tld) + "*"].orEmpty())
        }
    }
}
