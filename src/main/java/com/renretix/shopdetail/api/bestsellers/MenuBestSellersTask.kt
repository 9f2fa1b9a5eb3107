/*
 * Requests a restaurant's best sellers from the menu connection manager and relays the outcome to
 * a Callback. execute stores the callback and request values, then starts the request with the
 * restaurant id and MAX (10) and returns the Disposable so the caller can cancel it. A failed
 * service and an unavailable service both end in onBestSellersFail. The service methods use the
 * callback that execute stored, so execute must run first.
 */
package com.renretix.shopdetail.api.bestsellers

import com.renretix.presenters.base.Task
import com.renretix.services.core.connection.ConnectionCallback
import com.renretix.services.core.connection.ConnectionError
import com.renretix.services.core.connection.ConnectionManagerProvider
import com.renretix.shopdetail.api.ShopMenuConnectionManager
import io.reactivex.disposables.Disposable

class MenuBestSellersTask(connectionManagerProvider: ConnectionManagerProvider) : Task<MenuBestSellersTask.RequestValues, MenuBestSellersTask.Callback>(), ConnectionCallback<MenuBestSellersResult> {
    private val connectionManager: ShopMenuConnectionManager

    init {
        connectionManager = connectionManagerProvider.getMenuSectionsConnectionManager()
    }

    override fun serviceDidFail(error: ConnectionError?) {
        // The ConnectionError is dropped, so the callback only learns that the call failed.
        callback.onBestSellersFail()
    }

    override fun serviceUnavailable() {
        callback.onBestSellersFail()
    }

    override fun execute(requestValues: RequestValues, callback: Callback?): Disposable {
        this.callback = callback
        this.requestValues = requestValues
        // This task is passed as the ConnectionCallback that receives the reply.
        return connectionManager.getBestSellers(requestValues.restaurantId, MAX, this)
    }

    override fun serviceDidSuccess(result: MenuBestSellersResult?) {
        callback.onBestSellersSuccess(result)
    }

    class RequestValues(restaurantId: Long) : Task.RequestValues() {
        internal var restaurantId: Long = restaurantId
    }

    interface Callback : Task.TaskCallback {
        fun onBestSellersSuccess(result: MenuBestSellersResult?)
        fun onBestSellersFail()
    }

    companion object {
        const val MAX: Int = 10
    }
}
