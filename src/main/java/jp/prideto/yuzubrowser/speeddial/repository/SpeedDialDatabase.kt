/*
 * Declares the speed-dial database and offers its one DAO under two names; speedDialDao() simply
 * delegates to dao().
 */
package jp.prideto.yuzubrowser.speeddial.repository

import b3.s.w
import speeddial.data.dao.SpeedDialDao

/**
 * The speed dials (table speed_dial), kept in "speed_dial.db". Room builds
 * [SpeedDialDatabase_Impl] for it.
 */
abstract class SpeedDialDatabase : w() {
    abstract fun dao(): SpeedDialDao

    /** The DAO, under the name that the speed-dial screens call. */
    fun speedDialDao() = dao()
}
