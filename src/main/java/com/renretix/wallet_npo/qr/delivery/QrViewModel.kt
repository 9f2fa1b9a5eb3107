/*
 * Runs the QR delivery-confirmation screen. init stores the origin and order id, then
 * onBarcodeReceived confirms delivery with the scanned text and reloads the order. Results reach
 * the view through three LiveData streams, for loading, success and error, all set with postValue.
 * Failures in the coroutine reach onConfirmationError through CatchingHandler, which also records
 * tracking. init should run before any scan, or the field defaults are used.
 */
package com.renretix.wallet_npo.qr.delivery

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.mlkit.vision.barcode.common.Barcode
import com.renretix.commons.util.functions.launchTask
import com.renretix.wallet_npo.qr.actions.ConfirmDelivery
import com.renretix.wallet_npo.qr.actions.GetOrder
import com.renretix.wallet_npo.qr.domain.DeliveryConfirmation
import com.renretix.wallet_npo.qr.domain.OrderResponse
import com.renretix.wallet_npo.qr.domain.QrTracking

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

internal class QrViewModel(
    private val confirmDeliveryAction: ConfirmDelivery,
    private val getOrder: GetOrder,
    private val qrTracking: QrTracking
) : ViewModel() {
    private val _showLoading = MutableLiveData<Boolean>()
    val showLoading: LiveData<Boolean>
        get() = _showLoading

    private val _showSuccess = MutableLiveData<OrderResponse>()
    val showSuccess: LiveData<OrderResponse>
        get() = _showSuccess

    private val _showError = MutableLiveData<Boolean>()
    val showError: LiveData<Boolean>
        get() = _showError

    /**
     * Set by init. It is sent as text in the confirmation and as a number to getOrder.
     */
    private var orderId: Long = 0
    private var origin: String = ""

    private fun onError() {
        _showLoading.postValue(false)
        _showError.postValue(true)
    }

    fun init(origin: String, orderId: Long) {
        this.origin = origin
        this.orderId = orderId
        qrTracking.trackQrInit(origin)
    }

    fun onBarcodeReceived(barcodes: List<Barcode>) {
        _showLoading.postValue(true)
        // Only the first barcode whose value type is text counts. If there is none, or its raw
        // value is null, onError resets the loading state.
        val qr = barcodes.firstOrNull { barcode -> barcode.valueType == Barcode.TYPE_TEXT }?.rawValue

        qr?.let {
            viewModelScope.launch(CatchingHandler(this)) {
                // The order is fetched only after confirmation returns. An exception from either
                // step skips onConfirmationSuccess.
                confirmDeliveryAction.invoke(DeliveryConfirmation(orderId.toString(), it))
                val result = getOrder.invoke(orderId)
                onConfirmationSuccess(result)
            }
        } ?: onError()
    }

    // Routes failures of the confirmation coroutine to onConfirmationError
    private class CatchingHandler(private val model: QrViewModel) :
        AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

        override fun handleException(context: CoroutineContext, exception: Throwable) {
            model.onConfirmationError(exception)
        }
    }

    private fun onConfirmationSuccess(result: OrderResponse) {
        _showLoading.postValue(false)
        _showSuccess.postValue(result)
        launchTask(exceptionHandler = { qrTracking.trackQrInvalid(origin, it.message.orEmpty()) }) {
            qrTracking.trackQrSuccess(result, origin)
        }
    }

    private fun onConfirmationError(throwable: Throwable) {
        onError()
        qrTracking.trackQrInvalid(origin, throwable.message.orEmpty())
        // Later tracking from this model, including a retried scan, reports this origin instead of
        // the one given to init.
        origin = "reloadedQR"
    }
}
