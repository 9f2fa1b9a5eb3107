/*
 * Advances two paging managers, one for the list and one for swimlanes, by one page each. It then
 * sets each manager's total item count from the matching field of the same ShopListResult.
 */
package com.renretix.servicecore.internal.utils

import com.renretix.models.results.PagingManager
import com.renretix.models.results.ShopListResult

object ShopRepositoryHelper {
    fun incrementPagingOnSuccess(
        pagingManager: PagingManager,
        swimelanePagingManager: PagingManager,
        shopListResult: ShopListResult
    ) {
        pagingManager.incrementPageNumber()
        swimelanePagingManager.incrementPageNumber()
        pagingManager.totalItems = shopListResult.listNumberOfRestaurantsInvolvedInQuery
        swimelanePagingManager.totalItems = shopListResult.swimlanesNumberOfRestaurantsInvolvedInQuery
    }
}
