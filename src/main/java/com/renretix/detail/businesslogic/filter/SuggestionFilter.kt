/*
 * Filters a local item list on a background thread, keeping items whose query contains the typed
 * text (case-insensitive), then passes the matches or an empty-result notice to the FilterResult
 * callback. setData replaces the source list used by later filtering. setLastSearch stores an item
 * and starts filtering with its query.
 */
package com.renretix.detail.businesslogic.filter

import android.widget.Filter

// It is used to filter the results locally
internal class SuggestionFilter<T : Searched>(
    items: List<T>,
    private val callback: FilterResult<T>
) : Filter() {

    private val suggestions: MutableList<T> = mutableListOf()
    /**
     * A copy, so later changes to the list passed in do not change what is filtered.
     */
    private var tempItems: List<T> = ArrayList(items)
    private var lastSearch: T? = null

    override fun convertResultToString(resultValue: Any): CharSequence {
        return (resultValue as T).query
    }

    override fun performFiltering(charSequence: CharSequence?): FilterResults {
        return charSequence?.let {
            // The same list is reused on every run and handed out as the result values, so earlier
            // matches are cleared first.
            suggestions.clear()

            val filtered = tempItems.filter {
                // An empty query matches nothing, so "" gives a count of 0; for example, "pa"
                // matches "Pasta".
                charSequence.isNotEmpty() && it.query
                    .contains(
                        charSequence,
                        true
                    )
            }
            suggestions.addAll(filtered)

            FilterResults().apply {
                values = suggestions
                count = suggestions.size
            }
        } ?: FilterResults()
    }

    override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults?) {
        val hasResults = filterResults != null && filterResults.count > 0
        if (hasResults) {
            callback.setData(filterResults!!.values as ArrayList<T>)
        } else {
            // In this branch hasResults is false, so localSearchEmpty is always passed false;
            // emptyQuery is true for null or "".
            callback.onEmptyResult(
                charSequence == null || charSequence.isEmpty(),
                hasResults,
                lastSearch
            )
        }
        callback.notifyDataSetChanged()
    }

    fun setData(items: List<T>) {
        tempItems = ArrayList(items)
    }

    fun setLastSearch(item: T) {
        lastSearch = item
        // Filter.filter runs performFiltering asynchronously and later calls publishResults on the
        // UI thread.
        filter(item.query)
    }
}
