/*
 * View model that loads the user's saved cards from one of two sources and exposes them together
 * with a request state. fetchUserCards chooses the source. Each loader posts Loading, runs its use
 * case in viewModelScope, then posts Loaded followed by the card list, or posts Error if the call
 * throws. When neither source is enabled, no request is made and hideCardWidget is set to true
 * instead.
 */
package com.renretix.wallet.delivery.cards

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.renretix.di.core.PeyaKoinComponent
import com.renretix.wallet.domain.actions.GetTopUpPaymentMethods
import com.renretix.wallet.domain.actions.GetUserCards
import com.renretix.wallet.domain.entities.Card
import com.renretix.wallet.domain.entities.PaymentMethodsResult
import com.renretix.wallet.infrastructure.services.RequestState

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class CardsViewModel(
    private val getTopUpPaymentMethods: GetTopUpPaymentMethods,
    private val getUserCards: GetUserCards
) : ViewModel(), PeyaKoinComponent {
    private val _requestState = MutableLiveData<RequestState>()
    val requestState: LiveData<RequestState> = _requestState

    private val _userCardsResult: MutableLiveData<List<Card>> = MutableLiveData()
    val userCardsResult: LiveData<List<Card>> = _userCardsResult

    private val _hideCardWidget: MutableLiveData<Boolean> = MutableLiveData()
    val hideCardWidget: LiveData<Boolean> = _hideCardWidget

    private fun fetchPaymentMethodsUserCards() {
        _requestState.postValue(RequestState.Loading)
        // The handler receives exceptions the launched coroutine does not catch, so a failing use
        // case ends as Error rather than crashing. Both loaders share this error path.
        viewModelScope.launch(CoroutineExceptionHandler { _, exception ->
            onTopUpError(exception)
        }) {
            val paymentMethods = getTopUpPaymentMethods()
            onTopUpPaymentMethodsSuccess(paymentMethods)
        }
    }

    private fun getCheckoutUserCards() {
        _requestState.postValue(RequestState.Loading)
        viewModelScope.launch(CoroutineExceptionHandler { _, exception ->
            onTopUpError(exception)
        }) {
            val cards = getUserCards()
            onUserCardsSuccess(cards)
        }
    }

    private fun onTopUpError(throwable: Throwable) {
        throwable.printStackTrace()
        _requestState.postValue(RequestState.Error)
    }

    private fun onTopUpPaymentMethodsSuccess(paymentMethods: PaymentMethodsResult) {
        _requestState.postValue(RequestState.Loaded)
        // Only the userCards part of the payment-methods result is published; the rest of the
        // result is dropped.
        _userCardsResult.postValue(paymentMethods.userCards)
    }

    private fun onUserCardsSuccess(cards: List<Card>) {
        _requestState.postValue(RequestState.Loaded)
        _userCardsResult.postValue(cards)
    }

    fun fetchUserCards(
        isOldService: Boolean,
        isNewService: Boolean,
    ) {
        // The new service wins when both flags are true. For example, (isOldService = true,
        // isNewService = true) calls getCheckoutUserCards, while (false, false) only posts
        // hideCardWidget and leaves requestState unchanged.
        if (isNewService) {
            getCheckoutUserCards()
        } else if (isOldService) {
            fetchPaymentMethodsUserCards()
        } else {
            _hideCardWidget.postValue(true)
        }
    }
}
