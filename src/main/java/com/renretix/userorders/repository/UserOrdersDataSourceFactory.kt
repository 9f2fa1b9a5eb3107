/*
 * Supplies UserOrdersDataSource instances to the Paging library, all sharing the same service,
 * disposables, country and type. create() returns the current instance until it is invalidated,
 * then builds a fresh one. Each call also publishes the instance through ordersDataSourceLiveData,
 * so observers can reach its state and total.
 */
package com.renretix.userorders.repository

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.renretix.services.usermanager.update.OrdersInterface
import com.renretix.userorders.entities.UserOrder
import io.reactivex.disposables.CompositeDisposable

class UserOrdersDataSourceFactory(
    private val compositeDisposable: CompositeDisposable,
    private val networkService: OrdersInterface,
    private val countryId: Long,
    private val type: String
) : DataSource.Factory<Int, UserOrder>() {

    /**
     * The current instance; create() replaces it once it has been invalidated, so offset and
     * total start over after a refresh.
     */
    var ordersDataSource = UserOrdersDataSource(networkService, compositeDisposable, countryId, type)
        /**
         * Only create() swaps the instance.
         */
        private set
    val ordersDataSourceLiveData = MutableLiveData<UserOrdersDataSource>()

    override fun create(): DataSource<Int, UserOrder> {
        if (ordersDataSource.isInvalid) {
            ordersDataSource = UserOrdersDataSource(networkService, compositeDisposable, countryId, type)
        }
        // postValue delivers asynchronously, so observers may see the new source only after
        // create() has returned it.
        ordersDataSourceLiveData.postValue(ordersDataSource)
        return ordersDataSource
    }

}
