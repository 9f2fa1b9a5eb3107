/*
 * Pages the user's orders from OrdersInterface into the Paging library, using integer offsets as
 * page keys and LIMIT items per request. loadInitial starts at offset, and loadAfter requests the
 * key Paging passes back. Each result is wrapped into UserOrder entries. Every request posts
 * LOADING to state and then DONE or ERROR. Subscriptions go into the shared CompositeDisposable,
 * whose owner controls their lifetime.
 */
package com.renretix.userorders.repository

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import com.renretix.models.models.shopping.OrdersListData
import com.renretix.services.usermanager.update.OrdersInterface
import com.renretix.userorders.entities.UserOrder
import com.renretix.userorders.repository.State.DONE
import com.renretix.userorders.repository.State.ERROR
import com.renretix.userorders.repository.State.LOADING
import io.reactivex.disposables.CompositeDisposable

class UserOrdersDataSource(
    private val networkService: OrdersInterface,
    private val compositeDisposable: CompositeDisposable,
    private val countryId: Long,
    private val type: String
) : PageKeyedDataSource<Int, UserOrder>() {

    /**
     * Set only from the initial response; loadAfter leaves it unchanged.
     */
    var total = 0
    /**
     * Starts at 0 and grows by LIMIT on every successful response. Its new value is handed to
     * Paging as the next key.
     */
    private var offset = 0

    val state = MutableLiveData<State>()

    private fun mapperOrdersListDataToUserOrder(it: ArrayList<OrdersListData>) =
        it.map { item -> UserOrder(item) } as ArrayList<UserOrder>

    private fun setStatusAndCount() {
        updateState(DONE)
        offset += LIMIT
    }

    private fun updateState(fetchStatus: State) {
        state.postValue(fetchStatus)
    }

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, UserOrder>
    ) {

        updateState(LOADING)

        compositeDisposable.add(
            networkService.getUserOrders(countryId, offset, LIMIT, type)
                .subscribe(
                    { getOrdersResult ->
                        total = getOrdersResult.total
                        // This runs before the null check, so a response without orders still
                        // posts DONE and advances offset, and then ERROR follows.
                        setStatusAndCount()

                        val orders = getOrdersResult.orders
                        if (orders == null) {
                            updateState(ERROR)
                        } else {
                            // Worked example: the first request reads at offset 0, offset becomes
                            // 10, and 10 is returned as the next key. The previous key is always
                            // 0.
                            callback.onResult(
                                mapperOrdersListDataToUserOrder(orders),
                                0,
                                offset
                            )
                        }
                    },
                    {
                        updateState(ERROR)
                    }
                )
        )
    }

    /**
     * Left empty, so no earlier pages are ever loaded and the list only grows forward.
     */
    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, UserOrder>
    ) {
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, UserOrder>) {
        updateState(LOADING)

        // Uses params.key rather than offset. The two agree as long as pages load one after
        // another, for example key 10 followed by offset 20.
        compositeDisposable.add(
            networkService.getUserOrders(countryId, params.key, LIMIT, type)
                .subscribe(
                    { getOrdersResult ->
                        setStatusAndCount()

                        val orders = getOrdersResult.orders
                        if (orders == null) {
                            updateState(ERROR)
                        } else {
                            callback.onResult(
                                mapperOrdersListDataToUserOrder(orders),
                                offset
                            )
                        }
                    },
                    {
                        updateState(ERROR)
                    }
                )
        )
    }

    companion object {
        // Page size for each request
        private const val LIMIT = 10
    }
}
