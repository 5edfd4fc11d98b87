/*
 * Gives the filter list subscriptions their DAO, under two names, and the step that takes a
 * version 1 database to version 2.
 */
package jp.prideto.yuzubrowser.adblock.repository

import app.adblock.repository.FilterListDao
import b3.s.w
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * The filter list subscriptions (table ad_block_entity), kept in "ad_block_filter.db". Room builds
 * [AdBlockEntityDatabase_Impl] for it.
 */
abstract class AdBlockEntityDatabase : w() {
    abstract fun getAdBlockEntityDao(): FilterListDao

    fun filterListDao(): FilterListDao = getAdBlockEntityDao()

    companion object {
        /** Version 1 to 2: makes the table in its version 2 form where it is missing. */
        @JvmField
        val MIGRATION = object : b3.s.g0.a(1, 2) {
            override fun migrate(db: SupportSQLiteDatabase) {
                // IF NOT EXISTS leaves a table that is already there as it is; only a missing
                // table is made here.
                db.execSQL("CREATE TABLE IF NOT EXISTS `ad_block_entity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `url` TEXT NOT NULL, `title` TEXT, `expire_hours` INTEGER, `updated_at` INTEGER NOT NULL, `is_enabled` INTEGER NOT NULL, `status` INTEGER NOT NULL, `redirect_url` TEXT, `rule_size` INTEGER)")
            }
        }
    }
}
