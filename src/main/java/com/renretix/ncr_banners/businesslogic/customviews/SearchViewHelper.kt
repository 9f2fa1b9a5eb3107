package com.renretix.ncr_banners.businesslogic.customviews

internal class SearchViewHelper {

    /**
     * Stays null until init is called, so every action before that is silently dropped.
     */
    private var callback: SearchViewActions? = null

    private val MIN_FILTER_LENGTH = 3

    /**
     * Evaluates the search text changes in order to determine the action to execute.
     * @param text the updated text.
     */
    private fun evaluateSearchText(text: String) {

        // Texts of one or two characters are ignored; for example "ab" triggers nothing, while
        // "abc" is forwarded as a search.
        if (text.length >= MIN_FILTER_LENGTH || text.isEmpty()) {
            callback?.searchText(text)
        }

        // Emptying the text fires both searchText("") and onClearSearch, in that order.
        if (text.isEmpty()) {
            callback?.onClearSearch()
        }
    }

    /**
     * Binds the view callback.
     */
    fun init(callback: SearchViewActions) {
        this.callback = callback
    }

    /**
     * Action to trigger when clear search is clicked
     */
    fun onClickClearSearch() {
        callback?.onClearSearch()
    }

    /**
     * Action to trigger when a search is clicked
     */
    fun onClickSearch() {
        callback?.onClickSearch()
    }

    /**
     * Receives a text change in the search view.
     * @param text the text to process.
     */
    fun textChange(text: String) {
        evaluateSearchText(text)
    }
}
