/*
 * Provides a search input view that turns typing, the keyboard search action and the clear icon
 * into filter requests for registered callbacks. bind attaches the focus listener, the optional
 * text watcher and the IME search handler to the bound model's EditText. The watcher either
 * debounces through filterDelayHandler or calls onFilter at once, depending on the model's
 * enableAutoSearch. The IME search action cancels any pending debounced filter so that the filter
 * does not run twice. Callbacks start as no-ops, so events before the add* calls are dropped.
 */
package com.renretix.detail.views.component

import android.content.Context
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import com.renretix.baseui.components.views.BaseDataBindingComponent
import com.renretix.commons.util.extensions.toNotNullable
import com.renretix.detail.R
import com.renretix.detail.databinding.LayoutSearchInputBinding
import com.renretix.detail.entities.ui.header.search.SearchBarUiModel
import com.renretix.models.extensions.empty

class SearchBarComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseDataBindingComponent<SearchBarUiModel, SearchBarUiModel, LayoutSearchInputBinding>(context, attrs, defStyleAttr) {
    private var onSetText = false
    /**
     * Holds at most one pending debounced filter, because each new post first clears all of its
     * queued callbacks.
     */
    private val filterDelayHandler = Handler()
    /**
     * The second argument is true for debounced and IME-triggered searches, and false for
     * immediate filtering when auto search is off.
     */
    private var onFilter: (textToFilter: String, isAutoSearch: Boolean) -> Unit = { _, _ ->
    }
    private var onHideKeyBoard: (view: View) -> Unit = {}
    private var onOpenKeyBoard: (view: View) -> Unit = {}
    private var onSearchFocus: () -> Unit = {}

    private val headerTextWatcher: TextWatcher = object : TextWatcher {
        override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
            // Trimming means whitespace-only input counts as empty and clears the filter.
            val textToFilter = charSequence.toString().trim()
            if (onSetText) {
                onSetText = false
            } else if (textToFilter.length >= MIN_FILTER_LENGTH || textToFilter.isEmpty()) {
                filterDelayHandler.removeCallbacksAndMessages(null)
                if (model?.enableAutoSearch.toNotNullable()) {
                    // Debounce: typing "abc" and then "abcd" within 2000 ms cancels the first
                    // post, so only "abcd" is filtered.
                    filterDelayHandler.postDelayed({
                        onFilter(textToFilter, true)
                    }, FILTER_DELAY_MILLISECONDS)
                } else {
                    onFilter(textToFilter, false)
                }
            }
        }

        override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {

        }

        override fun afterTextChanged(editable: Editable) {

        }
    }

    private val editTextOnFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
        if (view.id == R.id.searchView) {
            if (!hasFocus) {
                onHideKeyBoard(view)
            }
            // Runs on both focus gain and focus loss, after the keyboard hide on loss.
            onSearchFocus()
        }
    }

    companion object {
        const val MIN_FILTER_LENGTH = 3
        const val FILTER_DELAY_MILLISECONDS = 2000L
    }

    init {
        layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        defaultConfiguration()
    }

    fun addOnClean(onClean: () -> Unit) {
        binding.searchTextInputLayout.apply {
            setEndIconOnClickListener {
                // If the watcher is attached, setting empty text also sends an empty filter,
                // delayed when auto search is on.
                binding.searchView.setText(String.empty())
                onHideKeyBoard(binding.searchView)
                onClean()
            }
        }
    }

    fun addOnFilter(onFilter: (textToFilter: String, boolean: Boolean) -> Unit) {
        this.onFilter = onFilter
    }

    fun addOnHideKeyBoard(onHideKeyBoard: (view: View) -> Unit) {
        this.onHideKeyBoard = onHideKeyBoard
    }

    fun addOnOpenKeyBoard(onOpenKeyBoard: (view: View) -> Unit) {
        this.onOpenKeyBoard = onOpenKeyBoard
    }

    fun addOnSearchFocus(onSearchFocus: () -> Unit) {
        this.onSearchFocus = onSearchFocus
    }

    fun clearSearchInput() {
        binding.searchView.text?.clear()
    }

    fun focusSearchInput() {
        binding.searchView.requestFocus()
    }

    fun setSuggestionSearchText(query: String) {
        with(binding.searchView) {
            setText(query)
            // Places the cursor at the end of the new text. setText above also passes through the
            // watcher.
            setSelection(binding.searchView.text?.length.toNotNullable())
        }
    }

    override fun inflateLayout(from: LayoutInflater): LayoutSearchInputBinding {
        // Attaches the inflated layout directly to this view.
        return LayoutSearchInputBinding.inflate(from, this, true)
    }

    override fun bind(model: SearchBarUiModel) {
        super.bind(model)
        val searchView = binding.searchView
        searchView.apply {
            onFocusChangeListener = editTextOnFocusChangeListener
            // The watcher is added on every bind where the flag is set.
            if (model.enableTextWatcher) {
                addTextChangedListener(headerTextWatcher)
            }
            setOnEditorActionListener { v, actionId, event ->
                return@setOnEditorActionListener if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Unlike the watcher, this path does not trim the text and has no minimum
                    // length. Only a completely empty field is rejected.
                    val searchValue = binding.searchView.text.toString().toNotNullable()
                    if (searchValue.isNotEmpty()) {
                        // Clears any debounced filter still waiting so that it cannot fire after
                        // this immediate search.
                        filterDelayHandler.removeCallbacksAndMessages(null)
                        onFilter(searchValue.toString(), true)
                        // Returning true consumes the search action. Other actions fall through to
                        // default handling.
                        true
                    } else false
                } else false
            }
            if (model.focusOn) {
                requestFocus()
                onOpenKeyBoard(this)
            }
        }
    }
}
