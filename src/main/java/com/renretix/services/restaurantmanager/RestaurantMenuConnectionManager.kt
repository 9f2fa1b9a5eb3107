/*
 * Builds a menu request through an injected ConnectionManager and hands the resulting Observable
 * back to it for execution. Results reach the caller through the ConnectionCallback. The
 * Disposable returned by executeService is passed straight back, so the caller can dispose of the
 * subscription.
 */
package com.renretix.services.restaurantmanager

import com.renretix.models.results.GetMenuByRestaurantIDResult
import com.renretix.services.core.connection.ConnectionCallback
import com.renretix.services.core.connection.ConnectionManager

import io.reactivex.disposables.Disposable

@Deprecated("deprecated, migrate to service repository")
class RestaurantMenuConnectionManager(
    private val connectionManager: ConnectionManager<GetMenuByRestaurantIDResult, GetMenuByRestaurantIDInterface>
) {

    fun invokeMenu(
        shopId: Long?,
        removePromotions: Boolean = false,
        maxLayout: Int,
        categoryId: Long? = null,
        searchValue: String? = null,
        callback: ConnectionCallback<GetMenuByRestaurantIDResult>
    ): Disposable {

        val menuRequest = connectionManager.createRequest(GetMenuByRestaurantIDInterface::class.java)

        // Named arguments keep the mapping correct, since this method orders removePromotions
        // before maxLayout while the interface does the reverse.
        val observable = menuRequest.getRxMenu(
            restaurantId = shopId,
            maxLayout = maxLayout,
            removePromotions = removePromotions,
            categoryId = categoryId,
            searchValue = searchValue
        )

        return connectionManager.executeService(observable, callback)
    }
}
