/*
 * Drives the user's order-history screens: it builds a paged LiveData list of orders, runs the
 * repeat-order and push-review tasks, and turns their results into NavigationEvent codes posted on
 * the inherited navigation LiveData. initDataSource must run before userOrdersList, state,
 * listIsEmpty or repeatOrder are used, because they dereference the nullable list and factory with
 * !!. A repeat tap flows from repeatOrder through the details task to
 * onRepeatableOrderDetailsSuccess, then through an optional delivery-coverage check to navigation.
 * A push opening flows from processPush through the session deep link and the push-review task to
 * onPushReviewSuccess.
 */
package com.renretix.userorders.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import com.google.common.base.Strings
import com.renretix.baseui.deprecated.navigation.NavigationCommandI
import com.renretix.baseui.deprecated.navigation.NavigationEvent
import com.renretix.baseui.viewmodel.BaseViewModel
import com.renretix.core.CustomDisposable
import com.renretix.managers.wrappers.RepeatOrderTrackingWrapper
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.shopping.OrdersListData
import com.renretix.models.models.shopping.RepeatableOrder
import com.renretix.models.results.ValidateCoordinatesResult
import com.renretix.models.session.interfaces.UserDataRepository
import com.renretix.orderstatus.webview.OSBaseURls
import com.renretix.orderstatus.webview.OrderStatusWebEndpoint
import com.renretix.orderstatus.webview.PeyaParams
import com.renretix.orderstatus.webview.WebURLProvider
import com.renretix.presenters.base.ErrorDialogConfiguration
import com.renretix.presenters.base.Retriable
import com.renretix.presenters.common.GetRepeatableOrderDetailsTask
import com.renretix.presenters.common.callback.GetRepeatableOrderDetailsTaskCallback
import com.renretix.services.restaurantmanager.ShippingInfoForLocationService
import com.renretix.services.usermanager.update.OrdersInterface
import com.renretix.userorders.UserOrdersTrackingWrapper
import com.renretix.userorders.entities.UserOrder
import com.renretix.userorders.repository.State
import com.renretix.userorders.repository.UserOrdersDataSource
import com.renretix.userorders.repository.UserOrdersDataSourceFactory
import com.renretix.userorders.oldversion.callbacks.GetPushReviewTaskCallback
import com.renretix.userorders.oldversion.tasks.GetPushReviewTask
import com.renretix.userorders.view.adapter.data.OrdersPagingManager

import dagger.hilt.android.lifecycle.HiltViewModel

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import kotlinx.coroutines.runBlocking
import org.koin.core.component.inject

@HiltViewModel
open class BaseOrdersViewModel @Inject constructor() : BaseViewModel(),
    GetRepeatableOrderDetailsTaskCallback, GetPushReviewTaskCallback {
    private val apiGetClient: OrdersInterface by inject()
    private val validateCoordinatesApi: ShippingInfoForLocationService by inject()
    private val repeatableOrderDetailsTask: GetRepeatableOrderDetailsTask by inject()
    private val pushReviewTask: GetPushReviewTask by inject()

    /**
     * Supplies the page size for the paging config, and holds the page counter that resetService
     * rewinds.
     */
    @Inject
    lateinit var ordersPagingManager: OrdersPagingManager

    @Inject
    lateinit var userOrdersTrackingWrapper: UserOrdersTrackingWrapper

    private val locationDataRepository: LocationDataRepository by inject()
    /**
     * Null until initDataSource runs, and replaced by a new instance on every refresh, so
     * observers must subscribe again after a refresh.
     */
    var userOrdersList: LiveData<PagedList<UserOrder>>? = null
    var ordersDataSourceFactory: UserOrdersDataSourceFactory? = null
    private var selectOrder: OrdersListData? = null
    /**
     * Passed to the data source factory, so paging requests end when the view model is cleared.
     */
    private val compositeDisposable = CompositeDisposable()
    // The repeat-order and push-review requests; disposed with the view model.
    private val taskScheduler = CompositeDisposable()
    private val webURLProvider: WebURLProvider by inject()
    private val userDataRepository: UserDataRepository by inject()
    /** The app's navigation, which the orders screens open the order, map, repeat and shop list screens with. */
    val navigationUtils: NavigationCommandI by inject()

    @Inject
    lateinit var repeatOrderTrackingWrapper: RepeatOrderTrackingWrapper
    /**
     * Sent as the ORIGIN parameter of the order-details URL.
     */
    private val MY_ORDERS_ORIGIN = "my-orders"
    /**
     * Passed to the data source factory, so a change only takes effect on the next initDataSource
     * or refresh.
     */
    var type: String = ""
    private val _isMyOpinionEnable = MutableLiveData<Boolean>()

    /**
     * Asks the shipping service whether the shop delivers to latLng. A shop that does not deliver
     * leads to event 38, and one that does leads to event 2. The subscription is held in
     * taskScheduler.
     */
    private fun callValidateCoordinates(repeatableOrder: RepeatableOrder, latLng: String) {
        taskScheduler.add(
            CustomDisposable(validateCoordinatesApi.getShippingCost(repeatableOrder.shop.getId(),latLng))
                .run { response: ValidateCoordinatesResult ->
                    if (!response.isDeliver) {
                        navigation.value = NavigationEvent(38, repeatableOrder)
                    } else {
                        navigation.value = NavigationEvent(2, repeatableOrder)
                    }
                })
    }

    /**
     * Only a repeat-order error sends the error and the retry command to the screen, in a map
     * under the keys "error" and "retriableCommand". Any other error sends event 6 with an empty
     * map.
     */
    override fun onError(error: ErrorDialogConfiguration, retriableCommand: Retriable) {
        val data = HashMap<String, Any>()
        if (error == ErrorDialogConfiguration.REPEAT_ORDER_ERROR) {
            data["error"] = error
            data["retriableCommand"] = retriableCommand
            navigation.value = NavigationEvent(5, data)
        } else {
            navigation.value = NavigationEvent(6, data)
        }

    }

    override fun onPreRetry() {
        navigation.value = NavigationEvent(1, "")
    }

    /**
     * With a saved home address the coordinates are joined as "lat,lng"; for example, latitude
     * -34.9 and longitude -56.16 give "-34.9,-56.16". Without a home address the coverage check is
     * skipped and event 2 is sent directly.
     */
    override fun onRepeatableOrderDetailsSuccess(responseValue: GetRepeatableOrderDetailsTask.ResponseValue?) {
        val repeatableOrder = responseValue!!.repeatableOrder
        if (locationDataRepository.getHomeAddress() != null) {
            val latLng = (locationDataRepository.getHomeAddress()?.latitude).toString() + "," + locationDataRepository.getHomeAddress()?.longitude
            callValidateCoordinates(repeatableOrder, latLng)
        } else {
            navigation.value = NavigationEvent(2, repeatableOrder)
        }
    }

    override fun processUnavailableError() {

    }

    override fun onRepeatableOrderDetailsNotFound(shopId: Long) {
        navigation.value = NavigationEvent(4, shopId)
    }


    /**
     * The paging container is disposed, while taskScheduler is only cleared.
     */
    override fun onCleared() {
        super.onCleared()
        compositeDisposable.dispose()
        taskScheduler.clear()
    }

    /**
     * Each read builds a new switchMap over the current factory's data-source LiveData, so an
     * observer follows each data source that factory creates. A state obtained before a refresh
     * keeps watching the old factory.
     */
    val state: LiveData<State>
        get() {
            return ordersDataSourceFactory!!.ordersDataSourceLiveData.switchMap(UserOrdersDataSource::state)
        }

    /**
     * The country id falls back to 0 when no country is selected. The initial load hint equals the
     * page size, so the first load fetches a single page. With placeholders off, the list size
     * counts only loaded items.
     */
    fun initDataSource() {
        ordersDataSourceFactory = UserOrdersDataSourceFactory(
            compositeDisposable,
            apiGetClient,
            locationDataRepository.getSelectedCountry()?.id ?: 0,
            type)
        val config = PagedList.Config.Builder()
            .setPageSize(ordersPagingManager.getPageSize())
            .setInitialLoadSizeHint(ordersPagingManager.getPageSize())
            .setEnablePlaceholders(false)
            .build()
        userOrdersList = LivePagedListBuilder(ordersDataSourceFactory!!, config).build()
    }


    val isMyOpinionEnable: LiveData<Boolean>
        get() = _isMyOpinionEnable

    /**
     * A list that has not loaded yet (null value) counts as empty.
     */
    fun listIsEmpty(): Boolean {
        return userOrdersList!!.value?.isEmpty() ?: true
    }

    fun refresh() {
        ordersDataSourceFactory = null
        userOrdersList = null
        initDataSource()
    }

    /**
     * Searches only the items already loaded to find the tap position for tracking. An order at
     * the third loaded position reports index 2, and an order not found reports 0. The details
     * task answers through this class's callbacks.
     */
    fun repeatOrder(order: OrdersListData) {
        selectOrder = order
        var i = 0
        var correctIndex = -1
        //this loop iterates over a loaded list of orders viewed by the user in order to
        //report in the tracking the exact place where this order was tapped
        for (item in userOrdersList!!.value!!) {
            if(item.order.orderId == order.orderId) {
                correctIndex = i
                break
            }
            i++
        }
        correctIndex = if (correctIndex > -1) correctIndex else 0
        repeatOrderTrackingWrapper.trackRepeatOrderClick(order,
            correctIndex,
            locationDataRepository.getSelectedCountry()?.currencyIsoCode)
        repeatableOrderDetailsTask.execute(GetRepeatableOrderDetailsTask.RequestValues(order.orderId, order.shop.id), this)
    }

    /**
     * The page counter is reset before the rebuild, so the new list starts again from the first
     * page.
     */
    fun resetLoaded() {
        resetService()
        refresh()
    }

    private fun resetService() {
        ordersPagingManager.resetPageNumber()
    }

    fun setMyOpinionDisable(isEnable: Boolean) {
        // postValue allows calls from background threads, and the value is stored as passed.
        _isMyOpinionEnable.postValue(isEnable)
    }

    /**
     * Checks run in order: an already reviewed order sends event 10 even if it also does not
     * accept reviews, then event 13, otherwise event 12.
     */
    override fun onPushReviewSuccess(responseValue: GetPushReviewTask.ResponseValue) {
        if (responseValue.isAlreadyReviewed) {
            navigation.value = NavigationEvent(10, responseValue.order)
        } else if (responseValue.order.doesNotAcceptReview()) {
            navigation.value = NavigationEvent(13, responseValue.order)
        } else {
            navigation.value = NavigationEvent(12, responseValue.order)
        }
    }

    override fun onPushReviewFail() {

    }

    fun processPush(isPush: Boolean) {
        if (isPush)
            processPush()
    }

    /**
     * The review task runs only when the deep link has a non-empty order hash and the session's
     * user hash equals the link's. A hash mismatch or a missing user hash sends event 11, and a
     * missing link or order hash sends event 40.
     */
    private fun processPush() {
        val deepLink = session.deepLink
        if (deepLink != null && !Strings.isNullOrEmpty(deepLink.orderHash)) {
            val orderHash = deepLink.orderHash
            val userHash = deepLink.userHash
            if (session.hasUserHash() && session.userHash == userHash) {
                executePushReviewTask(orderHash)
            } else {
                navigation.value = NavigationEvent(11, "")
            }
        } else {
            navigation.value = NavigationEvent(40, "")
        }
    }

    private fun executePushReviewTask(orderHash: String) {
        val requestValues = GetPushReviewTask.RequestValues(orderHash)
        // The task's subscription is kept in taskScheduler, so it is cleared with the view model.
        taskScheduler.add(pushReviewTask.execute(requestValues, this))
    }

    /**
     * runBlocking holds the calling thread until the URL provider returns. A missing country code
     * or user name is sent as an empty string rather than omitted.
     */
    fun getOrderDetailsUrl(orderId: Long): String {
        return runBlocking {
            val params = mutableListOf<Pair<PeyaParams, String>>().apply {
                add(PeyaParams.ORDER_ID to orderId.toString())
                add(PeyaParams.ORIGIN to MY_ORDERS_ORIGIN)
                add(PeyaParams.COUNTRY to (locationDataRepository.getCountryCode() ?: ""))
                add(PeyaParams.USER_NAME to (userDataRepository.getUserData()?.userName ?: ""))
            }.toMap()
            webURLProvider.getUrl(
                OSBaseURls.ORDER_DETAIL_FLOW,
                OrderStatusWebEndpoint.ORDER_DETAIL,
                params
            )
        }
    }
}
