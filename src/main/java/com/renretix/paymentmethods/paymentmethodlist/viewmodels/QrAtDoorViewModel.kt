/*
 * Loads the QR-at-door payment methods and checks a newly added card's BIN, publishing outcomes
 * through three LiveData streams: the fetched result, a request state and a validity flag. Each
 * public call runs its work through launchTaskViewModel, and failures go to the matching onError
 * handler. Every update uses postValue, which delivers the value later on the main thread; if
 * several posts arrive before delivery, observers see only the last.
 */
package com.renretix.paymentmethods.paymentmethodlist.viewmodels

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.renretix.commons.util.functions.launchTaskViewModel
import com.renretix.paymentmethods.domain.actions.GetQrAtDoorPaymentMethods
import com.renretix.paymentmethods.domain.actions.IsNewAddedCardValid
import com.renretix.paymentmethods.domain.entities.PaymentMethodsResult
import com.renretix.paymentmethods.infrastructure.services.RequestState

import org.koin.core.component.KoinComponent

@StabilityInferred(parameters = 0)
class QrAtDoorViewModel(
    private val getQrAtDoorPaymentMethods: GetQrAtDoorPaymentMethods,
    private val isNewAddedCardValid: IsNewAddedCardValid
) : ViewModel(), KoinComponent {

    private val _qrPaymentMethods = MutableLiveData<PaymentMethodsResult>()
    val qrPaymentMethods: LiveData<PaymentMethodsResult>
        get() = _qrPaymentMethods

    private val _qrPaymentMethodsRequestState = MutableLiveData<RequestState>()
    val qrPaymentMethodsRequestState: LiveData<RequestState>
        get() = _qrPaymentMethodsRequestState

    private val _qrPaymentMethodValidNewAddedCard = MutableLiveData<Boolean>()
    val qrPaymentMethodValidNewAddedCard: LiveData<Boolean>
        get() = _qrPaymentMethodValidNewAddedCard

    fun loadQrPaymentMethods() {
        // Loading is posted only when the current value isn't already Loading. The null initial
        // value counts as not Loading.
        _qrPaymentMethodsRequestState.value.let {
            if (it != RequestState.Loading) {
                _qrPaymentMethodsRequestState.postValue(RequestState.Loading)
            }
        }
        launchTaskViewModel(onError = ::onQrPaymentMethodsException) {
            onQrPaymentMethodsRetrieved(getQrAtDoorPaymentMethods())
        }
    }

    fun validateNewAddedCard(newCardBin: String) {
        _qrPaymentMethodsRequestState.postValue(RequestState.Loading)
        launchTaskViewModel(onError = ::onInvalidNewAddedCard) {
            // Only whether this call throws matters. If it returns, the card is reported valid; if
            // it throws, onInvalidNewAddedCard posts false.
            isNewAddedCardValid(newCardBin)
            onValidNewAddedCard()
        }
    }

    private fun onValidNewAddedCard() {
        _qrPaymentMethodValidNewAddedCard.postValue(true)
    }

    private fun onQrPaymentMethodsRetrieved(paymentMethodsResult: PaymentMethodsResult) {
        _qrPaymentMethods.postValue(paymentMethodsResult)
        _qrPaymentMethodsRequestState.postValue(RequestState.Loaded)
    }

    /**
     * The throwable is dropped. Only Error is posted, and qrPaymentMethods keeps its previous
     * value.
     */
    private fun onQrPaymentMethodsException(throwable: Throwable) {
        _qrPaymentMethodsRequestState.postValue(RequestState.Error)
    }

    private fun onInvalidNewAddedCard(throwable: Throwable) {
        _qrPaymentMethodValidNewAddedCard.postValue(false)
    }
}
