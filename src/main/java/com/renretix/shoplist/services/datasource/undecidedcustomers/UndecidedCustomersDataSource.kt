/*
 * Contract for fetching the undecided-customers DTO for a customer id, location and country.
 */
package com.renretix.shoplist.services.datasource.undecidedcustomers

import com.renretix.models.shop.dto.Point
import com.renretix.shoplist.services.dtos.undecidedcustomers.UndecidedCustomers

interface UndecidedCustomersDataSource {
    suspend fun getUndecidedCustomers(customerId: Long, coordinates: Point, country: String): UndecidedCustomers
}
