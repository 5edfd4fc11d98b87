/*
 * Holds the log database for the whole process. getInstance opens one helper over the application
 * context, onCreate makes the logs table, and a version change drops and remakes it, losing the
 * stored rows. LogsDao writes each Log as one row through the same helper.
 */
package jp.prideto.yuzubrowser

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/**
 * The app's own log database (logs.db), written by [BerryBrowserApplication.ContextLogTree]. One
 * instance serves the whole process.
 */
class Database private constructor(context: Context) : SQLiteOpenHelper(context, NAME, null, VERSION) {

    private val logsDao = LogsDao(this)

    fun logsDao(): LogsDao = logsDao

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(
            "CREATE TABLE $TABLE_LOGS (" +
                "id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "time INTEGER NOT NULL, " +
                "priority INTEGER NOT NULL, " +
                "tag TEXT, " +
                "message TEXT NOT NULL, " +
                "throwable TEXT)"
        )
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        db.execSQL("DROP TABLE IF EXISTS $TABLE_LOGS")
        onCreate(db)
    }

    companion object {
        const val NAME = "logs.db"
        const val TABLE_LOGS = "logs"
        private const val VERSION = 1

        /**
         * Volatile together with the synchronized second check keeps two threads from making two
         * helpers.
         */
        @Volatile
        private var instance: Database? = null

        fun getInstance(context: Context): Database =
            instance ?: synchronized(this) {
                // The application context keeps the long-lived helper from holding an activity.
                instance ?: Database(context.applicationContext).also { instance = it }
            }
    }
}

/** Writes [Log] entries into the logs table; values go in as bound parameters. */
class LogsDao(private val database: Database) {
    fun insert(log: Log) {
        val values = ContentValues().apply {
            put("time", log.time)
            put("priority", log.priority)
            put("tag", log.tag)
            put("message", log.message)
            put("throwable", log.throwable)
        }
        // The file is opened here, and made on first use, rather than when the helper is built.
        database.writableDatabase.insert(Database.TABLE_LOGS, null, values)
    }
}
