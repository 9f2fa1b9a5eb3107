/*
 * Chooses the title and description string resources for the notification permission prompt, based
 * on the country the location repository reports as selected. Argentina, Uruguay and Paraguay
 * share the LATAM pair, and every other country gets the rio pair.
 */
package com.renretix.user_checkin_flows.permissions.delivery.helpers

import com.renretix.user_checkin_flows.R
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.utils.ConstantValues as CountryCode
import com.renretix.user_checkin_flows.permissions.domain.models.PermissionTexts

class PermissionStringHelper(
    private val locationRepository: LocationDataRepository
) {
    /**
     * Suspends while the repository reads the selected country, and returns resource ids rather
     * than resolved text.
     */
    suspend fun getContentNotificationPermission(): PermissionTexts {
        // Without a selected country the LATAM texts are used
        val country = locationRepository.getSelectedCountry()
            ?: return PermissionTexts(
                R.string.user_check_in_flows_permission_notification_title_latam,
                R.string.user_check_in_flows_permission_notification_description_latam
            )
        // For example, a country whose code equals URUGUAY_CODE yields the LATAM ids, and any code
        // not listed falls through to else.
        return when (country.code) {
            CountryCode.ARGENTINA_CODE, CountryCode.URUGUAY_CODE, CountryCode.PARAGUAY_CODE ->
                PermissionTexts(
                    R.string.user_check_in_flows_permission_notification_title_latam,
                    R.string.user_check_in_flows_permission_notification_description_latam
                )

            else -> PermissionTexts(
                R.string.user_check_in_flows_permission_notification_title_rio,
                R.string.user_check_in_flows_permission_notification_description_rio
            )
        }
    }
}
