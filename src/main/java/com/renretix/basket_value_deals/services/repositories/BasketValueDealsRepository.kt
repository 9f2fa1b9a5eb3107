/*
 * Fetches the latest deals through the remote data source and maps them into the business entity,
 * so callers get a BasketValueDeals or null and never an exception.
 */
package com.renretix.basket_value_deals.services.repositories

import com.renretix.basket_value_deals.businesslogic.entities.BasketValueDeals
import com.renretix.basket_value_deals.services.datasource.BasketValueDealsRemoteDataSource
import com.renretix.basket_value_deals.services.mappers.BasketValueDealsMapper

class BasketValueDealsRepository(
    private val remoteDataSource: BasketValueDealsRemoteDataSource,
    private val mapper: BasketValueDealsMapper
) {

    suspend fun fetchLatestBasketValueDeals(
        cartId: String,
        deliveryType: String,
        vendorId: String,
        locationId: String?
    ): BasketValueDeals? {
        // Any exception from the fetch or the mapping, including ServiceErrorException on API
        // failure, is caught and ends in the null below.
        try {
            return mapper.map(remoteDataSource.fetchLatestBasketValueDeals(cartId, deliveryType, vendorId, locationId))
        } catch (e: Exception) {
            // Do nothing, just ignore failure
        }

        return null
    }
}
