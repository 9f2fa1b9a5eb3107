package com.renretix.orderstatus.businesslogic.viewmodels

import android.content.Context
import android.graphics.Bitmap
import androidx.core.graphics.drawable.toBitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import coil.imageLoader
import coil.request.ImageRequest
import com.renretix.baseui.viewmodel.BaseViewModel
import com.renretix.commons.util.functions.launchTask
import com.renretix.models.errors.KnowErrors
import com.renretix.models.errors.ServiceError
import com.renretix.orderstatus.R
import com.renretix.orderstatus.businesslogic.tracking.OrderStatusTrackingHandler
import com.renretix.orderstatus.services.repositories.order.OrderRepository
import com.renretix.orderstatus.utils.helper.OrderStatusConnectionState
import com.renretix.orderstatus.utils.helper.TimerCounter
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

/**
 * The order status map's view model: polls the order's tracking while the map is shown and turns
 * each answer into a connection state (the way points and couriers to draw, or the note shown
 * while the connection is looked for or lost).
 */
class OrderStatusMapViewModel(
    private val context: Context,
    private val orderRepository: OrderRepository,
    private val trackingHandler: OrderStatusTrackingHandler,
    private val timerCounter: TimerCounter,
) : BaseViewModel() {

    private var orderId: Long = 0L
    private var trackingJob: Job? = null
    private var failedRequests = 0

    private val _mapConnectionState = MutableLiveData<OrderStatusConnectionState>()
    val mapConnectionState: LiveData<OrderStatusConnectionState>
        get() = _mapConnectionState

    fun setOrderId(orderId: Long) {
        this.orderId = orderId
    }

    /** Polls the order's tracking until [cancelOrderLocationRequest]; each answer moves the map. */
    fun requestOrderLocation() {
        cancelOrderLocationRequest()
        trackingJob = launchTask {
            while (true) {
                orderRepository.getOrderTracking(orderId, onError = ::onTrackingError) { tracking ->
                    failedRequests = 0
                    launchTask {
                        // The markers show the icons the answer names; they are loaded first.
                        tracking.wayPoints.forEach { it.iconBitMap = loadIcon(it.icon) }
                        tracking.couriers.forEach { it.iconBitMap = loadIcon(it.icon) }
                        _mapConnectionState.postValue(
                            OrderStatusConnectionState.ShowMapContent(tracking.wayPoints, tracking.couriers)
                        )
                    }
                }
                delay(REFRESH_INTERVAL)
            }
        }
    }

    fun cancelOrderLocationRequest() {
        trackingJob?.cancel()
        trackingJob = null
    }

    fun trackClickRetryButton() {
        trackingHandler.sendOsRetryClick(orderId, timerCounter.getTotalElapsedTime())
    }

    /**
     * A lost connection first shows the note that looks for one; once the requests keep failing,
     * the note without connection (with its retry) replaces it and polling stops. Any other error
     * ends the map's tracking.
     */
    private fun onTrackingError(error: ServiceError) {
        if (error.internalCode == KnowErrors.APP_UNAVAILABLE_CONNECTION) {
            // The time without connection counts from the first failed request.
            if (failedRequests++ == 0) timerCounter.onDidBecomeActive()
            if (failedRequests < MAX_SEARCH_REQUESTS) {
                trackingHandler.sendOsSearchConnectionDisplayed(orderId)
                _mapConnectionState.postValue(
                    OrderStatusConnectionState.ShowLookForConnectionNote(
                        context.getString(R.string.order_status_looking_for_network_connection)
                    )
                )
            } else {
                cancelOrderLocationRequest()
                trackingHandler.sendOsNoConnectionDisplayed(orderId)
                _mapConnectionState.postValue(
                    OrderStatusConnectionState.ShowNoConnectionNote(
                        context.getString(R.string.order_status_you_do_not_have_internet_connection)
                    )
                )
            }
        } else {
            cancelOrderLocationRequest()
            _mapConnectionState.postValue(OrderStatusConnectionState.InitOrderTrackingFailed(error.message.orEmpty()))
        }
    }

    private suspend fun loadIcon(url: String): Bitmap? =
        url.takeIf { it.isNotEmpty() }?.let {
            val request = ImageRequest.Builder(context).data(it).allowHardware(false).build()
            context.imageLoader.execute(request).drawable?.toBitmap()
        }

    override fun onCleared() {
        cancelOrderLocationRequest()
        super.onCleared()
    }

    private companion object {
        const val REFRESH_INTERVAL = 10_000L
        const val MAX_SEARCH_REQUESTS = 3
    }
}
