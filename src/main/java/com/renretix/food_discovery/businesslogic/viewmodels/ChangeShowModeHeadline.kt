/*
 * Reports a loaded tracking event carrying the headline visibility flag, asynchronously in the
 * view model's scope.
 */
package com.renretix.food_discovery.businesslogic.viewmodels

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

internal fun FoodHomeViewModel.changeShowModeHeadline(isVisible : Boolean) {
    viewModelScope.launch {
        tracker.trackLoadedEvent(trackingInfo, isVisible)
    }
}
