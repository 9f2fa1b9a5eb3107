/*
 * Callbacks a search field helper invokes on its host view.
 */
package com.renretix.ncr_banners.businesslogic.customviews

interface SearchViewActions {

    fun searchText(searchText: String)

    fun onClearSearch()

    fun onClickSearch()
}
