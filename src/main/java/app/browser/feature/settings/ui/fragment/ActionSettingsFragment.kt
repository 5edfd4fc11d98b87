/*
 * Edits one stored action file. onCreateView loads the file, blocking until it is read, and shows
 * the action's title above a select button and a test button, with the preference rows below them.
 * Picking a new action goes through selectActionLauncher, whose result replaces the action,
 * refreshes the title and then saves the file in the fragment's scope. The buttons and rows pass
 * their clicks to listener objects built with this fragment and an index. currentItem exists only
 * once onCreateView has run, so nothing may read it earlier.
 */
package app.browser.feature.settings.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import action.file.ActionFile
import app.browser.feature.action.helper.ActionHandler
import app.browser.feature.action.model.ActionGroup
import app.resources.action.Action
import app.resources.action.ActionNameArray
import jp.prideto.yuzubrowser.R
import jp.prideto.yuzubrowser.action.ui.activity.SelectActionActivity
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import unnamed.ClickActionListener
import unnamed.ShortcutActionListener

/**
 * The action settings: the stored action [ARG_ACTION_ID] (at first file 1) with buttons to pick it
 * (saved at once) and to test it on the main screen, and rows that open the speed dials and the
 * search-box options.
 */
class ActionSettingsFragment : PreferenceFragmentCompat() {
    @JvmField
    val actionGroupLazy: Lazy<ActionGroup> = lazy { ActionGroup.ALL }

    @JvmField
    val actionHandlerLazy: Lazy<ActionHandler> = lazy { ActionHandler(requireContext()) }

    private lateinit var currentItem: ActionFile
    private lateinit var actionTitle: TextView

    /**
     * Registered while the fragment is constructed, because the result API requires registration
     * before the fragment is started.
     */
    @JvmField
    val selectActionLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val action = result.data?.getParcelableExtra<Action>(SelectActionActivity.EXTRA_ACTION)
        // A cancelled pick, or a result without an action, changes nothing; otherwise the title is
        // updated at once and the file is written afterwards.
        if (result.resultCode == RESULT_OK && action != null) {
            currentItem.action = action
            showAction()
            lifecycleScope.launch { currentItem.save(requireContext()) }
        }
    }

    /**
     * Throws if it is called before onCreateView has set the item.
     */
    fun getCurrentItem(): ActionFile = currentItem

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        val context = preferenceManager.context
        val screen = preferenceManager.createPreferenceScreen(context)
        screen.addPreference(Preference(context).apply {
            key = "speed_dial"
            setTitle(R.string.speed_dial)
            // The index passed is all that tells the two rows' listeners apart: 0 here, 1 for the
            // search box.
            onPreferenceClickListener = ShortcutActionListener(0, this@ActionSettingsFragment)
        })
        screen.addPreference(Preference(context).apply {
            key = "search_box"
            setTitle(R.string.search_box)
            onPreferenceClickListener = ShortcutActionListener(1, this@ActionSettingsFragment)
        })
        preferenceScreen = screen
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The id falls back to 1 when the arguments carry none, and the file is loaded
        // synchronously so that the title shown below comes from the loaded file.
        currentItem = ActionFile(requireArguments().getInt(ARG_ACTION_ID, 1))
        runBlocking { currentItem.load(requireContext()) }
        val context = requireContext()
        actionTitle = TextView(context).apply { id = R.id.title }
        showAction()
        val select = Button(context).apply {
            id = R.id.select
            setText(R.string.select_action)
            // Index 0 is select and 1 is test, in the same way as the preference rows.
            setOnClickListener(ClickActionListener(0, this@ActionSettingsFragment))
        }
        val test = Button(context).apply {
            id = R.id.test
            setText(R.string.test_action)
            setOnClickListener(ClickActionListener(1, this@ActionSettingsFragment))
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(actionTitle)
            addView(select)
            addView(test)
            // The preference list gets height 0 with weight 1, so it fills whatever space the
            // title and buttons leave, with this layout passed as its container.
            addView(super.onCreateView(inflater, this, savedInstanceState), LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        }
    }

    private fun showAction() {
        // A new name table is built each time the title is shown.
        actionTitle.text = currentItem.action.getTitle(requireContext(), ActionNameArray(requireContext()))
    }

    companion object {
        const val ARG_ACTION_ID = "ActionSettingsFragment.arg.ACTION_ID"
        private const val RESULT_OK = android.app.Activity.RESULT_OK
    }
}
