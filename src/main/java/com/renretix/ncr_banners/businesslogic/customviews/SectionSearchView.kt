/*
 * A header view that inflates a search field and relays its events to a SearchViewActionClick
 * listener through SearchViewHelper. After load, trimmed text edits, clear icon taps and focus
 * gain go to the helper, which calls back the SearchViewActions overrides here, and those forward
 * to the stored actions. Nothing is wired until load runs.
 */
package com.renretix.ncr_banners.businesslogic.customviews

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import com.google.android.material.textfield.TextInputLayout
import com.renretix.baseui.views.PeyaSearchView
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.ncr_banners.R

import org.koin.core.Koin

class SectionSearchView @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs),
    PeyaKoinComponent, SearchViewActions {

    /**
     * Resolved from Koin on first access without locking; that first access happens inside load.
     */
    private val searchViewHelper: SearchViewHelper by lazy(LazyThreadSafetyMode.NONE) { getKoin().get<SearchViewHelper>() }

    /**
     * Null until load runs, so each forwarding override does nothing before then.
     */
    private var actions: SearchViewActionClick? = null

    init {
        inflate(getContext(), R.layout.branded_section_header_search, this)
    }

    private fun setupClearSearchAction() {
        findViewById<TextInputLayout>(R.id.textInputLayout).setEndIconOnClickListener {
            searchViewHelper.onClickClearSearch()
        }
    }

    private fun setupSearch() {
        findViewById<PeyaSearchView>(R.id.searchView).inputType = InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
        findViewById<TextInputLayout>(R.id.textInputLayout).setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus)
                // Gaining focus on the layout is reported to the listener as a search click via
                // the helper.
                searchViewHelper.onClickSearch()
        }
        findViewById<PeyaSearchView>(R.id.searchView).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {
                // Trimmed first, so "  ab " counts as two characters and is not forwarded, since
                // the helper needs at least three or an empty string.
                searchViewHelper.textChange(editable.toString().trim())
            }

            override fun beforeTextChanged(
                charSequence: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
            }
        })
    }

    fun changePadding(dimenBottom: Int) {
        findViewById<TextInputLayout>(R.id.textInputLayout).setPadding(0, 0, 0, dimenBottom)
    }

    fun load(actions: SearchViewActionClick) {
        this.actions = actions
        // Actions are stored before the listeners are attached so helper callbacks reach them;
        // each call adds another text watcher.
        searchViewHelper.init(this)
        setupSearch()
        setupClearSearchAction()
    }

    /**
     * Reached from the clear icon and, through the helper, whenever the trimmed text becomes
     * empty.
     */
    override fun onClearSearch() {
        findViewById<PeyaSearchView>(R.id.searchView).text?.clear()
        actions?.onClearSearchClick()
    }

    override fun onClickSearch() {
        actions?.onClickSearch()
    }

    override fun searchText(searchText: String) {
        actions?.onSearch(searchText)
    }

    interface SearchViewActionClick {

        fun onClearSearchClick()

        fun onSearch(search: String)

        fun onClickSearch()
    }
}
