/*
 * Implements BasketDataRepository by getting the current location, calling the BFF data source and
 * turning its DTOs into BasketInfo and BasketItem domain objects. Failures never reach the caller
 * as errors; they become placeholder objects whose id is 0.
 */
package com.renretix.basket_cart_entry_point.services.repositories

import com.renretix.basket_cart_entry_point.services.BasketHubBFFDataSource
import com.renretix.basket_cart_entry_point.services.repositories.providers.LocationDataProvider
import com.renretix.basket_cart_entry_point.services.repositories.providers.LocationDataProviderImpl
import jn1.ApiResult
import u90.BasketInfo
import u90.BasketItem
import v90.BasketDataRepository

/**
 * Implementation of the interface that handles the BasketHub BFF's data
 * @param basketHubBFFDataSource: the data source that executes the HTTP call
 * @param locationDataProvider: Service that provides location data
 */
class BasketEntryPointRepositoryImpl(
    private val basketHubBFFDataSource: BasketHubBFFDataSource,
    locationDataProvider: LocationDataProviderImpl
) : BasketDataRepository {

    /**
     * The constructor takes the concrete implementation, but this field is typed as the interface,
     * so the class uses only LocationDataProvider members.
     */
    private val locationDataProvider: LocationDataProvider = locationDataProvider

    override suspend fun getBasketInfo(basketId: String): BasketInfo {
        // The location is read again on every call, before the network request.
        val locationInfo = locationDataProvider.getLocation()
        val result = basketHubBFFDataSource.getBasketInfo(basketId, locationInfo)
        // On failure the requested basketId is not echoed back; the result always carries basketId
        // 0.
        return when (result) {
            is ApiResult.Success -> {
                val data = result.data
                // An empty title uses the one-argument BasketInfo form, so an empty string is
                // never passed as the title.
                if (data.title.isNotEmpty()) {
                    BasketInfo(data.id, data.title)
                } else {
                    BasketInfo(data.id)
                }
            }

            is ApiResult.Failure -> BasketInfo(basketId = 0)
        }
    }

    override suspend fun getBasketItems(): List<BasketItem> {
        return when (val result = basketHubBFFDataSource.getBasketItems()) {
            is ApiResult.Success -> {
                val data = result.data
                // Each DTO keeps only its id; an empty success list gives an empty result, while a
                // failure gives a one-element list [BasketItem(0)].
                val listBasket: MutableList<BasketItem> = mutableListOf()
                data.forEach {
                    listBasket.add(BasketItem(it.id))
                }
                listBasket
            }

            is ApiResult.Failure -> listOf(BasketItem(id = 0))
        }
    }
}
