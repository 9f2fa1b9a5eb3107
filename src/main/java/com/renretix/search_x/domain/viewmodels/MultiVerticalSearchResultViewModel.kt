/*
 * Tracks the last section so it can report section changes.
 */
package com.renretix.search_x.domain.viewmodels

import androidx.lifecycle.ViewModel

public class MultiVerticalSearchResultViewModel : ViewModel() {
    private var previousSection: String? = null

    public fun updatePreviousSection(currentSection: String): Boolean {
        // The first call returns false; after "a", "a" gives false and "b" gives true.
        val hasChanged = previousSection?.let { it != currentSection } ?: false
        previousSection = currentSection
        return hasChanged
    }
}
