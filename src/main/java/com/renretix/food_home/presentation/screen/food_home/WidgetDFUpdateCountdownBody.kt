package com.renretix.food_home.presentation.screen.food_home

import kotlinx.coroutines.delay

// Refreshes the remaining seconds once per second until none are left.
internal suspend fun FoodHomeViewModel.widgetDFUpdateCountdownBody(offerEndTime: Long) {
    do {
        _countdownRemaining.value = remainingSeconds(offerEndTime)
        // Runs at least once, so zero or negative remaining seconds still publish one value.
        delay(1000)
    } while (countdownRemaining.value.toInt() >= 1)
}
