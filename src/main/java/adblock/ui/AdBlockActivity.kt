package adblock.ui

import adblock.R
import adblock.ui.fragment.AdBlockEntityListFragment
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/** The ad-block settings: the screens of the filter lists and the rules, one at a time. */
class AdBlockActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(androidx.appcompat.R.style.Theme_AppCompat_DayNight)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ad_block)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, AdBlockEntityListFragment())
                .commit()
        }
    }
}
