/*
 * Polls tracking data for one order and publishes the rider and waypoints to observers through
 * LiveData. The instance registers itself with the map event dispatcher when it is built. When
 * trackOrder is called, it stores the order id, raises the marker-removal flag and restarts
 * polling. Each new polling job runs on the injected dispatcher, after the previous job is
 * cancelled.
 */
package com.renretix.orderstatus.businesslogic.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renretix.orderstatus.businesslogic.usecases.OrderTrackingHighFrequencyUseCase
import com.renretix.orderstatus.utils.helper.MapConnectionState
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import maplistener.MapEventListener
import mapdispatcher.MapEventDispatcher

class OrderStatusMapViewModelV2(
    private val orderTrackingHighFrequencyUseCase: OrderTrackingHighFrequencyUseCase,
    private val mapEventDispatcher: MapEventDispatcher,
    private val dispatcherType: CoroutineDispatcher
) : ViewModel(), MapEventListener {

    private var orderId: Long = DEFAULT_ORDER_ID
    private var orderTrackingJob: Job? = null

    init {
        mapEventDispatcher.addListener(this)
    }

    private val _mapConnectionState: MutableLiveData<MapConnectionState> = MutableLiveData()
    private val _removeMarker: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Milliseconds between polls. A response carrying a refresh time replaces it, so 5000 makes
     * the next wait five seconds.
     */
    private var trackingRefreshHighFrequency = 10000L

    private suspend fun requestOrderTracking() {
        // A null result posts nothing, but the loop still waits and polls again.
        orderTrackingHighFrequencyUseCase.invoke(orderId)?.let {
            val rider = it.rider
            // The server may override the polling interval; otherwise the previous one is kept
            it.trackingRefreshConfig.refreshTime?.let { refreshTime ->
                trackingRefreshHighFrequency = refreshTime.toLong()
            }
            _mapConnectionState.value = MapConnectionState.Success(waypoints = it.waypoints, rider = rider)
        }
    }

    /**
     * With the default count, the loop runs until it is cancelled.
     */
    fun requestOrderLocation(timesToRepeat: Int = Int.MAX_VALUE) {
        viewModelScope.launch {
            cancelOrderTracking()
            orderTrackingJob = viewModelScope.launch(dispatcherType) {
                repeat(timesToRepeat) {
                    requestOrderTracking()
                    // The interval is read again on each pass, so a server change applies from the
                    // next wait.
                    delay(trackingRefreshHighFrequency)
                }
            }
        }
    }

    override fun trackOrder(orderId: Long) {
        orderTrackingJob?.cancel()
        this@OrderStatusMapViewModelV2.orderId = orderId
        _removeMarker.value = true
        requestOrderLocation()
    }

    fun cancelOrderTracking() {
        // The reference is cleared as well, so a later cancel finds no stale job.
        orderTrackingJob?.cancel()
        orderTrackingJob = null
    }

    val mapConnectionState: MutableLiveData<MapConnectionState>
        get() = _mapConnectionState

    val removeMarker: MutableLiveData<Boolean>
        get() = _removeMarker

    fun dispatchMapEvent() {
        mapEventDispatcher.dispatch()
    }

    fun setOrderId(orderId: Long) {
        this.orderId = orderId
    }

    companion object {
        private const val DEFAULT_ORDER_ID = 0L
    }
}
