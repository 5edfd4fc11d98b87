/*
 * Runs WebSettingsCoroutine with this task on the IO dispatcher. Then, back on the caller's
 * context, it resets AdBlockSettings.filterRef and refreshes the settings fragment's summary.
 */
package app.settings.fragment

import app.ui.thumb.AdBlockSettings
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WebSettingsPreferenceTask(
    val callback: ThemeItemClickListener,
    val objectRef: Ref.ObjectRef<String>,
) {
    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
            WebSettingsCoroutine(this@WebSettingsPreferenceTask)()
        }
        AdBlockSettings.filterRef.set("")
        callback.listener.fragment.refreshSummary()
    }
}
