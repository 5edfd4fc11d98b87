/*
 * Gives the dynamic host rules their DAO; dynamicRuleDao is a second name for getDynamicRuleDao.
 */
package jp.prideto.yuzubrowser.adblock.repository

import app.adblock.repository.DynamicRuleDao
import b3.s.w

/**
 * The dynamic host rules (table dynamic_host_rule), kept in "dynamic_rule.db". Room builds
 * [DynamicRuleDatabase_Impl] for it.
 */
abstract class DynamicRuleDatabase : w() {
    abstract fun getDynamicRuleDao(): DynamicRuleDao

    fun dynamicRuleDao(): DynamicRuleDao = getDynamicRuleDao()

    companion object
}
