/*
 * After a successful shop-list load, advances both paging trackers one page and stores each
 * tracker's own total from the result.
 */
package com.renretix.home.utils

import com.renretix.home.network.ShopListResult
import com.renretix.models.results.PagingManager

object ShopRepositoryHelper {
    fun incrementPagingOnSuccess(pagingManager: PagingManager, swimlanePagingManager: PagingManager, shopListResult: ShopListResult) {
        pagingManager.incrementPageNumber()
        swimlanePagingManager.incrementPageNumber()
        // The list and the swimlanes take their totals from separate result fields.
        pagingManager.totalItems = shopListResult.listNumberOfRestaurantsInvolvedInQuery
        swimlanePagingManager.totalItems = shopListResult.swimlanesNumberOfRestaurantsInvolvedInQuery
    }
}
