/*
 * Fetches shops for a list of ids by passing the ids unchanged to the remote support source's
 * getShops.
 */
package com.renretix.productlist.services.repositories

import com.renretix.productlist.businesslogic.entities.Shop
import com.renretix.productlist.services.source.ProductListSupportDataSource

class ShopsRepository(private val remoteDataSource: ProductListSupportDataSource) {

    suspend fun get(ids: List<Long>): List<Shop> = remoteDataSource.getShops(ids)
}
