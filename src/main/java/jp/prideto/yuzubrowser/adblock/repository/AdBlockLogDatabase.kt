/*
 * Gives the block log its DAO; patternDao is a second name for getAdBlockLogDao.
 */
package jp.prideto.yuzubrowser.adblock.repository

import app.adblock.repository.AdBlockPatternDao
import b3.s.w

/**
 * The block log (table ad_block_log), kept in "ad_block_log.db". Room builds
 * [AdBlockLogDatabase_Impl] for it.
 */
abstract class AdBlockLogDatabase : w() {
    abstract fun getAdBlockLogDao(): AdBlockPatternDao

    fun patternDao(): AdBlockPatternDao = getAdBlockLogDao()

    companion object
}
