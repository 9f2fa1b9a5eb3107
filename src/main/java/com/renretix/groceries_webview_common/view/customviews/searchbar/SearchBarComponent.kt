/*
 * Search field view that inflates its binding in the constructor and passes user input to
 * callbacks the host registers. Each keystroke trims the text and calls onFilter with false when
 * the query has at least MIN_FILTER_LENGTH characters or is empty. The right action empties the
 * field, which calls onFilter with an empty query before onClean. Focus changes call
 * onSearchFocus, and a loss of focus calls onHideKeyBoard first. Callbacks start as no-ops, so
 * events before registration do nothing.
 */
package com.renretix.groceries_webview_common.view.customviews.searchbar

import android.app.Activity
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.renretix.baseui.components.views.BaseDataBindingComponent
import com.renretix.groceries_webview_common.R
import com.renretix.groceries_webview_common.databinding.SearchComponentBinding
import com.renretix.groceries_webview_common.view.uimodels.SearchBarUiModel

internal class SearchBarComponent : BaseDataBindingComponent<SearchBarUiModel, Any?, SearchComponentBinding>{
    private val headerTextWatcher = object : TextWatcher {
        override fun afterTextChanged(editable: Editable) {}
        override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
            // Trimming comes first, so "  ab  " counts as length 2 and does not filter, while a
            // field of only spaces counts as empty and does.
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
    private var onClean: () -> Unit = {}
    private val editTextOnFocusChangeListener =
        View.OnFocusChangeListener { view, hasFocus -> onEditTextFocusChanged(view, hasFocus) }

    constructor(activity: Activity) : this(activity, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        // With attachToRoot set to true, the inflated layout becomes a child of this component.
        binding = SearchComponentBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
        binding.searchView.useWhiteBackgroundWithBorder = true
        binding.searchInputLayout.setEndIconVisible(false)
        binding.searchView.addTextChangedListener(headerTextWatcher)
        binding.searchView.onFocusChangeListener = editTextOnFocusChangeListener
        // The field's right action clears the query.
        binding.searchView.onRightActionClicked = {
            binding.searchView.setText("")
            onClean()
        }
    }

    var searchText: String
        get() = binding.searchView.text?.toString().orEmpty()
        set(query) {
            // This also fires the text watcher, so setting "abc" or an empty string calls
            // onFilter.
            binding.searchView.setText(query)
        }

    /** Focuses the field when the model asks for it. */
    override fun bind(model: SearchBarUiModel) {
        this.model = model
        // The call only requests focus. A model with focusOn false leaves the current focus
        // unchanged.
        if (model.focusOn) binding.searchView.requestFocus()
    }

    /**
     * Each add call replaces the earlier callback, so only the last one registered runs.
     */
    fun addOnFilter(onFilter: (query: String, alwaysCallOnFilter: Boolean) -> Unit) {
        this.onFilter = onFilter
    }

    fun addOnSearchFocus(onSearchFocus: () -> Unit) {
        this.onSearchFocus = onSearchFocus
    }

    fun addOnClean(onClean: () -> Unit) {
        this.onClean = onClean
    }

    private fun onEditTextFocusChanged(view: View, hasFocus: Boolean) {
        // Because of the id check, the listener acts only for the search field.
        if (view.id == R.id.searchView) {
            if (!hasFocus) {
                onHideKeyBoard(view)
            }
            // This runs both when the field gains focus and when it loses it.
            onSearchFocus()
        }
    }

    companion object {
        const val MIN_FILTER_LENGTH = 3
    }
}
