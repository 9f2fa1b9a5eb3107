/*
 * Outcome of a recommendation lookup: mapped data on Success, the service error on Failed, or
 * NoResult when nothing usable came back.
 */
package com.renretix.groceries_shops_cart.services.repositories

import com.renretix.groceries_shops_cart.businesslogic.entities.CrossSellingData
import com.renretix.models.errors.ServiceError

sealed class RecommendedProductsStatus {
    data class Success(val data: CrossSellingData) : RecommendedProductsStatus()
    data class Failed(val serviceError: ServiceError) : RecommendedProductsStatus()
    object NoResult : RecommendedProductsStatus()
}
