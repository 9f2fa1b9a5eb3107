/*
 * Callback for a FilterSortButton click that has just selected it.
 */
package com.renretix.home.ui.component.sortbutton

internal interface FilterSortButtonClickListener {
    fun onFilterSortButtonClick(filterSortButton: FilterSortButton)
}
