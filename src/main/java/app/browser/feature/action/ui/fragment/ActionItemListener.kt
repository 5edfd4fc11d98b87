package app.browser.feature.action.ui.fragment

import app.resources.action.Action
import app.ui.widget.list.ItemClickListener

/** The taps and long taps on an action list's rows. */
interface ActionItemListener : ItemClickListener<Action>
