package app.userscript.model

/** A row of user_script: the script's text, whether it runs, and its place in the list. */
class BrowserEntry(
    @JvmField val id: Int,
    @JvmField var script: String,
    @JvmField var isEnabled: Boolean,
    @JvmField var rank: Int,
) {
    /** What the script's `// ==UserScript==` block declares. */
    val metadata: UserScriptMetadata
        get() = UserScriptMetadata.Companion.parse(script)
}
