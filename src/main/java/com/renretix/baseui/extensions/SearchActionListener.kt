package com.renretix.baseui.extensions

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView

/**
 * The search field's keyboard action: the search key (or enter) hands the field's text, trimmed, to [onSearch] and
 * takes the focus off the field; any other action is left to the keyboard.
 */
class SearchActionListener(
    private val searchView: TextView,
    private val onSearch: (query: String) -> Unit,
) : TextView.OnEditorActionListener {

    override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean =
        if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER)) {
            if (event == null || event.action == KeyEvent.ACTION_DOWN) {
                searchView.clearFocus()
                onSearch(searchView.text.toString().trim { it <= ' ' })
            }
            true
        } else {
            false
        }
}
