package jp.prideto.yuzubrowser.readitlater.repository

import app.browser.core.readlater.store.ReadItLaterDao
import b3.s.w

/**
 * The pages kept to read later (table read_it_later), in "read_it_later.db". Room builds
 * [ReadItLaterDatabase_Impl] for it.
 */
abstract class ReadItLaterDatabase : w() {
    abstract fun readItLaterDao(): ReadItLaterDao
}
