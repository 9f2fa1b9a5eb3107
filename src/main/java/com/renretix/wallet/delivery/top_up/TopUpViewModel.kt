/*
 * Drives a wallet top-up screen by exposing LiveData streams that are filled from coroutine calls
 * to injected use cases. Each fetch posts Loading, runs its use case in viewModelScope, then posts
 * Loaded and the result, or posts Error through a CoroutineExceptionHandler. Checkout details, a
 * single payment method and the payment-method list all report through one shared request state,
 * while card configuration and top-up confirmation each have their own state. Confirmation first
 * gets a card token from a repository through a callback, and only then posts the confirmation.
 */
package com.renretix.wallet.delivery.top_up

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.models.models.payment.WebpayData
import com.renretix.models.payments.repositories.OnlinePaymentTokenCallback
import com.renretix.models.payments.repositories.OnlinePaymentTokenRepository
import com.renretix.wallet.domain.actions.GetCardConfig
import com.renretix.wallet.domain.actions.GetCheckoutDetails
import com.renretix.wallet.domain.actions.GetPaymentMethod
import com.renretix.wallet.domain.actions.GetTopUpPaymentMethods
import com.renretix.wallet.domain.actions.PostTopUpConfirmation
import com.renretix.wallet.domain.entities.CardConfiguration
import com.renretix.wallet.domain.entities.CardInfo
import com.renretix.wallet.domain.entities.CheckoutDetail
import com.renretix.wallet.domain.entities.CheckoutDetailBody
import com.renretix.wallet.domain.entities.PaymentMethod
import com.renretix.wallet.domain.entities.PaymentMethodsResult
import com.renretix.wallet.domain.entities.TopUpConfirmationBody
import com.renretix.wallet.domain.entities.TopUpConfirmationData
import com.renretix.wallet.infrastructure.services.RequestState
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class TopUpViewModel(
    private val getTopUpPaymentMethods: GetTopUpPaymentMethods,
    private val getCheckoutDetails: GetCheckoutDetails,
    private val getCardConfig: GetCardConfig,
    private val getPaymentMethod: GetPaymentMethod,
    private val postTopUpConfirmation: PostTopUpConfirmation,
    ) : ViewModel(), PeyaKoinComponent {
    /**
     * Shared by fetchCheckoutDetails, fetchPaymentMethod and fetchTopUpPaymentMethods, so if they
     * overlap, observers see whichever state was posted last and cannot tell which call it belongs
     * to.
     */
    private val _requestState = MutableLiveData<RequestState>()
    val requestState: LiveData<RequestState> = _requestState

    /* ktlint-disable backing-property-naming */
    private val _cardConfigRequestState = MutableLiveData<RequestState>()
    /* ktlint-enable backing-property-naming */
    val cardConfigRequestState: LiveData<RequestState> = _cardConfigRequestState

    private val _paymentMethodsResult = MutableLiveData<PaymentMethodsResult>()
    val paymentMethodsResult: LiveData<PaymentMethodsResult> = _paymentMethodsResult

    private val _checkoutDetails = MutableLiveData<CheckoutDetail>()
    val checkoutDetails: LiveData<CheckoutDetail> = _checkoutDetails

    /**
     * Nullable because whatever getCardConfig returns, including null, is posted unchanged.
     */
    private val _cardConfig = MutableLiveData<CardConfiguration?>()
    val cardConfig: LiveData<CardConfiguration?> = _cardConfig

    /* ktlint-disable backing-property-naming */
    private val _confirmTopUp = MutableLiveData<RequestState>()
    /* ktlint-enable backing-property-naming */
    val confirmTopUp: LiveData<RequestState> = _confirmTopUp

    /**
     * Exposed as paymentMethods but holds the single PaymentMethod loaded by fetchPaymentMethod.
     */
    private val _paymentMethod = MutableLiveData<PaymentMethod>()
    val paymentMethods: LiveData<PaymentMethod> = _paymentMethod

    /**
     * Resolved from Koin on first access; LazyThreadSafetyMode.NONE adds no locking, so first
     * access should happen on one thread, and confirmTopUp is its only user here.
     */
    private val tokenRepository: OnlinePaymentTokenRepository by lazy(LazyThreadSafetyMode.NONE) { getKoin().get() }

    private fun onCardConfigSuccess(cardConfiguration: CardConfiguration?) {
        _cardConfigRequestState.postValue(RequestState.Loaded)
        _cardConfig.postValue(cardConfiguration)
    }

    private fun onCheckoutDetailsSuccess(checkoutDetail: CheckoutDetail) {
        _requestState.postValue(RequestState.Loaded)
        _checkoutDetails.postValue(checkoutDetail)
    }

    private fun onPaymentMethodSuccess(paymentMethod: PaymentMethod) {
        _requestState.postValue(RequestState.Loaded)
        _paymentMethod.postValue(paymentMethod)
    }

    /**
     * Only the shared request state turns to Error; the result streams keep whatever value they
     * last held.
     */
    private fun onTopUpError(throwable: Throwable) {
        throwable.printStackTrace()
        _requestState.postValue(RequestState.Error)
    }

    private fun onTopUpPaymentMethodsSuccess(paymentMethods: PaymentMethodsResult) {
        _requestState.postValue(RequestState.Loaded)
        _paymentMethodsResult.postValue(paymentMethods)
    }

    /**
     * Requires data.card to be non-null, because the !! on it throws after Loading has already
     * been posted to confirmTopUp.
     */
    fun confirmTopUp(data: TopUpConfirmationData) {
        _confirmTopUp.postValue(RequestState.Loading)
        val addedCreditCard = data.addedCreditCard
        // The added card is used only when its suffix matches the selected card's suffix, for
        // example 1234 and 1234. A missing added card or a mismatch such as 1234 and 5678 falls
        // back to data.card converted with toCreditCard.
        val selectedCreditCard = if (addedCreditCard != null && addedCreditCard.suffix == data.card!!.suffix) {
            addedCreditCard
        } else {
            data.card!!.toCreditCard()
        }
        tokenRepository.getToken(
            data.paymentMethod,
            selectedCreditCard,
            object : OnlinePaymentTokenCallback {
                // Nullable token and fingerprint pass straight into CardInfo. Loaded is posted
                // only after postTopUpConfirmation returns, and any exception it throws turns into
                // Error through the handler.
                override fun onSuccess(token: String?, fingerprint: String?) {
                    val cardInfo = CardInfo()
                    cardInfo.populateFrom(token, fingerprint, data.card!!.provider, selectedCreditCard)
                    val body = TopUpConfirmationBody(cardInfo, data.topUpAmount)
                    viewModelScope.launch(CoroutineExceptionHandler { _, _ ->
                        _confirmTopUp.postValue(RequestState.Error)
                    }) {
                        postTopUpConfirmation.invoke(body)
                        _confirmTopUp.postValue(RequestState.Loaded)
                    }
                }

                // Ends the flow as Loaded without calling postTopUpConfirmation.
                override fun onGarsatiaSuccess(deviceId: String?) {
                    _confirmTopUp.postValue(RequestState.Loaded)
                }

                // This callback and the other two marked unused leave confirmTopUp unchanged, so
                // if the repository answers only through them, the state stays Loading.
                override fun onWebPayUrlSuccess(webpayData: WebpayData?) {
                    // Not used here
                }

                override fun onWebPayUrlError() {
                    // Not used here
                }

                // The message is dropped, and observers get only the Error state.
                override fun onError(message: String?) {
                    _confirmTopUp.postValue(RequestState.Error)
                }

                override fun onResumeWebPayFlow(webPayToken: String?) {
                    // Not used here
                }
            },
            true
        )
    }

    /**
     * Failures show only on cardConfigRequestState, and cardConfig keeps its previous value.
     */
    fun fetchCardConfig(cardBin: String) {
        _cardConfigRequestState.postValue(RequestState.Loading)
        viewModelScope.launch(CoroutineExceptionHandler { _, _ ->
            _cardConfigRequestState.postValue(RequestState.Error)
        }) {
            val cardConfiguration = getCardConfig(cardBin)
            onCardConfigSuccess(cardConfiguration)
        }
    }

    /**
     * On success, Loaded is posted to the shared state before the detail is posted to
     * checkoutDetails.
     */
    fun fetchCheckoutDetails(body: CheckoutDetailBody) {
        _requestState.postValue(RequestState.Loading)
        viewModelScope.launch(CoroutineExceptionHandler { _, e ->
            onTopUpError(e)
        }) {
            val topUpCheckoutDetails = getCheckoutDetails(body)
            onCheckoutDetailsSuccess(topUpCheckoutDetails)
        }
    }

    /**
     * Any exception, including one from an unknown id, goes to onTopUpError.
     */
    fun fetchPaymentMethod(paymentMethodId: Int) {
        _requestState.postValue(RequestState.Loading)
        viewModelScope.launch(CoroutineExceptionHandler { _, e ->
            onTopUpError(e)
        }) {
            val paymentMethod = getPaymentMethod(paymentMethodId)
            onPaymentMethodSuccess(paymentMethod)
        }
    }

    /**
     * Takes no input, so calling it again refetches the list and replaces paymentMethodsResult.
     */
    fun fetchTopUpPaymentMethods() {
        _requestState.postValue(RequestState.Loading)
        viewModelScope.launch(CoroutineExceptionHandler { _, e ->
            onTopUpError(e)
        }) {
            val paymentMethods = getTopUpPaymentMethods()
            onTopUpPaymentMethodsSuccess(paymentMethods)
        }
    }
}
