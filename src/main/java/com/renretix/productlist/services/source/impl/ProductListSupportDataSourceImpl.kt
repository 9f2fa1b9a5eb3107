/*
 * Deprecated adapter that loads products and shops from the support API client by id. It maps each
 * returned record to its domain model in the order the client returns them.
 */
package com.renretix.productlist.services.source.impl

import com.renretix.productlist.businesslogic.entities.Product
import com.renretix.productlist.businesslogic.entities.Shop
import com.renretix.productlist.extensions.asDomainModel
import com.renretix.productlist.services.apiclient.SupportProductListApiClient
import com.renretix.productlist.services.source.ProductListSupportDataSource

@Deprecated("legacy implementation")
internal class ProductListSupportDataSourceImpl(
    private val clientProductList: SupportProductListApiClient,
) : ProductListSupportDataSource {

    /**
     * Neither method caches or filters; each call goes straight to the client, so the result holds
     * only what the client returns.
     */
    override suspend fun getProducts(ids: List<Long>): List<Product> {
        return clientProductList.getProducts(ids).map { it.asDomainModel() }
    }

    override suspend fun getShops(ids: List<Long>): List<Shop> {
        return clientProductList.getShops(ids).map { it.asDomainModel() }
    }

}
