package com.renretix.detail.businesslogic.datasource

import com.renretix.detail.entities.domain.Product
import com.renretix.detail.entities.domain.ProductOptions
import com.renretix.detail.entities.network.request.GetProductOptionsRequest
import com.renretix.detail.entities.network.request.GetProductRequest

/**
 * Interface to extend by the network remote data source.
 */
internal interface ProductRemoteDataSource {

    /**
     * Get all product detail information from network.
     *
     * @param request Contains all parameters to getProduct a specific shop.
     */
    suspend fun getProduct(request: GetProductRequest): Product

    /**
     * Get all options information from network.
     *
     * @param request Contains all parameters to getOptions of a specific product.
     */
    suspend fun getOptions(request: GetProductOptionsRequest): ProductOptions
}
