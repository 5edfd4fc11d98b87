/*
 * Declares the user-script database with one DAO under two names; userScriptDao() just delegates
 * to getUserScriptDao().
 */
package jp.prideto.yuzubrowser.userscript.repository

import app.userscript.db.UserScriptDao
import b3.s.w

/**
 * The user scripts (table user_script), kept in "user_script.db". Room builds
 * [UserScriptDatabase_Impl] for it.
 */
abstract class UserScriptDatabase : w() {
    abstract fun getUserScriptDao(): UserScriptDao

    /** The DAO, under the name that the user-script manager calls. */
    fun userScriptDao() = getUserScriptDao()
}
