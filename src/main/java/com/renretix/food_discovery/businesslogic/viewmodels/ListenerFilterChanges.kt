/*
 * Starts collecting filter changes in the view model's scope, so each emitted filter list triggers
 * a content refetch.
 */
package com.renretix.food_discovery.businesslogic.viewmodels

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

internal fun FoodHomeViewModel.listenerFilterChanges() {
    viewModelScope.launch {
        filterState.changes.collect(
            FilterChangesCollector(
                model = this@listenerFilterChanges,
            ),
        )
    }
}
