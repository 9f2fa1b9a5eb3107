/*
 * Keyboard and search behaviour for PeyaSearchView. setAutoHideKeyBoard ties the soft keyboard to
 * focus. setOnSearchAction turns the IME search action, or an Enter key press, into a callback
 * that receives the trimmed text. Both pieces work together: the search action clears focus, and
 * with auto-hide enabled that loss of focus also hides the keyboard. The two deprecated setters
 * only flip useWhiteBackground.
 */
package com.renretix.baseui.extensions

import android.content.Context
import android.text.Editable
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import com.renretix.baseui.views.PeyaSearchView

fun PeyaSearchView.setAutoHideKeyBoard(enable: Boolean): Unit = when (enable) {
    true -> {
        // Replaces any focus listener already set on the view; passing false leaves the current
        // listener unchanged rather than removing it.
        onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            imm?.let {
                when (hasFocus) {
                    true -> imm.showSoftInput(this, 0)
                    false -> imm.hideSoftInputFromWindow(this.windowToken, 0)
                }
            }
        }
    }
    false -> Unit
}

fun PeyaSearchView.setOnSearchAction(callback: (textInput: String) -> Unit) {
    setOnEditorActionListener { _, actionId, event ->
        if (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP) {
            true
        } else if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER)) {
            this.clearFocus()
            val input = text.trimString()
            // Writes the trimmed text back into the field so that the callback and the visible
            // text agree; the callback then reads it from text.
            setText(input)
            callback(text.toString())
            true
        } else false
    }
}

private fun Editable?.trimString(): String {
    return this.toString()
        .trim { it <= ' ' }
}

@Deprecated(
    message = "Set useWhiteBackground attribute directly",
    replaceWith = ReplaceWith("useWhiteBackground=false")
)
fun PeyaSearchView.setPlatinumBackground() {
    useWhiteBackground = false
}

@Deprecated(
    message = "Set useWhiteBackground attribute directly",
    replaceWith = ReplaceWith("useWhiteBackground=true")
)
fun PeyaSearchView.setWhiteBackground() {
    useWhiteBackground = true
}
