package app.adblock.intercept

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.userscript.db.QueryAllScriptsWithFinalizer
import kotlinx.coroutines.flow.collect

// Observes the enabled user scripts in rank order.
suspend fun UserScriptManager.loadScripts() {
    val dao = helper.value.userScriptDao()
    // There are no bind arguments because the SQL has no placeholders.
    val query = RoomSQLiteQuery.acquire("SELECT * FROM user_script WHERE is_enabled = 1 ORDER BY rank ASC", 0)
    // Re-queries whenever user_script changes; collect suspends until cancelled.
    CoroutinesRoom.createFlow(dao.db, false, arrayOf("user_script"), QueryAllScriptsWithFinalizer(dao, query))
        .collect { apply(it) }
}
