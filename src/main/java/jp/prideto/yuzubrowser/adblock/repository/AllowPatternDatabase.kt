/*
 * Gives the allow list its DAO; allowPatternDao is a second name for getAllowPatternDao.
 */
package jp.prideto.yuzubrowser.adblock.repository

import app.adblock.repository.AllowPatternDao
import b3.s.w

/**
 * The pages where ad blocking is off (table allow_pattern), kept in "allow_pattern.db". Room
 * builds [AllowPatternDatabase_Impl] for it.
 */
abstract class AllowPatternDatabase : w() {
    abstract fun getAllowPatternDao(): AllowPatternDao

    fun allowPatternDao(): AllowPatternDao = getAllowPatternDao()

    companion object
}
