/*
 * Declares the web-permission database with one DAO under two names; webPermissionsDao() delegates
 * to getWebPermissionsDao().
 */
package jp.prideto.yuzubrowser.webpermission.repository

import app.webpermission.dao.WebPermissionsDao
import b3.s.w

/**
 * The hosts' permission policies (table web_permissions), kept in "webpermission.db". Room builds
 * [WebPermissionsDatabase_Impl] for it.
 */
abstract class WebPermissionsDatabase : w() {
    abstract fun getWebPermissionsDao(): WebPermissionsDao

    /** The DAO, under the name that PermissionSaveJob calls. */
    fun webPermissionsDao() = getWebPermissionsDao()
}
