/*
 * Accepts a joker offer and emits its target URL for navigation, and does nothing when the
 * properties or either of the two URLs are missing.
 */
package com.renretix.food_home.presentation.screen.food_home

import util.MapUtils

private suspend fun FoodHomeViewModel.onJokerAcceptAndNavigate(
    properties: Map<String, Any?>?,
) {
    properties ?: return

    val targetUrl = MapUtils.getStringValue("targetUrl", properties) ?: return
    val acceptOfferUrl = MapUtils.getStringValue("acceptOfferUrl", properties) ?: return

    // The accept use case runs before the target URL is emitted.
    jokerAcceptAndTrackUseCase.execute(properties)
    jokerAcceptFlow.emit(targetUrl)
}
