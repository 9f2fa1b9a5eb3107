/*
 * Returns the currency symbol of the stored delivery location, and throws LocationNotSetException
 * when no delivery location is available.
 */
package com.renretix.food_x.businesslogic.usecases

import com.renretix.food_x.businesslogic.exceptions.LocationNotSetException
import n41.LocationService2

class GetLocalCurrencySymbolImpl(
    private val locationService: LocationService2,
) : GetLocalCurrencySymbol {
    override suspend fun invoke(): String {
        return locationService.getDeliveryLocation()?.currencySymbol ?: throw LocationNotSetException()
    }
}
