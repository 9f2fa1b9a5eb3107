/*
 * Fetches a restaurant's menu by handing the request to RestaurantMenuConnectionManager and
 * turning its generic connection callbacks into MenuRetrieveCallback events. invokeMenu builds a
 * new adapter for each call, so every request reports to the callback passed with it. The returned
 * RxJava Disposable lets the caller cancel the request.
 */
package com.renretix.managers

import com.renretix.models.results.GetMenuByRestaurantIDResult
import com.renretix.presenters.BaseErrorCallback
import com.renretix.services.core.connection.ConnectionCallback
import com.renretix.services.core.connection.ConnectionCallbackWrapper
import com.renretix.services.core.connection.ConnectionError
import com.renretix.services.restaurantmanager.RestaurantMenuConnectionManager
import io.reactivex.disposables.Disposable

@Deprecated("deprecated, migrate to service repository")
class RestaurantMenuManager(private val restaurantMenuConnectionManager: RestaurantMenuConnectionManager) {

    interface MenuRetrieveCallback : BaseErrorCallback {
        fun menuRetrieveDidFail(error: ConnectionError)

        fun menuRetrieveDidSuccess(menuByRestaurantIDResult: GetMenuByRestaurantIDResult)
    }

    /**
     * Creates a new adapter for each request that passes every failure and success to the given
     * callback unchanged.
     */
    private fun getRestaurantMenuCallback(callback: MenuRetrieveCallback): ConnectionCallback<GetMenuByRestaurantIDResult> {
        return object : ConnectionCallbackWrapper<GetMenuByRestaurantIDResult>(callback) {
            override fun serviceDidFail(error: ConnectionError) {
                callback.menuRetrieveDidFail(error)
            }

            override fun serviceDidSuccess(result: GetMenuByRestaurantIDResult) {
                callback.menuRetrieveDidSuccess(result)
            }
        }
    }

    /**
     * Defaults keep promotions and send null category and search values. shopId may itself be null
     * and is passed on as given.
     */
    fun invokeMenu(shopId: Long?,
                   removePromotions : Boolean = false,
                   categoryId: Long? = null,
                   searchValue: String? = null,
                   callback: MenuRetrieveCallback): Disposable {
        return restaurantMenuConnectionManager.invokeMenu(shopId,
                removePromotions, 3, categoryId, searchValue,
                getRestaurantMenuCallback(callback))
    }
}
