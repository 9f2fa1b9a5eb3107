package com.renretix.detail.businesslogic.repository

import com.renretix.detail.businesslogic.datasource.ProductRemoteDataSource
import com.renretix.detail.entities.domain.Product
import com.renretix.detail.entities.domain.ProductOptions
import com.renretix.detail.entities.network.request.GetProductOptionsRequest
import com.renretix.detail.entities.network.request.GetProductRequest

/**
 * A shop's products and their options, read from the network data source.
 */
class ProductRepository internal constructor(private val remoteDataSource: ProductRemoteDataSource) {

    suspend fun get(id: Long, shopId: Long): Product =
        remoteDataSource.getProduct(GetProductRequest(productId = id, shopId = shopId))

    /** The product's options; [filter] says which (e.g. "all"). */
    suspend fun getOptions(id: Long, shopId: Long, filter: String): ProductOptions =
        remoteDataSource.getOptions(GetProductOptionsRequest(productId = id, shopId = shopId, max = filter))
}
