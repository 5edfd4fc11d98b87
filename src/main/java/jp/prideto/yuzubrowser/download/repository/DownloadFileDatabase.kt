package jp.prideto.yuzubrowser.download.repository

import app.download.dao.DownloadDao
import b3.s.w

/**
 * The downloads (table download), kept in "download.db". Room builds [DownloadFileDatabase_Impl]
 * for it.
 */
abstract class DownloadFileDatabase : w() {
    abstract fun getDownloadFileDao(): DownloadDao
}
