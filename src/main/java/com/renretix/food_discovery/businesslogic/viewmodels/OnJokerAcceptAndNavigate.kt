package com.renretix.food_discovery.businesslogic.viewmodels

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

import utils.MapUtils

/**
 * When [properties] holds both "targetUrl" and "acceptOfferUrl", accepts the Joker offer by
 * calling [jokerAcceptAndTrackUseCase] with the full [properties] map, then emits the
 * "targetUrl" string to [navigationChannel] so the consumer can navigate accordingly.
 */
internal fun FoodHomeViewModel.onJokerAcceptAndNavigate(properties: Map<String, Any?>?) {
    viewModelScope.launch {
        val targetUrl = properties?.let { MapUtils.getString("targetUrl", it) }
        val acceptOfferUrl = properties?.let { MapUtils.getString("acceptOfferUrl", it) }
        // Both URLs must be present; otherwise nothing is accepted or navigated.
        if (properties == null || targetUrl == null || acceptOfferUrl == null) return@launch
        jokerAcceptAndTrackUseCase.execute(properties)
        // Navigation is emitted only after the accept call returns, so a throwing accept skips it.
        navigationChannel.emit(targetUrl)
    }
}
