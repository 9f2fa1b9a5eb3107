/*
 * Contract for collecting filter values per parameter and rendering them as a query.
 */
package com.renretix.new_verticals_home.businesslogic.managers

interface ShopListFilterSelectionManager {

    fun applyFilter(param: String, value: String)

    fun removeFilter(param: String, value: String)

    fun cleanFilters()

    fun getFiltersQuery(): String
}
