/*
 * Four interfaces with the same single method, one per item type, so each long-tap kind can hand
 * its screen the item already typed; none extends another.
 */
package app.browser.feature.adblock.ui.fragment

import app.adblock.model.AdBlockEntity
import app.adblock.model.AllowPattern
import app.adblock.model.BlockPattern
import app.adblock.model.DynamicHostRule

/** The long taps of the ad-block screens' lists (unnamed.ActionLongClickListener kinds 3 to 6). */
interface AdBlockEntityListener {
    fun onItemLongClick(position: Int, item: AdBlockEntity)
}

interface BlockPatternListener {
    fun onItemLongClick(position: Int, item: BlockPattern)
}

interface AllowPatternListener {
    fun onItemLongClick(position: Int, item: AllowPattern)
}

interface DynamicRuleListener {
    fun onItemLongClick(position: Int, item: DynamicHostRule)
}
