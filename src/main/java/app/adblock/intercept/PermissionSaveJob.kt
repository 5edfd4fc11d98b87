/*
 * Invoking the job inserts the given web permissions through the DAO of the permission manager's
 * database.
 */
package app.adblock.intercept

import androidx.room.CoroutinesRoom
import app.webpermission.dao.WebPermissionsInsertCallable
import jp.prideto.yuzubrowser.webpermission.model.WebPermissions

internal class PermissionSaveJob(
    private val owner: PermissionManager,
    private val permissions: WebPermissions
) {
    suspend operator fun invoke() {
        val dao = owner.database.run { value }.webPermissionsDao()
        // Room runs the insert callable inside a transaction and suspends until it finishes.
        CoroutinesRoom.execute(dao.database, true, WebPermissionsInsertCallable(dao, permissions))
    }
}
