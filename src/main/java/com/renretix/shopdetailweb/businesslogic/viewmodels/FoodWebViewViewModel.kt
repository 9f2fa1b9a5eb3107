package com.renretix.shopdetailweb.businesslogic.viewmodels

import actions.ViewState
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renretix.base_webview.managers.JavaScriptConverter
import com.renretix.commons.util.functions.DispatcherType
import com.renretix.commons.util.functions.launch
import com.renretix.shopdetailweb.businesslogic.entities.EventDetail
import com.renretix.shopdetailweb.businesslogic.entities.WebEvent
import com.renretix.shopdetailweb.businesslogic.tracking.FoodShopDetailWebViewTrackingManager
import com.renretix.shopdetailweb.businesslogic.viewmodels.usecases.ShopDetailUseCases
import com.renretix.shopdetailweb.utils.FoodWebViewEvents
import com.renretix.shopdetailweb.view.uimodels.FoodWebViewUiModel
import com.renretix.shopdetailweb.businesslogic.entities.JokerStatus
import domain.ReloadError
import extensions.orZero
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import reporting.ViewErrorHandler
import tracing.TraceHandler
import uistate.FoodWebViewUiState
import uistate.InitCartUseCase
import uistate.MyCtaInfo
import uistate.UrlSiteInfo

/**
 * Web-facing events go out through onSendEvent as JavaScript strings; one-shot navigation and
 * dialogs go through uiAction, and screen data through LiveData and uiState.
 */
class FoodWebViewViewModel(
    private val useCase: ShopDetailUseCases,
    private val pageLoadedTraceHandler: TraceHandler,
    private val menuLoadedTraceHandler: TraceHandler,
    private val headerLoadedTraceHandler: TraceHandler,
    private val javaScriptConverter: JavaScriptConverter,
    private val trackingManager: FoodShopDetailWebViewTrackingManager,
    private val reportManager: ViewErrorHandler,
    private val dispatcher: DispatcherType
) : ViewModel() {

    private val _urlSite = MutableLiveData<UrlSiteInfo>()
    private val _myCtaInfo = MutableLiveData<MyCtaInfo>()

    private val _onSendEvent = MutableSharedFlow<String>()
    private val _isJokerAvailable = MutableLiveData<Boolean>()

    private val _uiAction = MutableSharedFlow<ViewState>()
    private val _showFooter = MutableLiveData<Boolean>()
    private val _reloadWebView = MutableLiveData<Boolean>()
    private val _uiState = MutableStateFlow<FoodWebViewUiState?>(null)

    private var shopId: Long? = null
    private var businessType: String = ""
    private var cartId: String? = null
    private var occasion: String = ""
    private var isPickup: Boolean = false
    private var isReorder: Boolean = false
    private var initCartFailed: Boolean = false
    private var jokerStatus: JokerStatus = JokerStatus()

    // Starts locked so that web events wait until the web listener is ready
    private val webEventListenerMutex: Mutex = Mutex(locked = true)

    val myCtaInfo: MutableLiveData<MyCtaInfo> get() = _myCtaInfo
    val onSendEvent: Flow<String> get() = _onSendEvent.asSharedFlow()
    val isJokerAvailable: LiveData<Boolean> get() = _isJokerAvailable
    val uiAction: Flow<ViewState> get() = _uiAction.asSharedFlow()
    val showFooter: MutableLiveData<Boolean> get() = _showFooter
    val reloadWebView: MutableLiveData<Boolean> get() = _reloadWebView
    val urlSite: LiveData<UrlSiteInfo> get() = _urlSite
    val uiState: StateFlow<FoodWebViewUiState?> get() = _uiState

    fun initCart(occasion: String, isPickup: Boolean) {
        launch(dispatcher = dispatcher) {
            useCase.initCartUseCase(occasion, isPickup, isReorder)
                .onSuccess { initCartUseCase ->
                    cartId = initCartUseCase.cartId
                    buildUiState(initCartUseCase)
                    sendCartCreatedEvent(initCartUseCase.shopInfo.preOrderAvailableTimeIntervalInfo)
                }.onFailure {
                    _uiAction.emit(ViewState.ErrorDialog(ErrorType.InitCart))
                    // Recorded so that leaving the screen does not delete a cart that was never
                    // created.
                    initCartFailed = true
                }
        }
    }

    /**
     * Stores the shop context before launching, so later calls such as requestOpenCart and
     * reloadCart use these values.
     */
    fun initShopAndCart(shopId: Long, isPickup: Boolean, isReorder: Boolean, cartCreated: Boolean, businessType: String, occasion: String, restored: Boolean) {
        this.businessType = businessType
        this.shopId = shopId
        this.occasion = occasion
        this.isPickup = isPickup
        this.isReorder = isReorder
        // Joker status is read before the cart is chosen so trackCartDeletingDialog sees it; when
        // the joker is not available, its saved data is cleared first.
        launch(dispatcher = dispatcher) {
            jokerStatus = useCase.jokerStatusUseCase().getJokerStatus(shopId)
            if (!jokerStatus.isAvailable()) {
                useCase.clearDataOfJokerUseCase().clearData()
            }
            // Reorder opens the cart right away with no shop or cart id; a restored or already
            // created cart reuses the stored id, and otherwise a new cart is created.
            if (isReorder) {
                _uiAction.emit(ViewState.OpenCart(0L, "", true))
            } else if (restored || cartCreated) {
                getCartId()
            } else {
                initCart(occasion, isPickup)
            }
        }

        // These two collectors run on viewModelScope for the ViewModel's whole life, so calling
        // initShopAndCart again adds duplicate collectors.
        viewModelScope.launch {
            useCase.myOrderInformationUseCase()
                .invoke(shopId)
                .collect { myCtaInfo ->
                    _myCtaInfo.value = myCtaInfo
                }
        }

        viewModelScope.launch {
            useCase.preOrderInformationUseCase()
                .invoke()
                .collect { preOrderAvailableTimeIntervalInfo ->
                    sendCartCreatedEvent(preOrderAvailableTimeIntervalInfo)
                }
        }
    }

    private suspend fun getCartId() {
        val id = useCase.cartIdUseCase().getCartId()
        // A blank stored id is treated as no cart, and the view is told the cart was cleared
        // instead of sending a cart-created event.
        if (id.isBlank()) {
            _uiAction.emit(ViewState.CartCleared)
        } else {
            cartId = id
            sendCartCreatedEvent(null)
        }
    }

    private suspend fun showSavedCartsDialog() {
        val shopName = useCase.shopNameUseCase().getShopName().orEmpty()
        _uiAction.emit(ViewState.SavedCartsModal(shopName))
        trackingManager.trackSavedCartModalLoaded()
    }

    private suspend fun trackCartDeleted() {
        trackingManager.cartDeleted(isReorder)
    }

    private suspend fun buildUiState(initCartUseCase: InitCartUseCase?) {
        if (initCartUseCase == null) {
            _uiState.value = FoodWebViewUiState.Loading
        } else if (useCase.modalitySwitchUseCase().isModalitySwitchEnabled().not()) {
            _uiState.value = FoodWebViewUiState.Loading
        } else {
            _uiState.value = FoodWebViewUiState.Loaded(action = initCartUseCase, footerVisible = false)
        }
    }

    fun onJokerViewLoaded(action: String?) {
        launch(dispatcher = dispatcher) {
            // Without a shop id from initShopAndCart, nothing is tracked or loaded.
            jokerStatus = useCase.jokerStatusUseCase().getJokerStatus(shopId ?: return@launch)
            trackingManager.onJokerLoadedAction(action)
            if (jokerStatus.isAvailable()) {
                useCase.getMyCtaInfoUseCase().getMyCtaInfo()
                    .onSuccess { myCtaInfo ->
                        _myCtaInfo.value = myCtaInfo
                    }
            } else {
                checkJokerState(shopId ?: return@launch)
            }
        }
    }

    fun observePlusSubscription() {
        launch(dispatcher = dispatcher) {
            useCase
                .plusSubscriptionMessagingUseCase()
                .observeSubscription()
                .collect { plusSubscription ->
                    sendGenericEvent(
                        plusSubscription,
                        FoodWebViewEvents.PLUS_SUBSCRIPTION_MESSAGING.value
                    )
                }
        }
    }

    fun showFooter(isVisible: Boolean) {
        launch(dispatcher = dispatcher) {
            _showFooter.value = isVisible
        }
    }

    fun updateFooterVisibility(footerVisible: Boolean) {
        // Footer visibility only applies once the state is Loaded; in Loading or null it is
        // ignored, not stored for later.
        when (val state = _uiState.value) {
            is FoodWebViewUiState.Loaded -> {
                _uiState.value = state.copy(footerVisible = footerVisible)
            }
            else -> Unit
        }
    }

    fun onSavedCartsModalDismissed() {
        launch(dispatcher = dispatcher) {
            useCase.clearDataOfJokerUseCase().clearData()
            _uiAction.emit(ViewState.CartCleared)
        }
    }

    fun onSavedCartsModalAccepted() {
        launch(dispatcher = dispatcher) {
            trackingManager.trackSavedCartModalButtonPressed()
            getCartId()
            _uiAction.emit(ViewState.FocusQuantityCart)
        }
    }

    fun sendCartCreatedEvent(preOrderAvailableTimeIntervalInfo: String?) {
        launch(dispatcher = dispatcher) {
            // With no cart id yet nothing is sent, so this is a no-op until initCart, getCartId or
            // a restored cart has set cartId.
            val id = cartId ?: return@launch
            // Waits until the web event listener has been unlocked
            webEventListenerMutex.lock()
            // Taking and at once releasing the lock is only a gate: it suspends until
            // unlockWebEventListener has run once, then lets every waiting and later cart-created
            // event through without holding the lock.
            webEventListenerMutex.unlock()
            // A blank interval counts as none, so only a non-blank value produces a PreOrder
            // detail.
            val detail = if (!preOrderAvailableTimeIntervalInfo.isNullOrBlank()) {
                EventDetail.PreOrder(id, preOrderAvailableTimeIntervalInfo)
            } else {
                EventDetail.Base(id)
            }
            sendGenericEvent(WebEvent(detail), FoodWebViewEvents.CART_CREATED.value)
        }
    }

    fun checkJokerState(shopId: Long) {
        launch(dispatcher = dispatcher) {
            val jokerStatus = useCase.jokerStatusUseCase().getJokerStatus(shopId)
            _isJokerAvailable.value = jokerStatus.isAvailable()
        }
    }

    fun buildUrl(model: FoodWebViewUiModel?) {
        launch(dispatcher = dispatcher) {
            val urlInfo = UrlSiteInfo(
                url = model?.url ?: return@launch,
                authorization = model.authorization,
                headers = model.headers,
                postData = model.postData
            )
            _urlSite.value = urlInfo
            // Browser tracking runs 400 ms after the URL is published, not right away.
            delay(400)
            trackingManager.trackBrowserPackage(framework = true, bckgrnd = true)
        }
    }

    fun onBackPressed(isSuccess: Boolean) {
        launch(dispatcher = dispatcher) {
            // On success the purchase event is sent before back navigation; the referral request
            // and the cart-deleting check always run.
            if (isSuccess) {
                trackingManager.onSuccessfulCartPurchase()
                sendGenericEvent(CartPurchasedSuccess(), FoodWebViewEvents.CART_PURCHASED_SUCCESS.value)
            }
            _uiAction.emit(ViewState.BackNavigation(isSuccess))
            sendGenericEvent(GetPreviousReferral(), FoodWebViewEvents.GET_PREVIOUS_REFERRAL.value)
            trackCartDeletingDialog()
        }
    }

    fun reloadCart(shopId: Long, occasion: String) {
        launch(dispatcher = dispatcher) {
            val result = execute { useCase.initCartUseCase.invoke(occasion, isPickup, false) }
            // Only failure is reported to the page; a successful reload sends no event and does
            // not change cartId.
            if (result.isFailure) {
                reportManager.reportError()
                // 0 is passed as the ReloadError argument.
                sendGenericEvent(ReloadError(0), FoodWebViewEvents.CART_REFRESH_FAILED.value)
            }
        }
    }

    fun sendGenericEvent(event: Any?, id: String) {
        launch(dispatcher = dispatcher) {
            _onSendEvent.emit(javaScriptConverter.messageToJSEvent(id, event))
        }
    }

    fun trackCartDeletingDialog() {
        launch(dispatcher = dispatcher) {
            // The cart is deleted on leaving only when init succeeded and the joker is neither
            // processing nor available, so a joker-held cart is kept.
            if (initCartFailed || jokerStatus.isProcessing() || jokerStatus.isAvailable()) return@launch
            trackCartDeleted()
            useCase.cartDeleteUseCase.delete()
        }
    }

    /**
     * Must be called only once: the mutex starts locked, and a second unlock of an unlocked Mutex
     * throws IllegalStateException.
     */
    fun unlockWebEventListener() {
        webEventListenerMutex.unlock()
    }

    fun stopPageLoadedTrace() = pageLoadedTraceHandler.stop()
    fun stopMenuLoadedTrace() = menuLoadedTraceHandler.stop()
    fun stopHeaderLoadedTrace() = headerLoadedTraceHandler.stop()
    fun stopTraceHandlers() {
        pageLoadedTraceHandler.reset()
        menuLoadedTraceHandler.reset()
        headerLoadedTraceHandler.reset()
    }

    fun requestOpenCart() {
        launch(dispatcher = dispatcher) {
            // A missing shop id becomes 0 and a missing cart id an empty string.
            _uiAction.emit(ViewState.OpenCart(shopId.orZero(), cartId.orEmpty(), false))
            useCase.cartOpenUseCase.open(shopId.orZero(), businessType, isPickup)
        }
    }

    fun onViewStarted() = launch(dispatcher = dispatcher) { useCase.setScreenShowingUseCase().setScreenShowing(isScreenShowing = true) }
    fun onViewStopped() = launch(dispatcher = dispatcher) { useCase.setScreenShowingUseCase().setScreenShowing(isScreenShowing = false) }
    fun onPreOrderDateTimeSelected(selectedDate: String) {
        launch(dispatcher = dispatcher) {
           execute {
               val response = useCase.updateDeliveryTimeUseCase().updateDeliveryTime(shopId ?: return@execute, isPickup, selectedDate, cartId)
               // If abuseLogout is absent, or the response is null, nothing happens: no logout and
               // no event.
               if (response?.usesInfo?.abuseLogout ?: return@execute) {
                   useCase.logoutUseCase().logout()
               } else {
                   sendCartCreatedEvent(response?.shopInfo?.preOrderAvailableTimeIntervalInfo)
               }
           }
        }
    }

    fun updateDeliveryTypeFromCart(shopId: Long, isStorePickingUp: Boolean) {
        launch(dispatcher = dispatcher) {
            execute { useCase.updateIsPickupUseCase().updateIsPickup(shopId, isStorePickingUp) }
        }
    }

    fun deleteCart() {
        launch(dispatcher = dispatcher) {
            useCase.cartDeleteUseCase.delete()
        }
    }

}
