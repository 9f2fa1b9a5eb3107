/*
 * Runs the checkout summary screen. It loads a summary from the backend and keeps the chosen
 * payment instruments, tip and screen data in one shared BffInitialValues holder. It publishes
 * results through a StateFlow of SummaryState and through LiveData for the cash-or-pickup flag and
 * tips. start or startFromScratch leads to configSummary. Later actions such as choosing an
 * instrument, validating an address, a wallet balance change or a joker update each fetch again
 * and end in applySummaryData, which rebuilds the selection, tips and tracking. Orders go to
 * serviceRouter with the current flags and the holder. The shouldReloadCheckout flag lets
 * reloadSummaryIfNeeded skip one reload after actions that already refresh the screen or leave it.
 */
package com.renretix.fintech_checkout.summary.presentation.checkout.summary

import actioncommand.ActionCommand
import android.content.Context
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.renretix.cart.service.CartManager
import com.renretix.cart.service.repository.CheckoutRepository
import com.renretix.commons.util.functions.DispatcherType
import com.renretix.commons.util.functions.multiTaskViewModel
import com.renretix.donation.businesslogic.repositories.DonationRepository
import com.renretix.fintech_checkout.summary.data.repository.CheckoutBffRepositoryImpl
import com.renretix.fintech_checkout.summary.data.repository.LocationDataRepository
import com.renretix.fintech_checkout.summary.domain.actions.GetScreenFromBackendAction
import com.renretix.fintech_checkout.summary.domain.actions.GetSummaryFlags
import com.renretix.fintech_checkout.summary.domain.actions.GetSummaryScreen
import com.renretix.fintech_checkout.summary.domain.actions.InitCheckoutState
import com.renretix.fintech_checkout.summary.domain.actions.MapInstrumentSelectedWithBffResult
import com.renretix.fintech_checkout.summary.domain.actions.SetInstrument
import com.renretix.fintech_checkout.summary.domain.model.screen.components.base.ComponentFactory
import com.renretix.fintech_checkout.summary.domain.model.screen.components.common.SummaryCarousel
import com.renretix.fintech_checkout.summary.domain.model.screen.components.common.actions.confirm_checkout.ActionConfirmCheckoutData
import com.renretix.fintech_checkout.summary.domain.model.setinstrument.InstrumentSelectedInfo
import com.renretix.fintech_checkout.summary.domain.tracking.FintechCheckOutTrackingWrapper
import com.renretix.fintech_checkout.summary.domain.tracking.FintechDialogTrack
import com.renretix.fintech_checkout.summary.domain.tracking.SummaryTracking
import com.renretix.fintech_checkout.summary.presentation.checkout.joker.SetCheckoutScreenShowingToJoker
import com.renretix.fintech_checkout.summary.presentation.checkout.tips.TipsManagerImpl
import com.renretix.fintech_checkout.summary.presentation.summary.layouts.atoms.SummaryChipCarouselScope
import com.renretix.fintech_checkout.summary.presentation.view.flow.RedirectType
import com.renretix.models.models.payment.PaymentState
import com.renretix.tips.services.repositories.TipConfigRepository
import com.renretix.tips.utils.AmountUtils
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import legacydata.DeliveryInfo
import com.renretix.fintech_checkout.summary.presentation.checkout.sendorder.tracker.SendOrderErrorTracker
import com.renretix.models.payments.repositories.PaymentStateRepository
import servicerouter.ServiceRouter
import summaryscreen.SummaryScreen
import com.renretix.commons.flows.tips.TipCheckoutHelper
import tipstate.TipState

class SummaryViewModel(
    private val checkoutTrackingWrapperFintech: FintechCheckOutTrackingWrapper,
    private val tipCheckoutHelper: TipCheckoutHelper,
    private val cartManager: CartManager,
    val checkoutStateRepository: CheckoutRepository,
    private val locationDataRepository: LocationDataRepository,
    private val setInstrument: SetInstrument,
    private val getSummaryScreen: GetSummaryScreen,
    private val sendOrderErrorTracker: SendOrderErrorTracker,
    private val paymentStateRepository: PaymentStateRepository,
    private val mapInstrumentSelectedWithBffResult: MapInstrumentSelectedWithBffResult,
    private val summaryTracking: SummaryTracking,
    private val initCheckoutState: InitCheckoutState,
    val serviceRouter: ServiceRouter,
    val donationRepository: DonationRepository,
    val tipConfigRepository: TipConfigRepository,
    val setCheckoutScreenShowingToJoker: SetCheckoutScreenShowingToJoker,
    private val amountUtils: AmountUtils,
    private val getSummaryFlags: GetSummaryFlags,
    private val fintechDispatcher: CoroutineDispatcher,
    val fintechDispatcherType: DispatcherType,
    private val restoreCheckoutFromBackground: RestoreCheckoutFromBackground,
    val summaryReportHandler: SummaryReportHandler,
    private val getScreenFromBackendAction: GetScreenFromBackendAction,
    val checkoutBffRepository: CheckoutBffRepositoryImpl,
    val actionCommand: ActionCommand,
    private val fintechDialogTrack: FintechDialogTrack,
) : ViewModel() {

    // Set by restoreFromSavedState. When null, fetches fall back to
    // checkoutStateRepository.cartGuid, and startFromScratch shows the init error instead of
    // loading.
    var cartGuid: String? = null
    // One-shot gate: onJokerUpdate reloads only on its first call, because nothing in this class
    // sets this back to true.
    private var isJokerUpdateEnabled = true
    var retrySendConsent = 0
    private val tipsManager = TipsManagerImpl(tipConfigRepository, amountUtils)
    // Starts as Loading. Data carries the last screen plus an isUpdating spinner flag, and Error
    // carries whether it came from an instrument reload.
    private var summaryState = MutableStateFlow<SummaryState>(SummaryState.Loading)
    private var view: SummaryView? = null
    // Becomes true only after sendRiskEvent's backend call returns without throwing, so a failed
    // send is tried again on the next applySummaryData.
    private var riskEventSent = false
    // Holds defaults until the first task of configSummary replaces it with getSummaryFlags'
    // result.
    var summaryFlags = SummaryFlags()
    private var origin = ""

    // Shared mutable holder for screen data, selected instruments, tip, origin and the
    // mustRefreshBff gate. It is passed whole to serviceRouter.sendOrder, so its contents at send
    // time form the order.
    val bffInitialValues: BffInitialValues = BffInitialValues()

    private val _legacyData = MutableLiveData<DeliveryInfo>()
    val legacyData: LiveData<DeliveryInfo> = _legacyData

    private val _cashOrPickUp = MutableLiveData<Boolean>()
    val cashOrPickUp: LiveData<Boolean> = _cashOrPickUp

    // Starts false, so the first reloadSummaryIfNeeded call only arms it. Actions that refresh the
    // screen themselves or leave it set it back to false so the next resume skips one reload.
    private var shouldReloadCheckout: Boolean = false

    fun dismissBackgroundRestore() = restoreCheckoutFromBackground.reset()

    // Example: false → the call only sets true; a later call sees true → it shows the spinner over
    // the current data, refetches, and stays armed.
    fun reloadSummaryIfNeeded() {
        if (shouldReloadCheckout) {
            showLoadingData()
            reloadSummary()
        }
        shouldReloadCheckout = true
    }

    fun sendOrderWithoutReload() {
        shouldReloadCheckout = false
        sendOrder(isRetry = false)
    }

    fun refreshScreenViews() {
        shouldReloadCheckout = false
        showLoadingData()
        reloadScreenViewsFromBff()
    }

    // Re-arms the gate so the next reloadScreenViewsFromBff really fetches.
    fun refreshBffValues() {
        bffInitialValues.mustRefreshBff = true
        bffInitialValues.resetValues()
    }

    fun runActions(context: Context, actions: List<*>?) {
        shouldReloadCheckout = false
        viewModelScope.launch { actionCommand.execute(context, actions) }
    }

    fun resetTipsState() {
        tipsManager.resetTipsState()
    }

    // Shared endpoint of every fetch path. A null screen publishes Error(isRetry = isReloadPm) and
    // returns before anything else changes, although the reload flag above is already armed.
    fun applySummaryData(summaryDomain: SummaryScreen?, isReloadPm: Boolean) {
        shouldReloadCheckout = true
        val summaryData = summaryDomain ?: run {
            summaryState.value = SummaryState.Error(isRetry = isReloadPm)
            return
        }

        bffInitialValues.screenData = summaryData.screenData
        bffInitialValues.paymentDetails = summaryData.instruments
        bffInitialValues.cartGuid = summaryData.cartGuid

        val listNewInstruments = summaryData.instruments
        val bffOrigin = summaryData.origin
        val listOld = bffInitialValues.instrumentsSelected

        // Rebuilds the selection from the backend list and keeps a previous amount only for ids
        // that appear in both lists. Example: old [A:50], new [A, B] gives [A:50, B:null]; ids
        // missing from the new list are dropped. A null list gives an empty selection.
        val listSelectedInstruments = listNewInstruments?.map { item ->
            val instrumentId = item.instrumentId
            val oldInstrumentAmount = listOld.find { it.id == instrumentId }?.amount
            InstrumentSelectedInfo(
                id = instrumentId,
                amount = oldInstrumentAmount,
            )
        }?.toMutableList() ?: mutableListOf()

        // The list is refilled in place, so the holder keeps the same list instance.
        bffInitialValues.instrumentsSelected.clear()
        bffInitialValues.instrumentsSelected.addAll(listSelectedInstruments)

        bffInitialValues.bffOrigin = bffOrigin

        // With tips enabled, a cash instrument anywhere in the selection, or pickup, sets the flag
        // to true. In that case the tip is forced to zero and saved, but only on an instrument
        // reload. Otherwise an existing tip is applied again and saved only when the selected tip
        // differs from the default. With tips disabled, the tip is cleared to null and that null
        // is saved.
        if (bffInitialValues.isTipsEnabled) {
            tipsManager.initTips()
            tipCheckoutHelper.reset()

            if (bffInitialValues.instrumentsSelected.any { it.id == INSTRUMENT_CASH }
                || checkoutStateRepository.isPickUp) {
                _cashOrPickUp.value = true
                if (isReloadPm) {
                    setTipAmount(amount = ZERO_VALUE, isDefaultValue = false)
                }
            } else if (bffInitialValues.tipAmount != null) {
                _cashOrPickUp.value = false
                setTipAmount(
                    amount = bffInitialValues.tipAmount,
                    isDefaultValue = tipConfigRepository.getSelectedTip()
                        .value == tipConfigRepository.getDefaultTip(),
                )
            } else {
                _cashOrPickUp.value = false
            }
        } else {
            setTipAmount(amount = null, isDefaultValue = false)
        }

        // The map gets the single "hasTips" → "true" entry only when tips exist; otherwise it is
        // tracked empty.
        val visualizeTipsMap: MutableMap<String, String> = mutableMapOf()
        val tips = bffInitialValues.hasTips
        if (tips) {
            visualizeTipsMap["hasTips"] = tips.toString()
        }
        checkoutTrackingWrapperFintech.trackSummaryLoaded(
            summaryTrackingGeneralState = visualizeTipsMap, isPickup = summaryFlags.isPickup,
        )

        // Sent at most once per successful send, and never for an empty cart guid.
        if (!riskEventSent && summaryData.cartGuid.isNotEmpty()) {
            sendRiskEvent(cartGuid = summaryData.cartGuid)
        }
        // Re-armed after each applied screen, so the next reloadScreenViewsFromBff fetches again.
        bffInitialValues.mustRefreshBff = true

        // Tracked when the screen has no carousel component
        val components = summaryData.screenData.summary?.components
        if (components == null || components.filterIsInstance<SummaryCarousel>().isEmpty()) {
            summaryTracking.sendSummaryComponentDontShow(ComponentFactory.carouselComponent().name)
        }
        // Replaces Loading or the spinner state with the new screen.
        summaryState.value = SummaryState.Data(data = summaryData, isUpdating = false)
    }

    private fun sendRiskEvent(cartGuid: String) {
        // The handler discards errors, so a failure only leaves riskEventSent false.
        viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            checkoutBffRepository.sendRiskEvent(cartGuid)
            riskEventSent = true
        }
    }

    fun sendOrder(isRetry: Boolean) {
        // Uses the view as the Context when it is one; otherwise, or before start, the router gets
        // null.
        ctaBffSendOrder(context = view as? Context, flags = summaryFlags, isRetry = isRetry)
    }

    private fun ctaBffSendOrder(context: Context?, flags: SummaryFlags, isRetry: Boolean) {
        viewModelScope.launch {
            serviceRouter.sendOrder(context, flags, bffInitialValues, isRetry)
        }
    }

    // Restores state after process recreation. Note that the selectedInstrumentsChoose argument is
    // stored as the BFF origin, while origin defaults to CHECKOUT_ORIGIN_KEY.
    fun restoreFromSavedState(
        guid: String?,
        selectedInstrumentsChoose: String?,
        origin: String?,
        instruments: String?,
    ) {
        cartGuid = guid
        bffInitialValues.bffOrigin = selectedInstrumentsChoose
        this.origin = origin ?: CHECKOUT_ORIGIN_KEY

        // The TypeToken keeps the generic List element type that a plain class literal would
        // erase, so Gson builds InstrumentSelectedInfo items.
        val type = object : TypeToken<List<InstrumentSelectedInfo>>() {}.type
        val updatedInstruments = Gson().fromJson<List<InstrumentSelectedInfo>>(instruments, type)

        // A null parse result leaves the current selection untouched; otherwise the selection is
        // replaced entirely.
        updatedInstruments?.let {
            bffInitialValues.instrumentsSelected.apply {
                clear()
                addAll(it)
            }
        }
    }

    // Used when checkout state already exists: it tracks the load with shop id 0 if there is no
    // cart, then loads the summary directly.
    fun start(view: SummaryView) {
        this.view = view
        viewModelScope.launch { checkoutTrackingWrapperFintech.trackCheckoutLoaded(getShopId() ?: 0L) }
        configSummary()
    }

    // Initializes checkout state on fintechDispatcher before loading. Any exception in that
    // coroutine shows the init error on the main thread. On success, configSummary runs back on
    // Main because it writes UI state.
    fun startFromScratch(view: SummaryView) {
        this.view = view
        showLoadingData()
        viewModelScope.launch { checkoutTrackingWrapperFintech.trackCheckoutLoaded(getShopId() ?: 0L) }
        cartGuid?.let { cartId ->
            viewModelScope.launch(fintechDispatcher + CoroutineExceptionHandler { _, _ -> viewModelScope.launch(Dispatchers.Main) { this@SummaryViewModel.view?.showInitError() } }) {
                initCheckoutState.execute(cartId, summaryFlags.isPickup)
                withContext(Dispatchers.Main) { configSummary() }
            }
        } ?: this.view?.showInitError()
    }

    // Keeps the last shown screen and only raises the spinner. From Loading or Error the data
    // becomes null.
    fun showLoadingData() {
        summaryState.value =
            SummaryState.Data(data = (summaryState.value as? SummaryState.Data)?.data, isUpdating = true)
    }

    fun hideLoadingData() {
        summaryState.value =
            SummaryState.Data(data = (summaryState.value as? SummaryState.Data)?.data, isUpdating = false)
    }

    // Kotlin's toString on a null receiver yields "null". With no cart, shopId and cartValue are
    // the text "null", while currencyCode may stay null.
    fun fireDialogTrack() {
        val shopId = checkoutStateRepository.getCart()?.getShopId().toString()
        val cartValue = checkoutStateRepository.getCart()?.getTotal().toString()
        val currencyCode = locationDataRepository.getLocationData().getCountry()?.currency
        fintechDialogTrack
            .fireDialogTrackFintech(shopId, cartValue, currencyCode)
    }

    // Validates the selected address against the cart on the backend. A returned screen goes
    // through applySummaryData. A null result or an exception shows the address error, and
    // exceptions are also reported. With no selected address, only the spinner is raised.
    fun validateAddressIdFromLocation() {
        shouldReloadCheckout = false
        showLoadingData()
        val addressDto = locationDataRepository.getLocationData().getSelectedAddress()
        addressDto?.let { address ->
            viewModelScope.launch(CoroutineExceptionHandler { _, error ->
                summaryReportHandler.report(VALIDATE_ADDRESS_ID_ERROR_KEY, null, error)
                view?.showAddressError()
            }) {
                val result =
                    checkoutBffRepository.validateAddress(
                        address = address.uuid.toString(),
                        cartGuid = cartGuid ?: checkoutStateRepository.cartGuid
                    )
                result?.let {
                    applySummaryData(
                        summaryDomain = it,
                        isReloadPm = false,
                    )
                } ?: run {
                    view?.showAddressError()
                }
            }
        }
    }

    // Resets to Loading, then runs the flags fetch and the screen fetch as two tasks on
    // fintechDispatcherType. The Ref holders carry the screen from its task lambda into the
    // success callback. restoreCheckoutIfNeeded is registered as the finish hook.
    fun configSummary() {
        summaryState.value = SummaryState.Loading
        multiTaskViewModel(DispatcherType.MAIN) {
            val summaryResult: Ref.ObjectRef<SummaryScreen?> =
                Ref.ObjectRef<SummaryScreen?>()
            // Marks that the success callback has started, so a later exception does not overwrite
            // an applied screen with Error.
            val isLoadedBack: Ref.BooleanRef = Ref.BooleanRef()
            setExceptionHandler {
                if (!isLoadedBack.element) {
                    summaryState.value = SummaryState.Error(isRetry = false)
                }
            }
            setFinishExecution { restoreCheckoutIfNeeded() }
            addTask(dispatcherType = fintechDispatcherType) {
                summaryFlags = getSummaryFlags.execute()
            }
            addTask(dispatcherType = fintechDispatcherType) {
                summaryResult.element = fetchSummaryScreen()
            }
            setOnSuccess {
                isLoadedBack.element = true
                applySummaryData(summaryDomain = summaryResult.element, isReloadPm = false)
            }
        }
    }

    // Refetches on the main dispatcher without resetting to Loading, so the current data stays
    // visible. This block registers no exception handler.
    private fun reloadSummary() {
        multiTaskViewModel(DispatcherType.MAIN) {
            addTask(dispatcherType = DispatcherType.MAIN) {
                applySummaryData(summaryDomain = fetchSummaryScreen(), isReloadPm = false)
            }
        }
    }

    // The confirm data is stored before sending so that the router reads it from the holder.
    fun confirmCheckout(data: ActionConfirmCheckoutData, context: Context) {
        bffInitialValues.confirmCheckoutData = data
        ctaBffSendOrder(context = context, flags = summaryFlags, isRetry = false)
    }

    fun disableReload() {
        shouldReloadCheckout = false
    }

    // Prefers the legacy delivery location id. Otherwise it uses the repository address uuid as a
    // Long, and 0 when neither exists.
    fun getLegacyAddressId(): Long {
        _legacyData.value?.address?.location?.id?.let {
            return it
        }
        return checkoutStateRepository.getAddress()?.uuid?.toLong() ?: 0L
    }

    fun getTipChips(): LiveData<List<SummaryChipCarouselScope.ChipItem>> = tipsManager.getTipChips()

    fun getTipsVisibility(): LiveData<Boolean> = tipsManager.getTipsVisibility()

    fun getTipsState(): LiveData<TipState> = tipsManager.getTipsState()

    fun getBffCartGuid(): String = bffInitialValues.cartGuid

    fun getDeliveryAddressName(): String =
        _legacyData.value?.addressName ?: locationDataRepository.getLocationData().getAddressName()

    fun getPaymentState(): PaymentState = paymentStateRepository.paymentState

    fun getBffOrigin(): String = bffInitialValues.bffOrigin

    fun getRestoreCheckoutFromBackgroundState(): RestoreCheckoutFromBackground =
        restoreCheckoutFromBackground

    // Gated by mustRefreshBff, which is cleared before launching, so repeat calls do nothing until
    // applySummaryData or refreshBffValues re-arms it. This path always uses getSummaryScreen with
    // the current selection and true as the third argument, unlike fetchSummaryScreen. On error it
    // publishes Error and reports the failure.
    fun reloadScreenViewsFromBff() {
        if (bffInitialValues.mustRefreshBff) {
            bffInitialValues.mustRefreshBff = false

            viewModelScope.launch(CoroutineExceptionHandler { _, error ->
                summaryState.value = SummaryState.Error(isRetry = false)
                summaryReportHandler.report(GET_SCREEN_VIEWS_FROM_BFF_ERROR_KEY, null, error)
            }) {
                val guid = cartGuid ?: checkoutStateRepository.cartGuid
                val instruments = bffInitialValues.instrumentsSelected
                val backendResponse = getSummaryScreen.execute(guid, instruments, true)
                checkCashOrPickUp(isReloadPm = false)
                applySummaryData(summaryDomain = backendResponse, isReloadPm = false)
            }
        }
    }

    // With instruments selected, the selection is sent through setInstrument; with none, the plain
    // screen is requested. Both use the stored guid or the repository guid.
    suspend fun fetchSummaryScreen(codeWallet: Boolean = false): SummaryScreen? {
        val guid = cartGuid ?: checkoutStateRepository.cartGuid
        val instruments = bffInitialValues.instrumentsSelected

        return if (instruments.isNotEmpty()) {
            setInstrument.execute(guid, instruments, codeWallet)
        } else {
            getSummaryScreen.execute(guid, instruments, codeWallet)
        }
    }

    fun getSummaryStateFlow(): MutableStateFlow<SummaryState> = summaryState

    fun getTipConfigRepositoryState(): TipConfigRepository =
        tipConfigRepository

    fun getTipsAmount(): LiveData<Double> =
        tipsManager.getTipsAmount()

    // Returns null unless the tips flag is exactly true, and also when no tip config has been
    // loaded.
    fun getTipsAvailable(): Boolean? =
        if (summaryFlags.isTipsEnabled == true) {
            tipConfigRepository.getTipConfig().value?.isTipsAvailable()
        } else {
            null
        }

    fun getTipsInput(): MutableLiveData<Boolean> = tipsManager.getTipsInput()

    // Stores the entered security code on the current credit card, then sends as a retry.
    fun setSecurityCodeAndOrder(securityCode: String) {
        shouldReloadCheckout = false
        getPaymentState().getCreditCard()?.setSecurityCode(securityCode)
        sendOrder(isRetry = true)
    }

    // Resends when a payment is selected. Otherwise, only while a background restore waits for
    // payment, it reports the payment as not found with isRetry true; in any other case it does
    // nothing.
    fun onPaymentRetry() {
        shouldReloadCheckout = false
        if (paymentStateRepository.paymentState.getSelectedPayment() != null) {
            sendOrder(isRetry = false)
        } else if (restoreCheckoutFromBackground.isWaitingForPayment()) {
            restoreCheckoutFromBackground.onPaymentNotFound(isRetry = true)
        }
    }

    // An extra that is not a RedirectType name throws inside valueOf, is printed, and leaves
    // UNKNOWN. Only USER_PAYMENT_INSTRUMENTS navigates; a missing extra does nothing.
    fun handleRedirect(intent: Intent?) {
        shouldReloadCheckout = false
        var redirectTo = RedirectType.UNKNOWN
        intent?.getStringExtra("REDIRECT_TO_EXTRA_KEY")?.let {
            try {
                redirectTo = RedirectType.valueOf(it)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
            if (redirectTo == RedirectType.USER_PAYMENT_INSTRUMENTS) {
                view?.goToPaymentInstruments()
            }
        }
    }

    fun clearTipsAndCache() {
        tipsManager.clearTips()
        tipsManager.clearCache()
    }

    // The first call reloads the summary and notifies the view; every later call is ignored.
    fun onJokerUpdate() {
        if (isJokerUpdateEnabled) {
            isJokerUpdateEnabled = false
            showLoadingData()
            reloadSummary()
            view?.onJokerUpdated()
        }
    }

    // Without a cart, only the spinner is raised. Otherwise the selection is replaced before the
    // request so that any concurrent fetch sees it.
    fun onNewInstrumentSelected(listInstruments: List<InstrumentSelectedInfo>) {
        showLoadingData()
        checkoutStateRepository.getCart()?.let { cart ->
            shouldReloadCheckout = false
            bffInitialValues.instrumentsSelected.apply {
                clear()
                addAll(listInstruments)
            }
            // Errors are only reported here, so the screen stays in its updating state.
            viewModelScope.launch(CoroutineExceptionHandler { _, error ->
                summaryReportHandler.report(ON_NEW_INSTRUMENT_SELECTED_ERROR_KEY, null, error)
            }) {
                // Kept false while this request runs, so reloadScreenViewsFromBff cannot start a
                // parallel fetch; applySummaryData re-arms it on success.
                bffInitialValues.mustRefreshBff = false
                showLoadingData()
                val result = setInstrument.execute(
                    cartGuid = cart.getGuid(),
                    listNewInstruments = listInstruments,
                    isReloadPm = true,
                )
                checkCashOrPickUp(isReloadPm = true)
                applySummaryData(summaryDomain = result, isReloadPm = true)
            }
        }
    }

    // Writes the tip to the holder sent with the order and to the tips manager's selected amount.
    // It persists the tip only when it is not the default, so a default tip is never saved as a
    // user choice.
    fun setTipAmount(amount: Double?, isDefaultValue: Boolean) {
        bffInitialValues.tipAmount = amount
        tipsManager.getSelectedAmount().value = amount
        if (!isDefaultValue) {
            tipConfigRepository.saveTipAmount(amount = amount)
        }
    }

    // When wallet balance is applied, it updates the cart's balance and passes reloadSummary as
    // the first callback and reloadScreenViewsFromBff as the trailing one. Without applied
    // balance, it goes straight to reloadScreenViewsFromBff.
    fun updateCartWalletBalance() {
        if (paymentStateRepository.paymentState.getWalletBalance().isApplied()) {
            val amount = paymentStateRepository.paymentState.getWalletBalance().getAmount()
            val instrumentId =
                paymentStateRepository.paymentState.getWalletBalance().getInstrumentId()
            cartManager.updateWalletBalance(
                amount = amount,
                instrumentId = instrumentId,
                {
                    reloadSummary()
                },
            ) {
                reloadScreenViewsFromBff()
            }
        } else {
            reloadScreenViewsFromBff()
        }
    }

    // Looks only at the first selected instrument, or at pickup. On an instrument reload, cash or
    // pickup forces the tip to zero and saves it.
    private fun checkCashOrPickUp(isReloadPm: Boolean) {
        val firstInstrument = bffInitialValues.instrumentsSelected.firstOrNull()
        if (firstInstrument?.id != INSTRUMENT_CASH && !checkoutStateRepository.isPickUp) {
            _cashOrPickUp.value = false
        } else {
            _cashOrPickUp.value = true
            if (isReloadPm) {
                setTipAmount(amount = ZERO_VALUE, isDefaultValue = false)
            }
        }
    }

    // Runs as configSummary's finish hook. During a background restore it resends the order if a
    // payment is still selected; otherwise it signals a non-retry payment-not-found.
    private fun restoreCheckoutIfNeeded() {
        if (restoreCheckoutFromBackground.isRestoring()) {
            if (paymentStateRepository.paymentState.getSelectedPayment() != null) {
                sendOrder(isRetry = false)
            } else {
                restoreCheckoutFromBackground.onPaymentNotFound(isRetry = false)
            }
        }
    }

    private fun getShopId(): Long? =
        checkoutStateRepository.getCart()?.getShopId()

    companion object {
        private const val CHECKOUT_ORIGIN_KEY = "CHECKOUT"
        const val CVV_REQUEST_CODE = 123
        // Instrument id compared against the selection to detect cash payment for tip handling.
        const val INSTRUMENT_CASH = "INS-GEN-CASH"
        private const val ZERO_VALUE = 0.0
        private const val VALIDATE_ADDRESS_ID_ERROR_KEY = "validate_address_id"
        private const val ON_NEW_INSTRUMENT_SELECTED_ERROR_KEY = "on_new_instrument_selected"
        private const val GET_SCREEN_VIEWS_FROM_BFF_ERROR_KEY = "get_screen_views_from_bff"
    }
}
