/*
 * The menu type travels as its ordinal in the arguments, which the framework keeps when it
 * recreates the dialog through the no-argument constructor; onCreateDialog turns the ordinal back
 * into a type. Ticks are matched against the stored list and saved by entry name from the names
 * array, while the titles array only labels the rows, so both arrays must list the same entries in
 * the same order.
 */
package app.browser.core.settings.ui.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.core.os.bundleOf
import app.prefs.BookmarkSettings
import app.settings.R
import app.ui.thumb.AdBlockSettings

/**
 * The context-menu options of the history and the bookmark screens: the menu's entries, the shown
 * ones ticked; OK stores the names of the unticked ones as that menu's hidden list.
 */
class ContextMenuSettingsDialog() : DialogFragment() {

    constructor(type: MenuType) : this() {
        arguments = bundleOf(ARG_TYPE to type.ordinal)
    }

    /** A menu: the array of its entries' names and the array of their titles. */
    enum class MenuType(val names: Int, val titles: Int) {
        HISTORY(R.array.history_menu_names, R.array.history_menu_titles),
        BOOKMARK_SITE(R.array.bookmark_site_menu_names, R.array.bookmark_site_menu_titles),
        BOOKMARK_FOLDER(R.array.bookmark_folder_menu_names, R.array.bookmark_folder_menu_titles),
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // entries is in declaration order, so reordering MenuType changes which menu a stored
        // ordinal means.
        val type = MenuType.entries[requireArguments().getInt(ARG_TYPE)]
        val bookmarkSettings = AdBlockSettings.bookmarkSettings
        // The hidden list's owner, delegate and property
        val (owner, list, property) = when (type) {
            MenuType.HISTORY -> Triple(AdBlockSettings, AdBlockSettings.hiddenHistoryMenus, f3.x.h.a(AdBlockSettings::hiddenHistoryMenus))
            MenuType.BOOKMARK_SITE -> Triple(bookmarkSettings, bookmarkSettings.hiddenSiteMenus, BookmarkSettings.delegatedProperties[3])
            MenuType.BOOKMARK_FOLDER -> Triple(bookmarkSettings, bookmarkSettings.hiddenFolderMenus, BookmarkSettings.delegatedProperties[4])
        }
        val names = resources.getStringArray(type.names)
        val hidden = list.b(owner, property) as List<*>
        // A row is ticked unless its name is in the hidden list: names [a, b, c] with hidden [b]
        // give [true, false, true].
        val checked = BooleanArray(names.size) { names[it] !in hidden }
        // Ticks change only the local array; nothing is stored until OK.
        return AlertDialog.Builder(requireContext())
            .setMultiChoiceItems(type.titles, checked) { _, which, isChecked -> checked[which] = isChecked }
            .setPositiveButton(android.R.string.ok) { _, _ ->
                list.a(owner, property, names.filterIndexed { index, _ -> !checked[index] })
            }
            .setNegativeButton(android.R.string.cancel, null)
            .create()
    }

    companion object {
        private const val ARG_TYPE = "type"
    }
}
