package com.renretix.user_checkin.on_boarding.delivery.helpers

import com.renretix.user_checkin.core.services.repositories.LocationServiceRepository
import jm1.CountryCode
import zd2.StringResources

/**
 * What OnBoardingStringHelperImpl serves and its Hilt module binds.
 */
interface OnBoardingStringHelper {
    suspend fun getTitleOnBoardingPermission(): Int
}
