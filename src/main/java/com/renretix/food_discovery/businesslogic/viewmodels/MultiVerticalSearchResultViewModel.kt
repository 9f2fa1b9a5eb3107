package com.renretix.food_discovery.businesslogic.viewmodels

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
}
