/*
 * Callbacks a SearchHeader sends for search input, keyboard, focus, back navigation and sorting.
 */
package com.renretix.detail.views.component.header.search

import android.view.View

interface SearchHeaderAction {
    fun onFilter(query: String, apply: Boolean)
    fun openKeyBoard(view: View)
    fun onHideKeyBoard(view: View)
    fun onNavBack()
    fun onSort()
    fun onSearchFocus()
    fun onClean()
}
