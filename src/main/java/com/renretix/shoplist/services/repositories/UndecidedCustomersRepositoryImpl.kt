package com.renretix.shoplist.services.repositories

import com.renretix.models.shop.dto.Point
import com.renretix.shoplist.businesslogic.entities.shoplist.Restaurant
import com.renretix.shoplist.businesslogic.repositories.UndecidedCustomerRepository
import com.renretix.shoplist.services.datasource.undecidedcustomers.UndecidedCustomersDataSource
import com.renretix.shoplist.services.dtos.undecidedcustomers.RestaurantMapper
import kotlin.coroutines.cancellation.CancellationException

class UndecidedCustomersRepositoryImpl(
    private val remoteDataSource: UndecidedCustomersDataSource,
    private val mapper: RestaurantMapper,
) : UndecidedCustomerRepository {
    override suspend fun getRestaurants(
        customerId: Long,
        longitude: Double,
        latitude: Double,
        country: String,
    ): List<Restaurant> {
        // Any exception other than cancellation from the request or the mapping is turned into an empty list, so callers
        // cannot tell a failure from a response with no restaurants.
        return try {
            // Point takes latitude first, the reverse of this method's parameter order.
            val point = Point(latitude, longitude)
            val response = remoteDataSource.getUndecidedCustomers(customerId, point, country)
            // Only the first item is read; any further items in the response are ignored, and a
            // response with no items yields an empty list.
            val item = response.items.firstOrNull() ?: return emptyList()
            item.restaurants.map { mapper.parse(it) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            emptyList()
        }
    }
}
