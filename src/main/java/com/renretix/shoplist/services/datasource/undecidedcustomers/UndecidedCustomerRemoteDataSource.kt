package com.renretix.shoplist.services.datasource.undecidedcustomers

import com.renretix.models.shop.dto.Point
import com.renretix.servicecore.apiclients.manager.ApiResult
import com.renretix.shoplist.services.client.service.UndecidedCustomersService
import com.renretix.shoplist.services.dtos.undecidedcustomers.UndecidedCustomers

/**
 * Unwraps ApiResult so callers get the DTO directly; a failure becomes a plain Exception carrying
 * only the API error's message.
 */
class UndecidedCustomerRemoteDataSource(private val service: UndecidedCustomersService) : UndecidedCustomersDataSource {

    override suspend fun getUndecidedCustomers(customerId: Long, coordinates: Point, country: String): UndecidedCustomers =
            when (val result = service.getUndecidedCustomersAsync(coordinates.queryParam, country, customerId)) {
                is ApiResult.Success -> result.value
                is ApiResult.Failure -> throw (Exception(result.error.message))
            }
}
