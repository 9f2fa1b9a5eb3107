/*
 * Reads the currency string from the location data repository.
 */
package com.renretix.groceries_shops_cart.businesslogic.usecases

import com.renretix.models.location.repositories.LocationDataRepository

class GetCurrency(private val repository: LocationDataRepository) {
    /**
     * Suspends for the read; the string is returned unchanged.
     */
    suspend operator fun invoke(): String = repository.getCurrency()
}
