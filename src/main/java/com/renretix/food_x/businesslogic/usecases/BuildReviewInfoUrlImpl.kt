/*
 * Builds the web URL for a vendor's information or reviews page by plain string concatenation. It
 * picks the staging or production host, maps the mode to a tab, appends the occasion and business
 * type names, and adds the delivery coordinates, the only flag and the origin when each is
 * available.
 */
package com.renretix.food_x.businesslogic.usecases

import com.renretix.models.models.utils.BusinessType
import com.renretix.fenix.businesscomponents.food.Occasion
import com.renretix.food_x.businesslogic.entities.ReviewInfoMode
import n41.AppPropertiesService
import n41.LocationService2

class BuildReviewInfoUrlImpl(
    private val appPropertiesService: AppPropertiesService,
    private val locationService: LocationService2,
) : BuildReviewInfoUrl {

    override suspend fun invoke(
        vendorId: Long,
        reviewInfoMode: ReviewInfoMode,
        shouldRestrictTabLoad: Boolean,
        occasion: Occasion,
        businessType: BusinessType,
        origin: String?,
    ): String {
        val baseUrl = if (appPropertiesService.isStaging()) BASE_URL_DEMO else BASE_URL_PROD
        // Any mode other than REVIEW opens the information tab.
        val selectedTab = if (reviewInfoMode == ReviewInfoMode.REVIEW) TAB_REVIEWS else TAB_INFORMATION
        val occasion = occasion.name
        val businessType = businessType.name

        val locationParams = getLocationParams()

        // Each optional part is either an empty string or begins with "&", because the query
        // string always opens with the Id parameter, so an absent part leaves no stray separator.
        val restrictTabLoadingParam = if (shouldRestrictTabLoad) "&only=true" else ""
        val originParam = if (origin != null) "&origin=$origin" else ""

        // For vendor 7 in REVIEW mode, with no location, restriction on and no origin, the result
        // is the base URL followed by
        // "shop-details-standalone/info?Id=7&tab=REVIEWS&occasion=<name>&bt=<name>&only=true".
        return "$baseUrl$PATH?Id=$vendorId&tab=$selectedTab&occasion=$occasion&bt=$businessType$locationParams$restrictTabLoadingParam$originParam"
    }

    private suspend fun getLocationParams(): String {
        val location = locationService.getDeliveryLocation()
        // When no delivery location is set, the lat and lng parameters are left out entirely
        // rather than sent empty.
        return if (location == null) {
            ""
        } else {
            val latitude = location.latitude
            val longitude = location.longitude
            "&lat=$latitude&lng=$longitude"
        }
    }

    private companion object {
        const val PATH = "shop-details-standalone/info"
        const val BASE_URL_DEMO = "https://stg-web-apps.delivery.example/"
        const val BASE_URL_PROD = "https://web-apps.delivery.example/"
        const val TAB_INFORMATION = "INFORMATION"
        const val TAB_REVIEWS = "REVIEWS"
    }
}
