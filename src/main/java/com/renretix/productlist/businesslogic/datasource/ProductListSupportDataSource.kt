/*
 * Loads pages of one product list by its productListId and numbers the items against a quantity
 * read from the repository. onResult reads that quantity again, along with the list's code, stores
 * the code as swimLaneTitle on the shared request, and then tracks the page. Each page therefore
 * makes separate repository calls for the items, the quantity and, after the result, the code.
 */
package com.renretix.productlist.businesslogic.datasource

import com.renretix.productlist.businesslogic.entities.ProductListItem
import com.renretix.productlist.businesslogic.entities.ProductListRequest
import com.renretix.productlist.businesslogic.managers.ProductListTrackingManager
import com.renretix.productlist.services.repositories.ProductListRepository
import kotlinx.coroutines.CoroutineScope

class ProductListSupportDataSource(
    request: ProductListRequest,
    trackingManager: ProductListTrackingManager,
    productListRepository: ProductListRepository,
    scope: CoroutineScope
) :
    BaseProductListDataSource(request, trackingManager, productListRepository, scope) {

    override suspend fun fetchService(
        request: ProductListRequest,
        offset: Int,
        max: Int
    ): List<ProductListItem> {
        val id = request.productListId
        val result = productListRepository.get(
            id,
            offset = offset,
            limit = max,
        )
        // The quantity is fetched for every page, not cached, so it reflects the repository at
        // each call.
        val quantity = getQuantity(id)

        return populateWithCounter(offset, result, quantity)
    }

    private suspend fun getQuantity(id: Long) = productListRepository.getQuantity(id)

    override suspend fun onResult(
        request: ProductListRequest,
        isFirstPage: Boolean,
        quantityLoaded: Int,
        result: List<ProductListItem>
    ) {
        val id = request.productListId
        val quantity = getQuantity(id)
        val code = productListRepository.getCode(id)
        // Set before trackResult, which receives this same request.
        request.swimLaneTitle = code

        trackResult(
            request,
            isFirstPage,
            quantityLoaded,
            quantity,
            result
        )
    }
}
