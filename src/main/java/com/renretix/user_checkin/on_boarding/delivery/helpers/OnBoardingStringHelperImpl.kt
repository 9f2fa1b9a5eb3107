/*
 * Picks the string resource for the on-boarding permission dialog title from the country of the
 * user's current location.
 */
package com.renretix.user_checkin.on_boarding.delivery.helpers

import com.renretix.user_checkin.core.services.repositories.LocationServiceRepository
import jm1.CountryCode
import zd2.StringResources

internal class OnBoardingStringHelperImpl(
    private val locationRepository: LocationServiceRepository,
) : OnBoardingStringHelper {
    override suspend fun getTitleOnBoardingPermission() =  locationRepository.getLocation()
            ?.country()
            ?.let {
                // Argentina, Uruguay and Paraguay get the regular title and any other country gets
                // the latam title. A missing location or country falls back to the regular title.
                when (it.code()) {
                    CountryCode.ARGENTINA_CODE, CountryCode.URUGUAY_CODE, CountryCode.PARAGUAY_CODE ->
                        StringResources.user_check_in_on_boarding_permission_dialog_title

                    else -> StringResources.user_check_in_on_boarding_permission_latam_dialog_title
                }
            } ?: StringResources.user_check_in_on_boarding_permission_dialog_title
}
