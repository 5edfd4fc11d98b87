/*
 * Builds the find bar from find_in_page and wires its controls in init. Typing goes to
 * FindInPageTextWatcher, the keyboard's search key goes to FindInPageEditorActionListener, and the
 * buttons act on the current tab's page. setVisible raises the keyboard when the bar is shown and
 * lowers it when the bar is hidden. setFindResult writes back the match counter.
 */
package app.toolbar.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.constraintlayout.widget.ConstraintLayout
import app.toolbar.R
import app.toolbar.binding.FindInPageBinding
import app.web.view.holder.FindInPageWebHolder
import jp.prideto.yuzubrowser.browser.BrowserActivity

/**
 * The find-in-page bar of [callback], the screen: the query searches the current tab's page as it
 * is typed (FindInPageTextWatcher), the keyboard's search key goes to the screen, and the match
 * count comes back through [setFindResult]. Hidden until shown.
 */
class FindInPageToolbar(@JvmField val context: Context, @JvmField val callback: FindInPageCallback) : ToolbarContainer {

    val binding = LayoutInflater.from(context).inflate(R.layout.find_in_page, null, false).let {
        FindInPageBinding(it as ConstraintLayout, it.findViewById(R.id.closeButton), it.findViewById(R.id.nextButton),
            it.findViewById(R.id.previousButton), it.findViewById(R.id.queryEditText), it.findViewById(R.id.resultTextView), null)
    }

    /**
     * Lazy, so the manager is first fetched when the bar is shown or hidden, not when it is built.
     */
    private val inputMethodManager by lazy { InputMethodManagerProvider(this).invoke() as InputMethodManager }

    /**
     * This is a getter read at each click, so the buttons follow whichever tab is current at that
     * moment. It needs callback to be a BrowserActivity that has a current tab.
     */
    private val page get() = ((callback as BrowserActivity).tabManager.getCurrentTab().webView as FindInPageWebHolder).webView

    init {
        binding.queryEditText.addTextChangedListener(FindInPageTextWatcher(this))
        binding.queryEditText.setOnEditorActionListener(FindInPageEditorActionListener(this))
        binding.nextButton.setOnClickListener { page.findNext(true) }
        binding.previousButton.setOnClickListener { page.findNext(false) }
        binding.closeButton.setOnClickListener {
            page.clearMatches()
            setVisible(false)
        }
    }

    override fun getContainer(): ViewGroup = binding.rootView

    /** Shows the bar with the keyboard on its query, or hides both. */
    override fun setVisible(visible: Boolean) {
        // GONE, not INVISIBLE, so a hidden bar takes no space in the layout.
        binding.rootView.visibility = if (visible) View.VISIBLE else View.GONE
        if (visible) {
            // The query gets focus first, because showSoftInput acts on the view that has focus.
            binding.queryEditText.requestFocus()
            inputMethodManager.showSoftInput(binding.queryEditText, 0)
        } else {
            hideKeyboard()
        }
    }

    fun hideKeyboard() {
        inputMethodManager.hideSoftInputFromWindow(binding.queryEditText.windowToken, 0)
    }

    /** Shows the match count: the match shown (from 0) of [count]; no matches show 0/0. */
    fun setFindResult(active: Int, count: Int) {
        // Example: active 2 with count 5 shows 3/5; a count of 0 shows 0/0 rather than 1/0.
        binding.resultTextView.text = if (count == 0) "0/0" else "${active + 1}/$count"
    }
}
