/*
 * Builds the paging data source for one product list request and picks the class by whether the
 * request came from a deep link. Each create() call makes a new source, posts it to the inherited
 * mSource so other code can reach the current one, and then hands it to the paging library.
 */
package com.renretix.productlist.businesslogic.datasource.factory

import androidx.paging.DataSource

import com.renretix.baseui.components.paging.datasource.factory.BaseDataSourceFactory
import com.renretix.productlist.businesslogic.datasource.BaseProductListDataSource
import com.renretix.productlist.businesslogic.datasource.ProductListDataSource
import com.renretix.productlist.businesslogic.datasource.ProductListSupportDataSource
import com.renretix.productlist.businesslogic.entities.ProductListItem
import com.renretix.productlist.businesslogic.entities.ProductListRequest
import com.renretix.productlist.businesslogic.managers.ProductListTrackingManager
import com.renretix.productlist.services.repositories.ProductListRepository

import kotlinx.coroutines.CoroutineScope

class ProductListDataSourceFactory(
    private val vo: ProductListRequest,
    private val productListRepository: ProductListRepository,
    private val trackingManager: ProductListTrackingManager,
    scope: CoroutineScope
) : BaseDataSourceFactory<Int, ProductListItem, BaseProductListDataSource>(scope) {

    /**
     * Both branches take the same four arguments in the same order. When fromDeepLink is true the
     * result is ProductListDataSource, and otherwise it is ProductListSupportDataSource.
     */
    private fun factory(vo: ProductListRequest): BaseProductListDataSource {
        return if (vo.fromDeepLink) ProductListDataSource(vo, trackingManager, productListRepository, scope)
        else ProductListSupportDataSource(vo, trackingManager, productListRepository, scope)
    }

    /**
     * Paging calls create again after each invalidation, so every call must build a fresh source
     * rather than return an earlier one.
     */
    override fun create(): DataSource<Int, ProductListItem> {
        val source = factory(vo)
        mSource.postValue(source)
        return source
    }
}
