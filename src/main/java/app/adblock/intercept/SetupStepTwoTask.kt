package app.adblock.intercept

/**
 * Loads the bookmark store, then reads downloadManager once and suspends until its load()
 * returns.
 */
internal suspend fun SetupManager.setupStepTwoTask() {
    bookmarks.load()
    val downloadManager = SetupManager.getDownloadManager(this)
    downloadManager.load()
}
