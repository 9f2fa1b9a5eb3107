/*
 * Publishes the seconds left until offerEndTime each second, stopping once
 * timeLeftInSecondsWidgetDF drops below one.
 */
package com.renretix.food_discovery.businesslogic.viewmodels

import kotlinx.coroutines.delay

internal suspend fun FoodHomeViewModel.startWidgetDFCountdown(offerEndTime: Long) {
    // do-while publishes at least once, even for expired offers.
    do {
        mutableTimeLeftInSecondsWidgetDF.value = getRemainingSeconds(offerEndTime)
        delay(1000)
    } while (timeLeftInSecondsWidgetDF.value >= 1) // seconds > 0
}
