package com.renretix.food_discovery.businesslogic.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

public class MultiVerticalSearchResultViewModel : ViewModel() {
    /**
     * Stays null until the first call, so that call never reports a change.
     */
    private var previousSection: String? = null

    // Returns true when a previous section exists and differs from the new one
    public fun updatePreviousSection(
        newSection: String,
    ): Boolean {
        val previousSectionResult = previousSection?.let { it != newSection } ?: false
        previousSection = newSection
        return previousSectionResult
    }

    private val _selectedTab = MutableLiveData(0)

    /** The results' tab shown: 0 the food results, 1 the groceries ones. */
    val selectedTab: LiveData<Int> = _selectedTab

    /** Shows the tab of the business type searched ([tabIndex]), as the results open. */
    fun setSearchType(tabIndex: Int) {
        _selectedTab.value = tabIndex
    }

    /** Shows the tab the user tapped. */
    fun onTabSelected(tabIndex: Int) {
        _selectedTab.value = tabIndex
    }
}
