/*
 * A mutable script entry that keeps its parsed metadata alongside the exact script string it came
 * from, so repeated reads cost one parse per change.
 */
package app.userscript.model

/** A row of user_script: the script's text, whether it runs, and its place in the list. */
class BrowserEntry(
    @JvmField val id: Int,
    @JvmField var script: String,
    @JvmField var isEnabled: Boolean,
    @JvmField var rank: Int,
) {
    /**
     * Compared by identity (===), so assigning an equal but distinct String still causes one
     * reparse; null means nothing has been parsed yet.
     */
    private var parsed: Pair<String, UserScriptMetadata>? = null

    /**
     * What the script's `// ==UserScript==` block declares; read again only when [script] has
     * changed, since the main screen asks for it at each page start and finish.
     */
    val metadata: UserScriptMetadata
        get() = parsed?.takeIf { it.first === script }?.second
            ?: UserScriptMetadata.Companion.parse(script).also { parsed = script to it }
}
