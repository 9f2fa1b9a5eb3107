/*
 * Loads a partner summary from the food backend for the given shop, using the stored delivery
 * location as a required input.
 */
package com.renretix.food_x.businesslogic.usecases

import com.renretix.models.models.utils.BusinessType
import com.renretix.food_x.businesslogic.exceptions.PartnerSummaryLoadException
import com.renretix.food_x.infrastructure.services.RetrofitFoodBffService
import l41.PartnerSummary2
import n41.LocationService2

class LoadPartnerSummaryImpl(
    private val locationService: LocationService2,
    private val foodBffService: RetrofitFoodBffService
) : LoadPartnerSummary {
    companion object {
        private const val MISSING_LOCATION_MESSAGE = "Missing location info"
    }

    override suspend fun invoke(shopId: Long, businessType: BusinessType): PartnerSummary2 {
        // A missing delivery location stops the call before any backend request and surfaces as
        // PartnerSummaryLoadException. shopId is passed on as partnerId.
        val location = locationService.getDeliveryLocation()
            ?: throw PartnerSummaryLoadException(MISSING_LOCATION_MESSAGE)
        return foodBffService.getPartnerSummary(
            location = location,
            businessType = businessType,
            partnerId = shopId
        )
    }
}
