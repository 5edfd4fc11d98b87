/*
 * Maps each gesture state of a tab-strip soft button to one action of its SoftButtonAction, used
 * both for the icon shown and the action run.
 */
package app.toolbar.ui

import app.resources.action.Action
import app.ui.gesture.GestureState
import jp.prideto.yuzubrowser.action.model.SoftButtonAction
import jp.prideto.yuzubrowser.browser.BrowserActivity

/**
 * Runs the gestures of a soft button on the tab strip [toolbar]: the actions of [action], with
 * their icons, through the strip's host, which must be a BrowserActivity (as SoftButtonHandler).
 */
class SoftButtonClickListener(private val toolbar: TabToolbar, private val action: SoftButtonAction) : SoftButtonCallback {

    /**
     * Cast at each use, so the strip's listener must be a BrowserActivity whenever a button is
     * touched.
     */
    private val activity get() = toolbar.listener as BrowserActivity

    private fun run(action: Action) = activity.executeAction(action)

    /**
     * CANCEL gives no action and so no icon. Every other state shows the icon of the same action
     * its click runs.
     */
    override fun getIcon(gestureState: GestureState) = when (gestureState) {
        GestureState.PRESS -> action.firstAction
        GestureState.UP -> action.secondAction
        GestureState.LEFT -> action.fourthAction
        GestureState.RIGHT -> action.fifthAction
        GestureState.LONG_PRESS -> action.sixthAction
        GestureState.DOWN -> action.seventhAction
        GestureState.CANCEL -> null
    }?.let { activity.getActionIcon(it) }

    override fun onFirstClick() = run(action.firstAction)

    override fun onSecondClick() = run(action.secondAction)

    override fun onFourthClick() = run(action.fourthAction)

    override fun onFifthClick() = run(action.fifthAction)

    override fun onSixthClick() = run(action.sixthAction)

    override fun onSeventhClick() = run(action.seventhAction)
}
