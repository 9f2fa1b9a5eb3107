/*
 * Contract for receiving a filter's output: it holds the current item list, takes new or added
 * items, and gets empty-result and change notices.
 */
package com.renretix.detail.businesslogic.filter

internal interface FilterResult<T> {
    fun notifyDataSetChanged()
    fun onEmptyResult(
        emptyQuery: Boolean,
        localSearchEmpty: Boolean,
        itemSearch: T?
    )

    fun invalidated()
    fun setData(value: List<T>)
    fun getData(): List<T>
    fun add(suggestionItem: T)
}
