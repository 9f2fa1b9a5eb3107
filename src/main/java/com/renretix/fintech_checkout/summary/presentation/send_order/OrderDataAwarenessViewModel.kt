/*
 * Runs a timed window during which the user may go back and modify an order before it proceeds.
 * onOrderAwarenessDataLoaded stores the configuration and publishes the render data. When
 * showCompleteAwareness is true, it starts a background countdown that posts progress from 0 to 1
 * and then turns modifying off. onModifyClicked acts only while isModifyEnabled is true: it emits
 * RETURN_TO_CHECKOUT, tracks the click and cancels the countdown. isModifyEnabled starts true, so
 * clicks made before data loads are honoured.
 */
package com.renretix.fintech_checkout.summary.presentation.send_order

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renretix.fintech_checkout.summary.domain.model.send_order.OrderAwarenessRender
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class OrderDataAwarenessViewModel(
    private val orderAwarenessTracking: OrderAwarenessTracking,
) : ViewModel() {

    private val _isModifyEnabled = MutableLiveData(true)
    private val _currentTime = MutableLiveData<Float>()
    private val _uiState = MutableLiveData<String>()
    private val _orderAwarenessRender = MutableLiveData<OrderAwarenessRender?>()
    private var sendOrderJob: Job? = null
    private var sendOrderConfiguration: SendOrderConfiguration? = null

    val isModifyEnabled: LiveData<Boolean> = _isModifyEnabled
    val currentTime: LiveData<Float> = _currentTime
    val uiState: LiveData<String> = _uiState
    val orderAwarenessRender: LiveData<OrderAwarenessRender?> = _orderAwarenessRender

    fun onModifyClicked() {
        // Once the countdown posts false, further clicks are ignored.
        if (_isModifyEnabled.value == true) {
            _uiState.postValue(RETURN_TO_CHECKOUT)
            orderAwarenessTracking.trackModifyClicked()
            // Cancelling stops further progress updates and stops the later post that would turn
            // modifying off.
            sendOrderJob?.cancel()
            sendOrderJob = null
        }
    }

    fun onOrderAwarenessDataLoaded(data: OrderAwarenessData?) {
        sendOrderConfiguration = data?.sendOrderConfiguration
        // Null data or a hidden awareness screen disables modifying for good, because no countdown
        // is started.
        this._isModifyEnabled.postValue(
            sendOrderConfiguration?.showCompleteAwareness == true
        )
        this._orderAwarenessRender.postValue(data?.orderAwarenessRender)
        if (sendOrderConfiguration?.showCompleteAwareness == true) {
            val time = data?.orderAwarenessRender?.configuration?.timeAllowedToModify
            this._isModifyEnabled.postValue(true)
            // This runs on Dispatchers.Default, so every LiveData update uses postValue.
            // viewModelScope cancels the job when the ViewModel is cleared.
            sendOrderJob = viewModelScope.launch(Dispatchers.Default) {
                delay(RENDER_AWAIT_IN_MILLIS)
                // A missing allowed time falls back to 4 seconds.
                val totalSecondsDuration = time ?: DEFAULT_TIME
                if (totalSecondsDuration <= 0) {
                    this@OrderDataAwarenessViewModel._isModifyEnabled.postValue(false)
                    return@launch
                }
                // Publishes the elapsed fraction once per second until the allowed time is over
                for (currentTimer in 0..totalSecondsDuration) {
                    this@OrderDataAwarenessViewModel._currentTime.postValue(currentTimer.toFloat() / totalSecondsDuration.toFloat())
                    delay(ONE_SECOND)
                    if (currentTimer == totalSecondsDuration) break
                }
                this@OrderDataAwarenessViewModel._isModifyEnabled.postValue(false)
            }
        } else {
            // Without the countdown, observers see zero progress.
            _currentTime.postValue(ZERO_FLOAT)
        }
    }

    fun trackTransactionLoaded() {
        orderAwarenessTracking.trackTransactionLoaded()
    }

    companion object {
        /**
         * This is public so that uiState observers can match it.
         */
        const val RETURN_TO_CHECKOUT = "RETURN_TO_CHECKOUT"
        private const val DEFAULT_TIME = 4
        private const val RENDER_AWAIT_IN_MILLIS = 400L
        private const val ONE_SECOND = 1000L
        private const val ZERO_FLOAT = 0.0f
    }
}
