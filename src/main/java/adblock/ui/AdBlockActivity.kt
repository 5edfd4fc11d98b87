/*
 * Hosts the ad-block settings screens in one container, starting with the filter lists and
 * swapping in another screen when a menu entry is chosen. Menu item ids are Menu.FIRST plus the
 * title's index, which maps back to the same index in SCREENS.
 */
package adblock.ui

import adblock.R
import adblock.ui.fragment.AdBlockEntityListFragment
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity

/**
 * The ad-block settings: the screens of the filter lists and the rules, one at a time; the menu
 * switches between them.
 */
class AdBlockActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the theme is in place before any view or restored fragment
        // is inflated.
        setTheme(androidx.appcompat.R.style.Theme_AppCompat_DayNight)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ad_block)
        // On re-creation the fragment manager restores whichever screen was shown, so the first
        // screen is added only on a fresh start.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, AdBlockEntityListFragment())
                .commit()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        resources.getStringArray(R.array.ad_block_screens).forEachIndexed { index, title ->
            menu.add(Menu.NONE, Menu.FIRST + index, Menu.CATEGORY_SECONDARY + index, title)
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // For example, the third title has id Menu.FIRST + 2, so index 2 picks the allow pattern
        // screen; ids outside SCREENS go to the default handling.
        val screen = SCREENS.getOrNull(item.itemId - Menu.FIRST) ?: return super.onOptionsItemSelected(item)
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, supportFragmentManager.fragmentFactory.instantiate(classLoader, screen))
            .commit()
        return true
    }

    companion object {
        /** The screens, in the order of the ad_block_screens titles. */
        val SCREENS = listOf(
            "adblock.ui.fragment.AdBlockEntityListFragment",
            "adblock.ui.fragment.BlockPatternListFragment",
            "adblock.ui.fragment.AllowPatternListFragment",
            "adblock.ui.fragment.DynamicRuleFragment",
        )
    }
}
