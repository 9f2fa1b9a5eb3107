/*
 * Base paging source for product lists. load asks the subclass's fetchService for a page, hands it
 * to the subclass's onResult, then builds the page through makePage. Counts and paging keys rest
 * only on ProductItem entries, so section items in a response never advance them. Subclasses can
 * use populateWithCounter to put a total counter first and trackResult to pass results on to the
 * tracking manager.
 */
package com.renretix.productlist.businesslogic.datasource

import com.renretix.baseui.components.paging.datasource.BasePagingSource
import com.renretix.baseui.components.paging.model.LoadResult
import com.renretix.productlist.businesslogic.entities.ProductItem
import com.renretix.productlist.businesslogic.entities.ProductListItem
import com.renretix.productlist.businesslogic.entities.ProductListRequest
import com.renretix.productlist.businesslogic.entities.SectionItem
import com.renretix.productlist.businesslogic.managers.ProductListTrackingManager
import com.renretix.productlist.services.repositories.ProductListRepository
import kotlinx.coroutines.CoroutineScope

abstract class BaseProductListDataSource(
    protected val request: ProductListRequest,
    private val trackingManager: ProductListTrackingManager,
    protected val productListRepository: ProductListRepository,
    scope: CoroutineScope
) : BasePagingSource<ProductListItem>(scope) {

    companion object {
        const val FIRST_PAGE = 0
    }

    override suspend fun load(offset: Int, pageSize: Int): LoadResult<ProductListItem> {
        val response: List<ProductListItem> = fetchService(request, offset, pageSize)
        val isFirstPage = offset == FIRST_PAGE
        // Only ProductItem entries count, e.g. offset 20 with 10 products and 1 section gives
        // quantityLoaded 30.
        val itemsLoaded = response.filterIsInstance<ProductItem>().size
        onResult(request = request, isFirstPage = isFirstPage, quantityLoaded = offset + itemsLoaded, result = response)
        return makePage(response, offset, pageSize)
    }

    abstract suspend fun fetchService(request: ProductListRequest, offset: Int, max: Int): List<ProductListItem>

    open fun makePage(response: List<ProductListItem>, offset: Int, pageSize: Int): LoadResult.Page<ProductListItem> {
        val products = response.filterIsInstance<ProductItem>()
        // The page keeps the full response, sections included, while getNextKey sees only the
        // products.
        val nextKey = getNextKey(products, pageSize, offset)
        return LoadResult.Page(response, false, nextKey)
    }

    abstract suspend fun onResult(request: ProductListRequest, isFirstPage: Boolean, quantityLoaded: Int, result: List<ProductListItem>)

    // Prepends a counter section on the first non-empty page
    protected fun populateWithCounter(offset: Int, result: List<ProductListItem>, total: Int): List<ProductListItem> =
        if (offset == 0 && result.isNotEmpty()) {
            // toMutableList works on a copy, so the caller's list is left unchanged; the counter
            // shows the total passed in, not the page size.
            val counter = SectionItem(total).also { it.supportFirstVersion = true }
            result.toMutableList().apply { add(0, counter) }
        } else result

    protected fun trackResult(request: ProductListRequest, isFirstPage: Boolean, quantityLoaded: Int, totalProduct: Int, result: List<ProductListItem>) {
        trackingManager.trackResult(
            request = request,
            isFirstPage = isFirstPage,
            quantityLoaded = quantityLoaded,
            totalProduct = totalProduct,
            result = result
        )
    }
}
