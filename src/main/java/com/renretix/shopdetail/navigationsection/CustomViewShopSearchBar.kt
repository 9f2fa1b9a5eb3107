/*
 * A search bar built from a search field and a cancel action, which reports input through
 * callbacks supplied by `loadData`. Both constructors inflate the layout and wire the listeners,
 * and until `loadData` runs every callback is null and skipped. Typing at least three trimmed
 * characters sends the text to the filter callback and switches to the search styling. Gaining
 * focus reports a search click and switches styling; losing focus reverts it. Cancel clears the
 * text, notifies, and reverts the styling.
 */
package com.renretix.shopdetail.navigationsection

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import com.renretix.R
import com.renretix.baseui.extensions.setPlatinumBackground
import com.renretix.baseui.extensions.setWhiteBackground
import com.renretix.extensions.setGone
import com.renretix.extensions.setVisible

// The views of custom_view_shop_search_bar this file reads by id (it once read them through Kotlin synthetics).
private val android.view.View.search_extended_bar: com.renretix.baseui.views.PeyaSearchView get() = findViewById(R.id.search_extended_bar)
private val android.view.View.textViewActionCancel: android.widget.TextView get() = findViewById(R.id.textViewActionCancel)

class CustomViewShopSearchBar : RelativeLayout {
    private var mode: Mode? = null
    // Each callback is invoked with a null check, so any callback left unset is simply skipped.
    private var onFilterText: ((String) -> Unit)? = null
    private var onFocusSearchBarChange: ((Boolean) -> Unit)? = null
    private var onSearchClick: (() -> Unit)? = null
    private var onTextChange: (() -> Unit)? = null
    private var onClickCancelAction: (() -> Unit)? = null

    // The layout is inflated before `loadView` runs because the listeners attach to the inflated
    // children.
    constructor(context: Context?) : super(context) {
        View.inflate(getContext(), R.layout.custom_view_shop_search_bar, this)
        loadView()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        View.inflate(getContext(), R.layout.custom_view_shop_search_bar, this)
        loadView()
    }

    private fun loadView() {
        search_extended_bar.setWhiteBackground()
        search_extended_bar.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Do nothing
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val textToFilter: String = s.toString().trim()
                // "  ab " trims to "ab", which has length 2, so no filter runs; "abc" does run
                // one. Dropping below three characters does not clear an earlier filter, while
                // `onTextChange` fires on every edit.
                if (textToFilter.length >= MIN_CHARS_FILTER) {
                    onFilterText?.invoke(textToFilter)
                    onSearchEnable()
                }
                onTextChange?.invoke()
            }

            override fun afterTextChanged(s: Editable?) {
                // Do nothing
            }
        })
        // On focus gain the search-click callback runs before the styling changes. The focus
        // callback is always invoked last.
        search_extended_bar.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                onSearchClick?.invoke()
                onSearchEnable()
            } else {
                onSearchDisable()
            }
            onFocusSearchBarChange?.invoke(hasFocus)
        }
        textViewActionCancel.setOnClickListener {
            // Clearing the text fires `onTextChanged` with empty text first, so `onTextChange`
            // runs before the cancel callback; the filter is skipped because 0 < 3.
            search_extended_bar.text?.clear()
            onClickCancelAction?.invoke()
            onSearchDisable()
        }
    }

    private fun onSearchEnable() {
        textViewActionCancel.setVisible()
        search_extended_bar.setPlatinumBackground()
    }

    // This only restyles and hides cancel; it does not clear focus or text.
    fun onSearchDisable() {
        textViewActionCancel.setGone()
        search_extended_bar.setWhiteBackground()
    }

    // Every call replaces all callbacks, and any omitted callback becomes null.
    fun loadData(
        mode: Mode,
        onFilterText: ((String) -> Unit)? = null,
        onClickCancelAction: (() -> Unit)? = null,
        onFocusSearchBarChange: ((Boolean) -> Unit)? = null,
        onSearchClick: (() -> Unit)? = null,
        onTextChange: (() -> Unit)? = null,
    ) {
        this.mode = mode
        this.onFilterText = onFilterText
        this.onClickCancelAction = onClickCancelAction
        this.onFocusSearchBarChange = onFocusSearchBarChange
        this.onSearchClick = onSearchClick
        this.onTextChange = onTextChange
    }

    companion object {
        private const val MIN_CHARS_FILTER = 3
    }

    enum class Mode {
        CLICK_ONLY,
        SEARCH,
    }
}
