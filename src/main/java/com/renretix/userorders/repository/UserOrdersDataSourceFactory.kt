package com.renretix.userorders.repository

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.renretix.services.usermanager.update.OrdersInterface
import com.renretix.userorders.entities.UserOrder
import io.reactivex.disposables.CompositeDisposable

class UserOrdersDataSourceFactory(
    compositeDisposable: CompositeDisposable,
    networkService: OrdersInterface,
    countryId: Long,
    type: String
) : DataSource.Factory<Int, UserOrder>() {

    /**
     * One instance is returned by every create() call, so offset and total carry over between
     * calls.
     */
    val ordersDataSource = UserOrdersDataSource(networkService, compositeDisposable, countryId, type)
    val ordersDataSourceLiveData = MutableLiveData<UserOrdersDataSource>()

    override fun create(): DataSource<Int, UserOrder> {
        // Exposes the data source so observers can follow its state; postValue makes this safe off
        // the main thread.
        ordersDataSourceLiveData.postValue(ordersDataSource)
        return ordersDataSource
    }

}
