/*
 * Fetches a vendor's missing-product options from the service and caches them in memory by vendor
 * id. A successful response is built into ShopMissingProductOptions and stored. Any other response
 * returns null and stores nothing, so the next call asks the service again.
 */
package com.renretix.detail.businesslogic.usecases

import com.renretix.commons.util.extensions.toNOtNullable
import com.renretix.detail.businesslogic.apiclient.MissingProductService
import com.renretix.detail.entities.domain.ShopMissingProductOptions
import com.renretix.detail.entities.network.request.MissingProductRequest
import com.renretix.detail.entities.network.response.MissingProductResponse
import com.renretix.models.response.Response

class MissingProductOptionsRepository(private val service: MissingProductService) {
    /**
     * Lives as long as this instance. Entries are overwritten and are never removed.
     */
    private val shopsMissingOptions = mutableMapOf<Long, ShopMissingProductOptions>()

    private suspend fun getShopOptionsFromService(
            vendorId: Long
    ): ShopMissingProductOptions? {
        val request = MissingProductRequest(vendorId)
        val response = service.getOptions(request)
        return if (response is Response.Success) processShopOptionsSuccessAndSave(vendorId, response.output) else null
    }

    private fun processShopOptionsSuccessAndSave(
            vendorId: Long,
            result: MissingProductResponse
    ): ShopMissingProductOptions {
        // The cart and product blocks are read separately, so a response can lack either one.
        val cartList = result.cartOptions?.options.toNOtNullable()
        val productList = result.productOptions?.options.toNOtNullable()
        val options = ShopMissingProductOptions(vendorId, productList, cartList)
        shopsMissingOptions[vendorId] = options
        return options
    }

    /**
     * Example: the first call for vendor 5 asks the service. If that call succeeded, a second call
     * for 5 returns the cached object with no request.
     */
    suspend fun getOptions(vendorId: Long) = shopsMissingOptions[vendorId]
            ?: getShopOptionsFromService(vendorId)
}
