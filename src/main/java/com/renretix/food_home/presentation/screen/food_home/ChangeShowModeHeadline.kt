/*
 * Reports a headline visibility change to the tracker, together with the current components and
 * header state.
 */
package com.renretix.food_home.presentation.screen.food_home

private suspend fun FoodHomeViewModel.changeShowModeHeadline(isVisible: Boolean) {
    tracker.trackHeadlineVisibility(components, isVisible, isHeaderVisible)
}
