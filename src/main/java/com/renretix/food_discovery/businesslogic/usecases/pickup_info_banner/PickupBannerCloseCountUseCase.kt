package com.renretix.food_discovery.businesslogic.usecases.pickup_info_banner

import android.content.SharedPreferences

/**
 * Counts a close of the home's pickup info banner, with the time of the last one, in the home's
 * preferences (the banner rules read them).
 */
class PickupBannerCloseCountUseCase(private val preferences: SharedPreferences) {
    operator fun invoke() {
        preferences.edit()
            .putInt(CLOSE_COUNT, preferences.getInt(CLOSE_COUNT, 0) + 1)
            .putLong(LAST_CLOSE, System.currentTimeMillis())
            .apply()
    }

    private companion object {
        const val CLOSE_COUNT = "pickupBannerCloseCount"
        const val LAST_CLOSE = "pickupBannerLastClose"
    }
}
