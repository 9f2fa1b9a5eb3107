package com.renretix.shoplist.services.datasource.undecidedcustomers

import com.renretix.models.shop.dto.Point
import com.renretix.servicecore.apiclients.manager.ApiResult
import com.renretix.shoplist.services.client.service.UndecidedCustomersService
import com.renretix.shoplist.services.dtos.undecidedcustomers.UndecidedCustomers

/**
 * Unwraps ApiResult so callers get the DTO directly; an error becomes a plain Exception carrying
 * only the service error's message.
 */
class UndecidedCustomerRemoteDataSource(private val service: UndecidedCustomersService) : UndecidedCustomersDataSource {

    override suspend fun getUndecidedCustomers(customerId: Long, coordinates: Point, country: String): UndecidedCustomers =
            when (val result = service.getUndecidedCustomersAsync(coordinates.getQueryParam(), country, customerId)) {
                is ApiResult.SUCCESS -> result.result
                is ApiResult.ERROR -> throw (Exception(result.serviceError.message))
            }
}
