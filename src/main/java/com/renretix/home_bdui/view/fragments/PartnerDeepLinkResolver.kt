/*
 * Adds the current city to a partner deep link's path and hands the rewritten link to
 * DeeplinkRouter for the given activity.
 */
package com.renretix.home_bdui.view.fragments

import android.app.Activity
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.routing.businesslogic.DeeplinkRouter
import java.util.Locale

class PartnerDeepLinkResolver(
    private val locationDataRepository: LocationDataRepository,
    private val deeplinkRouter: DeeplinkRouter
) {

    private fun createPartnerDeepLink(
        deepLink: String,
        city: String
    ): String {
        return deepLink.replaceFirst(
            oldValue = "//",
            newValue = "//restaurantes/$city/",
            ignoreCase = false
        )
    }

    private fun getFormattedCityName(): String {
        // A null city becomes "unknown"; "Sao Paulo" becomes "sao-paulo".
        return (locationDataRepository.cityName ?: "unknown")
            .replace(" ", "-").lowercase(Locale.ROOT)
    }

    fun goToPartner(deepLink: String, activity: Activity?) {
        deeplinkRouter.resolveDeeplink(
            activity,
            createPartnerDeepLink(deepLink, getFormattedCityName()),
            false
        )
    }
}
