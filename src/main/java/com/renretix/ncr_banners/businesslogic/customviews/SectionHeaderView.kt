/*
 * Builds a search header from an inflated layout with a back button, a search field and a clear
 * icon. Calling load stores the callbacks and hands this view to the injected helper as its
 * SearchViewActions. Field events go to the helper, and the overridden action methods below pass
 * them on to the stored callbacks.
 */
package com.renretix.ncr_banners.businesslogic.customviews

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.google.android.material.textfield.TextInputLayout
import com.renretix.baseui.views.PeyaSearchView
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.di.core.inject
import com.renretix.ncr_banners.R

class SectionHeaderView : LinearLayout, PeyaKoinComponent, SearchViewActions {

    /**
     * Null until load runs. Every forward uses a safe call, so any event that arrives before load
     * is dropped.
     */
    private var actions: SearchViewActionClick? = null

    private val searchViewHelper: SearchViewHelper by inject()

    /**
     * Both constructors inflate the same layout into this view, so the findViewById lookups below
     * only resolve after construction.
     */
    constructor(context: Context?) : super(context) {
        inflate(getContext(), R.layout.branded_section_header, this)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        inflate(getContext(), R.layout.branded_section_header, this)
    }

    /**
     * The listeners are attached only here, so nothing reacts until load is called. Calling it
     * twice adds a second text watcher, while the click listeners are simply replaced.
     */
    fun load(actions: SearchViewActionClick) {
        this.actions = actions
        // The helper gets this view before any listener is set, so it can already call back into
        // the overrides below.
        searchViewHelper.init(this)
        setupSearch()
        setupOnBackPress()
        setupClearSearchAction()
    }

    private fun setupClearSearchAction() {
        findViewById<TextInputLayout>(R.id.textInputLayout).setEndIconOnClickListener {
            searchViewHelper.onClickClearSearch()
        }
    }

    private fun setupOnBackPress() {
        val imageViewBack = findViewById<ImageView>(R.id.imageViewBack)
        imageViewBack.setOnClickListener {
            actions?.onBackPress()
        }
    }

    private fun setupSearch() {
        val peyaSearchView = findViewById<PeyaSearchView>(R.id.searchView)
        peyaSearchView.inputType = InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
        val textInputLayout = findViewById<TextInputLayout>(R.id.textInputLayout)
        // Only gaining focus counts; losing focus does nothing.
        textInputLayout.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) searchViewHelper.onClickSearch()
        }
        findViewById<PeyaSearchView>(R.id.searchView).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {
                // The text is trimmed before it reaches the helper, so "  pizza " arrives as
                // "pizza" and a field holding only spaces arrives as an empty string.
                val trimmedText = editable.toString().trim()
                searchViewHelper.textChange(trimmedText)
            }

            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
                // Do nothing
            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                // Do nothing
            }
        })
    }

    override fun onClearSearch() {
        // Clearing the editable fires the text watcher above, so the helper also receives an empty
        // string before the clear callback runs.
        findViewById<PeyaSearchView>(R.id.searchView).text?.clear()
        actions?.onClearSearchClick()
    }

    override fun onClickSearch() {
        actions?.onClickSearch()
    }

    override fun searchText(searchText: String) {
        actions?.onSearch(searchText)
    }

    /**
     * The owner supplies these callbacks through load; each one is reached only through the
     * override methods above.
     */
    interface SearchViewActionClick {
        fun onClickSearch()
        fun onSearch(search: String)
        fun onBackPress()
        fun onClearSearchClick()
    }
}
