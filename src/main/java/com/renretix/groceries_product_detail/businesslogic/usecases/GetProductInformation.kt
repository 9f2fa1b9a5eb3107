/*
 * Loads the initial product data for a shop, product and cart guid from the product configuration
 * repository, suspending until it returns.
 */
package com.renretix.groceries_product_detail.businesslogic.usecases

import com.renretix.groceries_product_detail.services.repositories.ProductConfigurationRepository

class GetProductInformation(private val repository: ProductConfigurationRepository) {

    suspend operator fun invoke(shopId: Long, productId: Long, cartGuid: String) =
        repository.getInitialData(shopId, productId, cartGuid)
}
