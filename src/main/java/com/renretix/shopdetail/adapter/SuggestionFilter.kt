/*
 * Filters a private copy of items by a case-insensitive substring match on each item's query, then
 * passes the matches or an empty-result notice to the callback. Android's Filter runs
 * performFiltering and then publishResults, and publishResults always ends by asking the callback
 * to refresh. setData swaps the source list for later runs. setLastSearch records an item and
 * filters by its query, so an empty result can still report that item.
 */
package com.renretix.shopdetail.adapter

import android.widget.Filter

class SuggestionFilter<T : Searcheable>(
    items: List<T>,
    private val callback: Data<T>
) : Filter() {

    private var tempItems: MutableList<T>
    private var lastSearch: T? = null
    private val suggestions: MutableList<T>

    init {
        tempItems = ArrayList(items)
        suggestions = ArrayList()
    }

    override fun convertResultToString(resultValue: Any): CharSequence {
        return (resultValue as Searcheable).query
    }

    override fun performFiltering(charSequence: CharSequence?): FilterResults {
        val filterResults = FilterResults()
        if (charSequence != null) {
            suggestions.clear()
            val tmpList = tempItems.filter {
                val query: String = it.query
                // An empty sequence matches nothing, so blank input gives zero results rather than
                // every item.
                charSequence.isNotEmpty() && query.contains(charSequence, true)
            }
            suggestions.addAll(tmpList)
            filterResults.also { it.values = suggestions }.count = suggestions.size
        }
        return filterResults
    }

    override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults?) {

        val hasResult: Boolean = filterResults != null && filterResults.count > 0

        if (hasResult) {
            callback.setData(filterResults?.values as ArrayList<T>)
        } else {
            // Null or blank input (for example cleared text) counts as an exit rather than a
            // search that found nothing.
            val isExit = charSequence == null || charSequence.isEmpty()
            callback.onEmptyResult(isExit, hasResult, lastSearch)
        }
        callback.notifyDataSetChanged()
    }

    fun setData(items: List<T>) {
        tempItems = ArrayList(items)
    }

    fun setLastSearch(item: T) {
        lastSearch = item
        filter(item.query)
    }

}
