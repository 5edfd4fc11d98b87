/*
 * Carries one log entry to LogsDao, with the throwable already turned into text by stackTrace.
 */
package jp.prideto.yuzubrowser

import java.io.PrintWriter
import java.io.StringWriter

/**
 * One entry of the log database: the android.util.Log [priority], the tag, the message and, when a
 * throwable came with it, its stack trace as text.
 */
data class Log(
    val priority: Int,
    val tag: String?,
    val message: String,
    val throwable: String?,
    val time: Long = System.currentTimeMillis(),
) {
    companion object {
        /** The throwable's full stack trace, causes included, as printStackTrace writes it. */
        fun stackTrace(throwable: Throwable): String {
            val writer = StringWriter()
            // use closes the PrintWriter, flushing it, before the text is read.
            PrintWriter(writer).use { throwable.printStackTrace(it) }
            return writer.toString()
        }
    }
}
