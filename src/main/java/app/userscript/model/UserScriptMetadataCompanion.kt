/*
 * Scans the trimmed lines of a script and collects each `// @key value` entry into a map of lists,
 * keeping repeats in order. It then builds UserScriptMetadata from that map, filling defaults
 * where keys are missing.
 */
package app.userscript.model

import kotlin.jvm.internal.DefaultConstructorMarker

/** Reads the `// ==UserScript==` block of a script into its [UserScriptMetadata]. */
class UserScriptMetadataCompanion(marker: DefaultConstructorMarker?) {
    @Suppress("UNCHECKED_CAST")
    fun parse(script: String): UserScriptMetadata {
        val values = mutableMapOf<String, MutableList<String>>()
        var inBlock = false
        for (line in script.lineSequence().map { it.trim() }) {
            // Lines before the opening marker are ignored. The closing marker ends the scan;
            // without one, every later @ line counts.
            if (line.startsWith("// ==UserScript==")) inBlock = true
            else if (line.startsWith("// ==/UserScript==")) break
            else if (inBlock && line.startsWith("// @")) {
                // The key runs to the first space or tab. "// @run-at document-start" gives run-at
                // with value document-start; "// @noframes" gives noframes with an empty value.
                val key = line.substring(4).substringBefore(' ').substringBefore('\t')
                values.getOrPut(key) { mutableListOf() }.add(line.substring(4 + key.length).trim())
            }
        }
        fun list(key: String) = values[key].orEmpty()
        fun first(key: String) = values[key]?.firstOrNull()
        // Keys such as name:ja become a map from ja to that key's first value.
        fun localized(key: String) = values.filterKeys { it.startsWith("$key:") }
            .map { (k, v) -> k.substringAfter(':') to v.first() }.toMap()
        val include = list("include")
        val match = list("match")
        // An absent or unknown @run-at falls back to DOCUMENT_END. The default include list is
        // used only when both @include and @match are absent.
        return UserScriptMetadata(
            first("name"), first("namespace"), first("description"),
            first("icon") ?: first("iconURL"), first("author"), first("homepage") ?: first("homepageURL"),
            RunAt.values().firstOrNull { it.name == first("run-at")?.replace('-', '_')?.uppercase() } ?: RunAt.DOCUMENT_END,
            include.ifEmpty { if (match.isEmpty()) UserScriptMetadata.defaultInclude.value as List<String> else include },
            list("exclude").ifEmpty { UserScriptMetadata.defaultExclude.value as List<String> },
            "noframes" in values,
            list("require"),
            list("resource").associate { it.substringBefore(' ') to it.substringAfter(' ').trim() },
            list("grant").filter { it != "none" },
            "unwrap" in values,
            first("version"),
            match.ifEmpty { UserScriptMetadata.defaultMatch.value as List<String> },
            localized("name"), localized("description"),
        )
    }
}
