/*
 * Contract for a list-backed holder that adds or replaces items and reacts to empty search
 * results.
 */
package com.renretix.shopdetail.adapter

interface Data<T> {
    fun add(suggestionItem: T)

    fun getData(): List<T>
    fun setData(value: List<T>)
    fun invalidated()
    fun onEmptyResult(
        emptyQuery: Boolean,
        localSearchEmpty: Boolean,
        itemSearch: T?
    )

    fun notifyDataSetChanged()
}
