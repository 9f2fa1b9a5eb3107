/*
 * A search field that inflates its own binding and listens to its own text field for text, focus
 * and editor actions. Typing shows or hides the clear button. Gaining focus shows the soft
 * keyboard, and losing focus hides it. The search action or Enter trims the text, writes it back
 * and reports onSearch. The clear button empties the field, focuses it again and reports onClear.
 * With no listener set, these events only change the view.
 */
package com.renretix.home.module.baseui.component

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.TextView
import com.renretix.home.R
import com.renretix.home.databinding.LayoutCustomSearchBarBinding

class CustomSearchBar : FrameLayout, TextWatcher, View.OnFocusChangeListener, TextView.OnEditorActionListener {

    interface SearchBarActionsListener {
        fun onSearch(text: String)
        fun onClear()
    }

    private lateinit var _binding: LayoutCustomSearchBarBinding
    private var searchBarActionsListener: SearchBarActionsListener? = null

    constructor(context: Context) : super(context) {
        initUi()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initUi()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initUi()
    }

    private fun initUi() {
        val layoutInflater = LayoutInflater.from(context)
        _binding = LayoutCustomSearchBarBinding.inflate(layoutInflater, this, true)
        _binding.hint = context.getString(R.string.text_search_hint)
        _binding.onClearAction = View.OnClickListener { onClear() }

        _binding.txtSearch.apply {
            onFocusChangeListener = this@CustomSearchBar
            addTextChangedListener(this@CustomSearchBar)
            setOnEditorActionListener(this@CustomSearchBar)
        }
    }

    /**
     * Clearing the text runs afterTextChanged, which hides the clear button. requestFocus runs
     * onFocusChange, which shows the keyboard, and only then is the listener told.
     */
    private fun onClear() {
        _binding.txtSearch.apply {
            text.clear()
            requestFocus()
        }
        searchBarActionsListener?.onClear()
    }

    override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(editable: Editable) {
        // Any non-empty text shows the clear button, including text that is only spaces.
        _binding.showClear = !TextUtils.isEmpty(editable.toString())
    }

    override fun onEditorAction(textView: TextView, actionId: Int, keyEvent: KeyEvent?): Boolean {
        val enterKey = keyEvent != null && keyEvent.keyCode == KeyEvent.KEYCODE_ENTER
        // An Enter key press sends both a down event and an up event. The up event is consumed
        // here, so one press starts only one search, on the down event.
        if (enterKey && keyEvent?.action == KeyEvent.ACTION_UP) return true
        if (actionId == EditorInfo.IME_ACTION_SEARCH || enterKey) {
            // Clearing focus runs onFocusChange(false), which hides the keyboard before the search
            // is reported.
            _binding.txtSearch.clearFocus()
            // Strip leading and trailing control characters and spaces
            val query = _binding.txtSearch.text.toString().trim { it <= ' ' }
            // For example, "  shoes " is written back as "shoes". This setText runs
            // afterTextChanged, so the clear button follows the trimmed text.
            _binding.txtSearch.setText(query)
            searchBarActionsListener?.onSearch(query)
            return true
        }
        // Returning false leaves other editor actions to the field's default handling.
        return false
    }

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (hasFocus) {
            inputMethodManager.showSoftInput(_binding.txtSearch, 0)
        } else {
            inputMethodManager.hideSoftInputFromWindow(_binding.txtSearch.windowToken, 0)
        }
    }

    fun setHint(text: String) { _binding.hint = text }

    fun setSearchBarActionsListener(listener: SearchBarActionsListener) { searchBarActionsListener = listener }

    fun setText(text: String) { _binding.query = text }
}
