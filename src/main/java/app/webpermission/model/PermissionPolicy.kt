package app.webpermission.model

/** The answer that the stored policies give a page's permission request. */
enum class PermissionPolicy { ALLOW, DENY, CONFIRM }
