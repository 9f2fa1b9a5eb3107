/*
 * Loads the delivery notes for an order into deliveryNotesText and saves edited notes, reporting
 * the save outcome through completedResult and the tracking handler. Each repository call runs
 * inside launchTask, and its callbacks post their results to LiveData, so observers receive them
 * on the main thread. The loading indicator is a separate stream: getDeliveryNotes turns it on
 * before fetching.
 */
package com.renretix.orderstatus.businesslogic.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.renretix.baseui.viewmodel.BaseViewModel
import com.renretix.commons.util.functions.launchTask
import com.renretix.orderstatus.businesslogic.tracking.OrderStatusTrackingHandler
import com.renretix.orderstatus.services.repositories.order.OrderRepository

class OrderStatusNotesToRiderViewModel(
    private val orderRepository: OrderRepository,
    private val trackingHandler: OrderStatusTrackingHandler
) : BaseViewModel() {

    /**
     * Receives null when the fetch fails, so observers must handle a null value.
     */
    private val _deliveryNotesText = MutableLiveData<String?>()
    private val _completedResult = MutableLiveData<Boolean>()
    val completedResult: LiveData<Boolean>
        get() = _completedResult

    /**
     * Only turns the loading indicator on; turning it off is left to other callers of
     * showLoadingView.
     */
    fun getDeliveryNotes(orderId: Long) {
        showLoadingView(true)
        launchTask {
            orderRepository.getCurrentOrderNotes(
                orderId, onError = {
                    _deliveryNotesText.postValue(null)
                }
            ) {
                _deliveryNotesText.postValue(it)
            }
        }
    }

    val deliveryNotesText: LiveData<String?>
        get() = _deliveryNotesText

    private val _showLoadingView = MutableLiveData<Boolean>()
    val showLoadingView: LiveData<Boolean>
        get() = _showLoadingView

    /**
     * Posts false or true to completedResult, then sends the matching tracking event. The failure
     * event passes the error's message, which may be null.
     */
    fun setDeliveryNotes(orderId: Long, notes: String?) {
        launchTask {
            orderRepository.setNotesToCurrentOrder(
                orderId,
                notes,
                onError = {
                    _completedResult.postValue(false)
                    trackingHandler.sendDeliveryNotesFailed(orderId, it.message)
                },
                onSuccess = {
                    _completedResult.postValue(true)
                    trackingHandler.sendDeliveryNotesSucceeded(orderId)
                }
            )
        }
    }

    /**
     * Uses postValue, so it can be called from any thread. If several values are posted before the
     * main thread runs, observers see only the last one.
     */
    fun showLoadingView(showLoading: Boolean) {
        _showLoadingView.postValue(showLoading)
    }

    fun trackingDeliveryNotesClosed(orderId: Long) {
        trackingHandler.sendDeliveryNotesClosed(orderId)
    }

    fun trackingDeliveryNotesShared(orderId: Long) {
        trackingHandler.sendDeliveryNotesShared(orderId)
    }
}
