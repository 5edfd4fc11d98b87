package app.adblock.intercept

import android.webkit.WebView
import androidx.room.CoroutinesRoom
import app.userscript.db.QueryAllScriptsWithFinalizer
import app.userscript.model.BrowserEntry
import app.userscript.model.RunAt
import app.userscript.model.UserScriptMetadata
import b3.s.z
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlin.coroutines.Continuation

// Observes the enabled user scripts in rank order.
@Suppress("UNCHECKED_CAST")
suspend fun UserScriptManager.loadScripts() {
    val dao = helper.value.userScriptDao()
    // There are no bind arguments because the SQL has no placeholders.
    val query = z.k("SELECT * FROM user_script WHERE is_enabled = 1 ORDER BY rank ASC", 0)
    // Re-queries whenever user_script changes; collect suspends until cancelled.
    CoroutinesRoom.createFlow(dao.database, false, arrayOf("user_script"), QueryAllScriptsWithFinalizer(dao, query))
        .collect { apply(it as List<BrowserEntry>) }
}

/** The manager's job for its screen's life: [loadScripts]. */
class UserScriptManagerCoroutine(private val manager: UserScriptManager, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = manager.loadScripts()
}

/**
 * Runs in [view] each script whose include or match, and no exclude, fits [url]: the document-start
 * ones when the page has [started], the document-end and document-idle ones when it has finished.
 */
fun UserScriptManager.runScripts(view: WebView, url: String, started: Boolean) {
    for (entry in entries) {
        val metadata = entry.metadata
        if ((metadata.runAt == RunAt.DOCUMENT_START) == started && metadata.appliesTo(url)) {
            view.evaluateJavascript(entry.script, null)
        }
    }
}

fun UserScriptMetadata.appliesTo(url: String) =
    (include.anyFits(url) || match.anyFits(url)) && !exclude.anyFits(url)

/** A pattern is `<all_urls>`, a /regular expression/, or a URL where each `*` stands for any text. */
private fun List<String>.anyFits(url: String) = any { pattern ->
    when {
        pattern == "<all_urls>" -> true
        pattern.length > 1 && pattern.startsWith('/') && pattern.endsWith('/') ->
            Regex(pattern.substring(1, pattern.length - 1)).containsMatchIn(url)
        else -> Regex(pattern.split('*').joinToString(".*") { Regex.escape(it) }).matches(url)
    }
}
