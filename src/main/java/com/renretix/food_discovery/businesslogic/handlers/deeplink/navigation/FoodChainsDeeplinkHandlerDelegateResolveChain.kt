/*
 * Resolves a chain name into a redirect deeplink using the current location, then navigates to it.
 * It runs as a suspend extension on FoodChainsDeeplinkHandlerDelegate and uses that delegate's
 * repository, router and dispatcher.
 */
package com.renretix.food_discovery.businesslogic.handlers.deeplink.navigation

import android.app.Activity

import kotlinx.coroutines.withContext

import models.ChainRequest
import com.renretix.commons.location.locationservices.LocationRequest

internal suspend fun FoodChainsDeeplinkHandlerDelegate.resolveChain(chain: String, activity: Activity) {
    // Returns without navigating when there are no location params or when either coordinate is
    // exactly 0.0. For example, lat 0.0 with lng 12.5 is dropped.
    val locationParams = getLocationParams()?.takeIf { it.lat != 0.0 && it.lng != 0.0 } ?: return
    val request = ChainRequest(
        chain,
        locationParams.countryId,
        LocationRequest(locationParams.lat, locationParams.lng)
    )
    val response = chainsResolverRepository.fetchChainsRedirect(request)
    // Only the navigation switches to dispatcher; the repository fetch above runs in the caller's
    // coroutine context.
    withContext(dispatcher) {
        deeplinkRouter.navigate(activity, response.deeplink, false)
    }
}
