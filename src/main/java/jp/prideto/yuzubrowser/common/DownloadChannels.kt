package jp.prideto.yuzubrowser.common

/** Ids of the two notification channels of downloads, made by the Application on Android O and later. */
object DownloadChannels {
    /** The running download service's own notification. */
    const val NOTIFICATION_CHANNEL_MAIN = "download_service"

    /** Notices about downloads, such as a failed one. */
    const val NOTIFICATION_CHANNEL_ERROR = "download_notify"
}
