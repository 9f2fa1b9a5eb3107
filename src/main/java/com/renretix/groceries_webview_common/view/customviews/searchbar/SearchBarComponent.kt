package com.renretix.groceries_webview_common.view.customviews.searchbar

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.renretix.baseui.components.views.BaseDataBindingComponent
import databinding.SearchComponentBinding
import webviewcommon.R

/**
 * Search input that reports filter queries; callbacks default to no-ops until replaced.
 */
internal class SearchBarComponent : BaseDataBindingComponent<Any?, Any?, SearchComponentBinding>{
    private val headerTextWatcher = object : TextWatcher {
        override fun afterTextChanged(editable: Editable) {}
        override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
        override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
            // Whitespace is trimmed, so a query of only spaces counts as empty and clears the
            // filter.
            val query = charSequence.toString().trim()
            // Filter only once the query is long enough, or when it has been cleared
            if (query.length >= MIN_FILTER_LENGTH || query.isEmpty()) {
                onFilter(query, false)
            }
        }
    }
    private var onFilter: (query: String, alwaysCallOnFilter: Boolean) -> Unit = { _, _ -> }
    private var onHideKeyBoard: (View) -> Unit = {}
    private var onOpenKeyBoard: (View) -> Unit = {}
    private var onSearchFocus: () -> Unit = {}
    private val editTextOnFocusChangeListener =
        View.OnFocusChangeListener { view, hasFocus -> onEditTextFocusChanged(view, hasFocus) }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // Full width, height sized to the inflated search layout.
        layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        // Attaches the inflated layout to this view, so it becomes the component's only content.
        binding = SearchComponentBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
        binding.searchView.setUseWhiteBackgroundWithBorder(true)
        binding.searchInputLayout.setEndIconVisible(false)
    }


    fun setSearchText(query: String) {
        binding.searchView.setText(query)
    }

    private fun onEditTextFocusChanged(view: View, hasFocus: Boolean) {
        // Reacts only to the search field; onSearchFocus runs on both gaining and losing focus,
        // the keyboard hide only on losing it.
        if (view.id == R.id.searchView) {
            if (!hasFocus) {
                onHideKeyBoard(view)
            }
            onSearchFocus()
        }
    }

    companion object {
        const val MIN_FILTER_LENGTH = 3
    }
}
