/*
 * Receives the SortingOption of the sort button the user taps.
 */
package com.renretix.home.ui.component.filters

import com.renretix.home.model.SortingOption

interface SortItemCallback{
    fun onSortItemClicked(sortingOption: SortingOption)
}
