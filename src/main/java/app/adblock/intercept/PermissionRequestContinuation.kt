/*
 * Answers a WebView permission request from the per-host policies stored in the web permissions
 * database: it grants it directly, denies it on the UI thread, or keeps it in pendingRequest while
 * an edit dialog lets the user choose. The ALLOW and DENY paths clear pendingRequest, so only a
 * request waiting on the dialog stays held.
 */
package app.adblock.intercept

import android.webkit.PermissionRequest
import app.webpermission.model.PermissionPolicy
import app.webpermission.ui.WebPermissionsEditDialog
import jp.prideto.yuzubrowser.webpermission.model.WebPermissions

internal suspend fun PermissionManager.permissionRequest(request: PermissionRequest) {
    // A request origin without a host throws IllegalStateException instead of being looked up.
    val host = request.origin.host ?: error("Required value was null.")
    val webPermissionsDao = webPermissionsDatabase.value.getWebPermissionsDao()
    // A host with no stored row gets an empty policy map, so each of its resources reaches CONFIRM
    // through the default index 0.
    val permissions = webPermissionsDao.getPermissions(host) ?: WebPermissions(host, mutableMapOf())

    // The first resource whose policy is not ordinal 1 decides: ordinal 2 denies, anything else asks
    var result = PermissionPolicy.ALLOW
    for (resource in request.resources) {
        // A resource missing from the map defaults to index 0 (ordinal 0). An out-of-range index
        // gives null. Both lead to CONFIRM.
        val permissionPolicy = WebPermissions.Policy.values().getOrNull(permissions.policies[resource] ?: 0)
        if (permissionPolicy?.ordinal == 1) continue
        result = if (permissionPolicy?.ordinal == 2) PermissionPolicy.DENY else PermissionPolicy.CONFIRM
        break
    }

    when (result) {
        PermissionPolicy.ALLOW -> {
            pendingRequest = null
            allow(request)
        }

        PermissionPolicy.DENY -> {
            pendingRequest = null
            // The deny call is posted to the activity's UI thread instead of running on the
            // coroutine's current thread.
            activity.runOnUiThread {
                request.deny()
            }
        }

        PermissionPolicy.CONFIRM -> {
            pendingRequest = request
            val dialog = WebPermissionsEditDialog()
            dialog.position = 0
            dialog.webPermissions = permissions
            dialog.accessResources = request.resources
            browserController.showDialog(dialog, "WebPermissionsEditDialog")
        }
    }
}
