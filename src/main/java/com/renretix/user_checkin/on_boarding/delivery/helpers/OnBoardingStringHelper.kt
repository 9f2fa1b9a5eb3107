package com.renretix.user_checkin.on_boarding.delivery.helpers

import com.renretix.user_checkin.core.services.repositories.LocationServiceRepository

/**
 * What OnBoardingStringHelperImpl serves and its Hilt module binds.
 */
interface OnBoardingStringHelper {
    suspend fun getTitleOnBoardingPermission(): Int
}
