package jp.prideto.yuzubrowser.webpermission.model

/**
 * What a host's pages may use (a row of web_permissions): each resource that they asked for
 * (PermissionRequest.RESOURCE_*), with the ordinal of its [Policy].
 */
data class WebPermissions(val host: String, val policies: MutableMap<String, Int>) {

    /** A resource's stored answer, by ordinal: ask each time, allow, or deny. */
    enum class Policy { ASK, ALLOW, DENY }
}
