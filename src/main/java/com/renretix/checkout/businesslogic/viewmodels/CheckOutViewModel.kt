/*
 * Drives the checkout screen: it builds the list of checkout rows, checks delivery-time
 * availability and capacity for the current shop, and hands order submission to a
 * ValidateAndSendOrder handler. Results reach the UI only through LiveData, and most are set with
 * postValue so repository callbacks and background tasks can publish them from any thread.
 * buildTicketConfiguration must run before validateAndSendOrder, continueFromRecentOrder or
 * continueFromWebPay, because it creates the handler those three delegate to; before that, they do
 * nothing. The handler receives this view model and can write order results, errors and view
 * interactions back through its internal setters. Clearing the view model removes two checkout
 * feature flags.
 */
package com.renretix.checkout.businesslogic.viewmodels

import android.content.Context
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renretix.cart.service.CartManager
import com.renretix.cart.service.repository.type.PreOrderVersion
import com.renretix.checkout.businesslogic.entities.CheckoutFwfFeatures
import com.renretix.checkout.businesslogic.entities.CheckoutViewInteractions
import com.renretix.checkout.businesslogic.entities.OrderBuilder
import com.renretix.checkout.businesslogic.entities.OrderResponse
import com.renretix.checkout.businesslogic.entities.RecentlyOrderedResponseType
import com.renretix.checkout.businesslogic.handlers.DetailRowActions
import com.renretix.checkout.businesslogic.handlers.TicketRowActions
import com.renretix.checkout.businesslogic.handlers.ValidateAndSendOrder
import com.renretix.checkout.businesslogic.handlers.validators.CheckoutValidator
import com.renretix.checkout.businesslogic.tracking.CheckOutTracking
import com.renretix.checkout.businesslogic.tracking.CheckoutEvent
import com.renretix.checkout.businesslogic.tracking.CheckoutTrackingHandler
import com.renretix.checkout.businesslogic.tracking.enums.TransactionFailReason
import com.renretix.checkout.services.repositories.CheckoutRepository
import com.renretix.checkout.services.repositories.CheckoutSupportFwfManager
import com.renretix.checkout.services.repositories.GetCheckoutConfiguration
import com.renretix.checkout.services.repositories.GetMarketingCampaignTracking
import com.renretix.checkout.services.repositories.GetRecentlyOrdered
import com.renretix.checkout.services.repositories.PostTermsAndConditions
import com.renretix.checkout.services.repositories.PutUserForCountry
import com.renretix.checkout.view.helpers.DeliveryTimeTypeError
import com.renretix.checkout.view.helpers.DeliveryTimeUiMessageHelper
import com.renretix.commons.flows.joker.JokerHelper
import com.renretix.commons.flows.tips.TipCheckoutHelper
import com.renretix.commons.properties.AppProperties
import com.renretix.commons.util.functions.launchTask
import com.renretix.commons.util.functions.launchTaskViewModel
import com.renretix.models.checkout.CheckoutStateRepository
import com.renretix.models.demandcapacity.DemandCapacityRepository
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.Session
import com.renretix.models.models.payment.PaymentDataProvider
import com.renretix.models.models.payment.PaymentState
import com.renretix.models.models.shopping.DeliveryDate
import com.renretix.models.models.shopping.Shop
import com.renretix.models.payments.callbacks.PaymentProviderTokenInfo
import com.renretix.models.payments.repositories.OnlinePaymentTokenRepository
import com.renretix.models.payments.repositories.PaymentDataRepository
import com.renretix.models.payments.repositories.PaymentStateRepository
import com.renretix.models.shop.repository.ShopDataRepository
import com.renretix.orderui.view.uimodels.ItemConfiguration
import com.renretix.servicecore.helpers.IpAddressUtil
import com.renretix.servicecore.internal.localstorage.Preferences
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Takes the dependencies the order handler needs as well as its own, since
 * buildTicketConfiguration passes most of them straight through to ValidateAndSendOrder.
 */
class CheckOutViewModel(
    private val getCheckoutConfiguration: GetCheckoutConfiguration,
    private val checkoutFwfManager: CheckoutSupportFwfManager,
    internal val checkoutRepository: CheckoutRepository,
    private val demandCapacityRepository: DemandCapacityRepository,
    private val shopDataRepository: ShopDataRepository,
    private val checkoutValidator: CheckoutValidator,
    private val getRecentlyOrdered: GetRecentlyOrdered,
    private val checkoutStateRepository: CheckoutStateRepository,
    private val postTermsAndConditions: PostTermsAndConditions,
    private val locationDataRepository: LocationDataRepository,
    private val checkOutTracking: CheckOutTracking,
    private val paymentState: PaymentState,
    private val getMarketingCampaignTracking: GetMarketingCampaignTracking,
    private val preferences: Preferences,
    private val session: Session,
    private val putUserForCountry: PutUserForCountry,
    private val paymentStateRepository: PaymentStateRepository,
    private val paymentDataRepository: PaymentDataRepository,
    private val appProperties: AppProperties,
    private val onlinePaymentTokenManager: OnlinePaymentTokenRepository,
    private val paymentDataProvider: PaymentDataProvider,
    private val paymentProviderTokenInfo: PaymentProviderTokenInfo,
    private val contactLessWidgetViewModel: ContactLessWidgetViewModel,
    private val greenWidgetViewModel: GreenWidgetViewModel,
    private val cartManager: CartManager,
    private val orderBuilder: OrderBuilder,
    private val ipAddressUtil: IpAddressUtil,
    private val tipCheckoutHelper: TipCheckoutHelper,
    private val jokerHelper: JokerHelper,
) : ViewModel() {

    // Null until buildTicketConfiguration runs; each later call replaces it with a new handler.
    private var validateAndSend: ValidateAndSendOrder? = null
    // The most recent configuration build, kept so the next build can cancel it.
    private var configurationJob: Job? = null

    private val _configurationList = MutableLiveData<List<ItemConfiguration>>()
    private val _recentlyOrdered = MutableLiveData<RecentlyOrderedResponseType>()
    // The payload is typed Any?, so its meaning depends on the interaction it is paired with and
    // on whoever posts it.
    private val _viewInteractions = MutableLiveData<Pair<CheckoutViewInteractions, Any?>>()
    private val _checkoutError = MutableLiveData<Any?>()
    private val _orderResponse = MutableLiveData<OrderResponse>()

    private val _deliveryTimeAvailable = MutableLiveData<Boolean>()
    // Internal, unlike most fields, so other classes in the module can post to these directly
    // instead of only through this class's methods.
    internal val _deliveryTimeList = MutableLiveData<List<DeliveryDate>>()
    internal val _deliveryTimeCapacity = MutableLiveData<UiEvent>()
    private val _error = MutableLiveData<DeliveryTimeTypeError>()
    // Mirrors _error through the source added in init. As with any MediatorLiveData, it forwards
    // values only while errorInterceptor itself has an active observer.
    private val _errorInterceptor = MediatorLiveData<DeliveryTimeTypeError>()
    private val _loading = MutableLiveData<Boolean>()
    internal val _shopWithCapacityCheck = MutableLiveData<Boolean>()

    private val _selectedTime = MutableLiveData<Pair<DeliveryDate, CheckoutEvent>>()
    // Atomic so that reads and writes from different threads see one consistent value.
    private val isSendOrderRunning = AtomicBoolean(false)

    val loading: LiveData<Boolean>
        get() = _loading

    val deliveryTimeCapacity: LiveData<UiEvent>
        get() = _deliveryTimeCapacity

    val deliveryTimeAvailable: LiveData<Boolean>
        get() = _deliveryTimeAvailable

    val selectedTime: LiveData<Pair<DeliveryDate, CheckoutEvent>>
        get() = _selectedTime

    val deliveryTimeList: LiveData<List<DeliveryDate>>
        get() = _deliveryTimeList

    val shopWithCapacityCheck: LiveData<Boolean>
        get() = _shopWithCapacityCheck

    val error: LiveData<DeliveryTimeTypeError>
        get() = _error

    val errorInterceptor: LiveData<DeliveryTimeTypeError> get() = _errorInterceptor

    // Counts addError calls. Nothing in this class resets it, and only this class can assign it.
    var errorCount = 0
        private set

    val validator: CheckoutValidator
        get() = checkoutValidator

    val configurationList: LiveData<List<ItemConfiguration>> get() = _configurationList

    val orderResponse: LiveData<OrderResponse> get() = _orderResponse

    // The callback runs only when getCurrent returns a shop; when it returns null, nothing is
    // called, so the caller gets no signal that the shop is missing.
    fun getShop(callback: Shop.() -> Unit) {
        launchTaskViewModel(
            block = {
                shopDataRepository.getCurrent()?.let { shop -> callback.invoke(shop) }
            }
        )
    }

    val recentlyOrdered: LiveData<RecentlyOrderedResponseType> get() = _recentlyOrdered

    val viewInteractions: LiveData<Pair<CheckoutViewInteractions, Any?>> get() = _viewInteractions

    val checkoutError: LiveData<Any?> get() = _checkoutError

    init {
        // Every value that reaches _error is copied into _errorInterceptor.
        _errorInterceptor.addSource(_error) { _errorInterceptor.value = it }
    }

    // Because this uses postValue, it can be called from any thread. If several posts land before
    // the main thread runs, observers see only the last one.
    internal fun setCheckoutError(error: Any?) {
        _checkoutError.postValue(error)
    }

    fun isSendOrderRunning(): Boolean {
        return isSendOrderRunning.get()
    }

    private fun startLoading(start: Boolean) {
        _loading.postValue(start)
    }

    fun addError() {
        errorCount++
    }

    // Each call builds a fresh handler and then starts a fresh row-list build.
    fun buildTicketConfiguration(
        ticketRowActions: TicketRowActions,
        detailRowActions: DetailRowActions,
        editPayment: () -> Unit
    ) {
        // The handler gets this view model, so its internal setters such as setOrderResponse and
        // setCheckoutError can be called from the handler.
        validateAndSend = ValidateAndSendOrder(
            checkOutViewModel = this,
            detailRowActions = detailRowActions,
            recentlyOrdered = getRecentlyOrdered,
            shopDataRepository = shopDataRepository,
            checkoutStateRepository = checkoutStateRepository,
            postTermsAndConditions = postTermsAndConditions,
            locationDataRepository = locationDataRepository,
            checkOutTracking = checkOutTracking,
            paymentState = paymentState,
            getMarketingCampaignTracking = getMarketingCampaignTracking,
            preferences = preferences,
            session = session,
            putUserForCountry = putUserForCountry,
            paymentStateRepository = paymentStateRepository,
            paymentDataRepository = paymentDataRepository,
            appProperties = appProperties,
            onlinePaymentTokenManager = onlinePaymentTokenManager,
            paymentDataProvider = paymentDataProvider,
            paymentProviderTokenInfo = paymentProviderTokenInfo,
            contactLessWidgetViewModel = contactLessWidgetViewModel,
            greenWidgetViewModel = greenWidgetViewModel,
            cartManager = cartManager,
            orderBuilder = orderBuilder,
            ipAddressUtil = ipAddressUtil,
            demandCapacityRepository = demandCapacityRepository,
            tipCheckoutHelper = tipCheckoutHelper,
            jokerHelper = jokerHelper,
        )

        // viewModelScope runs on the main dispatcher, which is why value is assigned directly here
        // instead of posted. A build still running is cancelled, so an older, slower one can't
        // replace the newer list.
        configurationJob?.cancel()
        configurationJob = viewModelScope.launch {
            _configurationList.value = getCheckoutConfiguration(ticketRowActions, detailRowActions, editPayment)
        }
    }

    internal fun setCheckoutViewInteractions(
        checkoutViewInteractions: CheckoutViewInteractions,
        message: Any?
    ) {
        _viewInteractions.postValue(Pair(checkoutViewInteractions, message))
    }

    // Packs the three values into one OrderResponse so observers receive them together in a single
    // emission.
    internal fun setOrderResponse(orderId: Long, isFirstOrder: Boolean, hasPollToShow: Boolean) {
        _orderResponse.postValue(
            OrderResponse(
                orderId, isFirstOrder, hasPollToShow
            )
        )
    }

    // Within this class, this is the only writer of the flag that isSendOrderRunning() reports.
    fun changeSendOrderRunning(isRunning: Boolean) {
        isSendOrderRunning.set(isRunning)
    }

    internal fun setRecentlyOrdered(didRecentlyOrdered: RecentlyOrderedResponseType) {
        _recentlyOrdered.postValue(didRecentlyOrdered)
    }

    // Shows loading, asks the repository whether the shop has a delivery time for the given
    // pre-order version, and then publishes both the answer and a matching error type.
    fun checkAvailableDeliveryTime(version: PreOrderVersion) {
        startLoading(true)
        viewModelScope.launch {
            shopDataRepository.getShop()?.let {
                val isAvailableTime = checkoutRepository.checkDeliveryTime(it, version)
                _deliveryTimeAvailable.postValue(isAvailableTime)
                // An error type is posted in both cases. A true answer gives
                // NO_SELECTED_TIME_AVAILABLE, and a false answer gives NO_DELIVERY_TIME_AVAILABLE.
                _error.postValue(
                    if (isAvailableTime) DeliveryTimeTypeError.NO_SELECTED_TIME_AVAILABLE
                    else DeliveryTimeTypeError.NO_DELIVERY_TIME_AVAILABLE
                )
                startLoading(false)
            }
        }
    }

    // Delegates straight to DeliveryTimeUiMessageHelper and reads no state of this view model.
    fun showNoDeliveryTimeAvailable(context: Context, supportFragmentManager: FragmentManager) {
        DeliveryTimeUiMessageHelper.showModelMessage(
            context, supportFragmentManager, false
        )
    }

    // Publishes whether capacity checking applies and the shop's list of delivery dates. The two
    // capacity booleans the repository returns are ignored here.
    fun getDeliveryTimeListCapacity() {
        viewModelScope.launch {
            shopDataRepository.getShop()?.let {
                demandCapacityRepository.getCheckCapacityFlag { isAppCheck ->
                    val isCapacitySupported = isAppCheck && it.capacityCheck
                    // The combined flag needs both the app-level flag and the shop's own flag. For
                    // example, app true with shop false gives false, which is what gets posted.
                    _shopWithCapacityCheck.postValue(isCapacitySupported)
                    // The repository still receives the shop's own capacityCheck, not the combined
                    // isCapacitySupported value.
                    checkoutRepository.checkDeliveryTimeCapacity(
                        it.id.toLong(),
                        checkCapacity = it.capacityCheck
                    ) { _, _, deliveryTimeList ->
                        _deliveryTimeList.postValue(deliveryTimeList)
                    }
                }
            }
        }
    }

    // Performs the same shop and flag lookup as getDeliveryTimeListCapacity, but reacts to the
    // ASAP and scheduled capacity flags instead of the date list.
    fun checkDeliveryTimeCapacity() {
        viewModelScope.launch {
            shopDataRepository.getShop()?.let {
                demandCapacityRepository.getCheckCapacityFlag { isAppCheck ->
                    val isCapacitySupported = isAppCheck && it.capacityCheck
                    // Assigned with value rather than postValue, so this line expects the flag
                    // callback to run on the main thread.
                    _shopWithCapacityCheck.value = isCapacitySupported
                    checkoutRepository.checkDeliveryTimeCapacity(
                        it.id.toLong(),
                        checkCapacity = it.capacityCheck,
                    ) { asapCapacityAvailable, scheduledCapacityAvailable, _ ->
                        when {
                            // Order matters here: the both-false case must be tested first,
                            // because it would also match the ASAP-only branch. For example, ASAP
                            // false with scheduled true posts NoAsapAvailable, while ASAP true
                            // posts nothing whatever scheduled is.
                            !asapCapacityAvailable && !scheduledCapacityAvailable -> {
                                _deliveryTimeCapacity.postValue(UiEvent.NoTimeCapacityDialog)
                            }
                            !asapCapacityAvailable -> {
                                _deliveryTimeCapacity.postValue(UiEvent.NoAsapAvailable)
                            }
                        }
                    }
                }
            }
        }
    }

    // Goes through _error, so the value also reaches errorInterceptor.
    fun showError(typeError: DeliveryTimeTypeError) {
        _error.postValue(typeError)
    }

    // Posts the chosen date together with the event that triggered it as one pair.
    fun startDeliveryTimes(selectedTime: DeliveryDate, checkoutEvent: CheckoutEvent) {
        _selectedTime.postValue(Pair(selectedTime, checkoutEvent))
    }

    // The flag removal is started through launchTask rather than viewModelScope, because
    // viewModelScope is cancelled when the view model is cleared.
    override fun onCleared() {
        launchTask(
            block = {
                checkoutFwfManager.removeFlag(CheckoutFwfFeatures.AB_AND_CHECKOUT_PICKUP_ADDRESS)
                checkoutFwfManager.removeFlag(CheckoutFwfFeatures.AND_REST_HIDE_CUSTOMERS_NOTES)
            }
        )
        super.onCleared()
    }

    // Sends the failure event only when both a current shop and an event exist. The shop is used
    // only as that gate, and the reason sent is always UNAVAILABLE_DELIVERY_TIME.
    fun trackError(checkoutEvent: CheckoutEvent?) {
        launchTaskViewModel(
            block = {
                shopDataRepository.getCurrent()
                    ?.let { checkoutEvent?.let { event ->
                        CheckoutTrackingHandler.sendPreOrderFailed(
                            checkoutEvent = event,
                            TransactionFailReason.UNAVAILABLE_DELIVERY_TIME)
                    } }
            }
        )
    }

    // Starts the handler's send steps. Until buildTicketConfiguration has run, validateAndSend is
    // null and nothing happens.
    fun validateAndSendOrder() {
        launchTask(
            block = {
                validateAndSend?.startSendOrderSteps()
            }
        )

    }

    // Like validateAndSendOrder, this does nothing until the handler exists; otherwise it resumes
    // through the handler's continueFromRecentlyOrder.
    fun continueFromRecentOrder() {
        launchTask(
            block = {
                validateAndSend?.continueFromRecentlyOrder()
            }
        )
    }

    // Also depends on the handler from buildTicketConfiguration, and resumes the order through the
    // handler's startFromWebPayFlow.
    fun continueFromWebPay() {
        launchTask(
            block = {
                validateAndSend?.startFromWebPayFlow()
            }
        )
    }
}
