/*
 * Holds the setup's update steps for these lists as functions, each with an empty body, so
 * applying any of them leaves the loaded list as it was. ActionConfigurator is itself such a
 * function, while the other two objects hold one per list number.
 */
package app.adblock.intercept

import action.file.ActionListFile
import action.file.LongTapButtonActionList
import action.file.SoftButtonActionListFile

/*
 * The setup's updates of the soft button lists, the long-tap button lists and action list 17
 * (SetupManager loads each store, applies its update and saves it). The first commit gives these
 * stores no default entries: each one's default is an empty list (their default constructors,
 * unnamed.DefaultModelProvider for 35 and 36). So, unlike the menus' MenuConfigurator, their
 * updates keep what was loaded, and the load and save round rewrites the file in the current
 * format.
 */

object SoftButtonConfigurator {
    val UPDATE_FILE_8: (SoftButtonActionListFile) -> Unit = {}
    val UPDATE_FILE_9: (SoftButtonActionListFile) -> Unit = {}
    val UPDATE_FILE_11: (SoftButtonActionListFile) -> Unit = {}
    val UPDATE_FILE_12: (SoftButtonActionListFile) -> Unit = {}
}

object LongTapConfigurator {
    /**
     * The migrate and update steps for 35 and 36 are equally empty, so any order of them gives the
     * same list.
     */
    val MIGRATE_FILE_35: (LongTapButtonActionList) -> Unit = {}
    val MIGRATE_FILE_36: (LongTapButtonActionList) -> Unit = {}
    val UPDATE_FILE_35: (LongTapButtonActionList) -> Unit = {}
    val UPDATE_FILE_36: (LongTapButtonActionList) -> Unit = {}
}

object ActionConfigurator : (ActionListFile) -> Unit {
    override fun invoke(actionListFile: ActionListFile) {}
}
