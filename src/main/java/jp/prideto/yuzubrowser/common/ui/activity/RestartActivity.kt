package jp.prideto.yuzubrowser.common.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import jp.prideto.yuzubrowser.browser.BrowserActivity
import unnamed.ExtraBooleanReader

/**
 * Started once the settings' task has finished: with its restart extra it opens the main screen
 * again in a new task, so that the changed settings and stores are read afresh.
 */
class RestartActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (ExtraBooleanReader(0, this, null, null, null).invoke() as Boolean) {
            startActivity(Intent(this, BrowserActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        }
        finish()
    }

    companion object {
        private const val EXTRA_RESTART = "RestartActivity.extra.RESTART"

        fun createIntent(context: Context): Intent =
            Intent(context, RestartActivity::class.java).putExtra(EXTRA_RESTART, true)
    }
}
