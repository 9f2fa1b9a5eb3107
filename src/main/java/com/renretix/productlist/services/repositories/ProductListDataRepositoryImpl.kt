/*
 * Stores a product list by converting it with asDomainModel and handing the result to the cache
 * source.
 */
package com.renretix.productlist.services.repositories

import com.renretix.models.productlist.ProductListData
import com.renretix.models.productlist.ProductListDataRepository
import com.renretix.productlist.extensions.asDomainModel
import com.renretix.productlist.services.source.CacheDataSource

class ProductListDataRepositoryImpl(private val cacheDataSource: CacheDataSource) :
    ProductListDataRepository {

    /**
     * Returns whatever the cache source's add returns.
     */
    override fun add(productList: ProductListData) =
        cacheDataSource.add(productList.asDomainModel())
}
