/*
 * Gives the user's filter rules their DAO; blockPatternRuleDao is a second name for
 * getBlockPatternDao.
 */
package jp.prideto.yuzubrowser.adblock.repository

import app.adblock.repository.BlockPatternRuleDao
import b3.s.w

/**
 * The user's own filter list (table block_pattern), kept in "block_pattern.db". Room builds
 * [BlockPatternDatabase_Impl] for it.
 */
abstract class BlockPatternDatabase : w() {
    abstract fun getBlockPatternDao(): BlockPatternRuleDao

    fun blockPatternRuleDao(): BlockPatternRuleDao = getBlockPatternDao()

    companion object
}
