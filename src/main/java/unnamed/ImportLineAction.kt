/*
 * Turns one line of an imported text file into a rule and appends it to the list held by the
 * owning import lambda, or drops the line; because invoke runs once per line, the owner's list
 * grows in file order.
 */
package unnamed

import adblock.ui.fragment.ImportAllowPatternsLambda
import adblock.ui.fragment.ImportBlockPatternsLambda
import adblock.ui.fragment.ImportDynamicRulesLambda
import app.adblock.model.AllowPattern
import app.adblock.model.BlockPattern
import app.adblock.model.DynamicHostRule
import app.adblock.model.RuleAction

/**
 * What an import does with each line of the chosen file; [kind] says which import:
 * 2 = allow patterns (ImportAllowPatternsLambda), 3 = block patterns (ImportBlockPatternsLambda),
 * one pattern a line, blank lines and comments ("!" or "#") skipped;
 * 4 = dynamic host rules (ImportDynamicRulesLambda), one "source destination action" a line
 * (action: block, noop or allow); lines of another form are skipped.
 */
class ImportLineAction(private val kind: Int, private val owner: Any) : (String) -> Unit {
    override fun invoke(line: String) {
        when (kind) {
            // Owner must be an ImportAllowPatternsLambda here or the cast throws
            // ClassCastException; the cast of its list is unchecked.
            2 -> pattern(line)?.let {
                @Suppress("UNCHECKED_CAST")
                ((owner as ImportAllowPatternsLambda).uris as MutableList<AllowPattern>).add(AllowPattern(0, true, it, true))
            }
            3 -> pattern(line)?.let {
                @Suppress("UNCHECKED_CAST")
                ((owner as ImportBlockPatternsLambda).uris as MutableList<BlockPattern>).add(BlockPattern(0, true, it))
            }
            4 -> dynamicRule(line)?.let {
                @Suppress("UNCHECKED_CAST")
                ((owner as ImportDynamicRulesLambda).uris as MutableList<DynamicHostRule>).add(it)
            }
            else -> throw UnsupportedOperationException("import kind $kind")
        }
    }

    /**
     * Example: "  ||ads.test^ " becomes "||ads.test^", while "", "   " and "! Title: x" give null;
     * the test runs on the trimmed text, so an indented comment is skipped too.
     */
    private fun pattern(line: String): String? =
        line.trim().takeUnless { it.isEmpty() || it.startsWith("!") || it.startsWith("#") }

    private fun dynamicRule(line: String): DynamicHostRule? {
        // Trimming first keeps leading spaces from producing an empty first part; an empty line
        // still splits into one empty part and fails the size check.
        val parts = line.trim().split(Regex("\\s+"))
        if (parts.size != 3) return null
        // Example: "not a rule" has three parts, but "rule" matches no RuleAction name in any
        // case, so the line is dropped; "* two.test Allow" is accepted.
        val action = RuleAction.values().firstOrNull { it.name.equals(parts[2], ignoreCase = true) } ?: return null
        // The action is stored as its ordinal, so the enum's declaration order is part of the
        // stored form.
        return DynamicHostRule(0, parts[0], parts[1], action.ordinal, true)
    }
}
