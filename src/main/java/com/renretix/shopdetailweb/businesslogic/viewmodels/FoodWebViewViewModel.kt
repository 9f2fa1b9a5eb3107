/*
 * Drives a web-based shop screen: it loads the shop, checks whether the joker is available, and
 * creates, reloads, switches or deletes the cart through the use cases. Results reach the page as
 * JavaScript strings and reach the screen as LiveData values or one-shot ViewState actions. Every
 * public action except the trace calls and unlockWebEventListener runs inside launchTaskViewModel
 * with the MAIN dispatcher type. initShopAndCart should come first, because it stores the shop id,
 * pickup flag and reorder flag that later calls read. Cart-created events are held back until
 * unlockWebEventListener releases the mutex.
 */
package com.renretix.shopdetailweb.businesslogic.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.renretix.base_webview.managers.JavaScriptConverter
import com.renretix.commons.util.functions.DispatcherType
import com.renretix.commons.util.functions.launchTaskViewModel
import com.renretix.food_commons.businesslogic.entities.FoodInitCartResult
import com.renretix.food_commons.businesslogic.entities.FoodUpdateCartResult
import com.renretix.models.extensions.orZero
import com.renretix.shopdetailweb.businesslogic.entities.EventDetail
import com.renretix.shopdetailweb.businesslogic.entities.MyOrderInformation
import com.renretix.shopdetailweb.businesslogic.entities.SwitchOccasionEventDetail
import com.renretix.shopdetailweb.businesslogic.entities.SwitchOccasionFailedEvent
import com.renretix.shopdetailweb.businesslogic.entities.WebEvent
import com.renretix.shopdetailweb.businesslogic.handlers.FoodWebViewTraceHandler
import com.renretix.shopdetailweb.businesslogic.managers.FoodWebViewReportManager
import com.renretix.shopdetailweb.businesslogic.tracking.FoodShopDetailWebViewTrackingManager
import com.renretix.shopdetailweb.businesslogic.viewmodels.usecases.FoodWebViewUseCases
import com.renretix.shopdetailweb.utils.FoodWebViewEvents
import com.renretix.shopdetailweb.view.uimodels.FoodWebViewUiModel
import com.renretix.shopdetailweb.view.uimodels.ViewState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

/**
 * Web-facing events go out through onSendEvent as JavaScript strings; one-shot navigation and
 * dialogs go through uiAction, and screen data through LiveData.
 */
internal class FoodWebViewViewModel(
    private val useCase: FoodWebViewUseCases,
    private val trackingManager: FoodShopDetailWebViewTrackingManager,
    private val reportManager: FoodWebViewReportManager,
    private val pageLoadedTraceHandler: FoodWebViewTraceHandler,
    private val javaScriptConverter: JavaScriptConverter,
) : ViewModel() {

    /**
     * Every task here is launched with this dispatcher type, and LiveData fields are written with
     * value, which Android allows only on the main thread.
     */
    private val dispatcher = DispatcherType.MAIN

    private val _urlSite = MutableLiveData<String>()
    private val _myCtaInfo = MutableLiveData<MyOrderInformation>()

    /**
     * Built with no replay and no buffer, so emit suspends until all current collectors take the
     * string, and a string emitted while nothing collects is lost.
     */
    private val _onSendEvent = MutableSharedFlow<String>()
    private val _isJokerAvailable = MutableLiveData<Boolean>()

    /**
     * Also has no replay, so a dialog or navigation state emitted before the screen starts
     * collecting is never delivered.
     */
    private val _uiAction = MutableSharedFlow<ViewState>()
    private val _showFooter = MutableLiveData<Boolean>()
    private val _reloadWebView = MutableLiveData<Boolean>()

    /**
     * Stays null until initShopAndCart runs, and later tasks skip their work or fall back while it
     * is null.
     */
    private var shopId: Long? = null
    private var businessType: String = ""
    private var cartId: String? = null
    private var occasion: String = ""
    private var isPickup: Boolean = false
    private var isReorder: Boolean = false
    /**
     * Set only when initCart does not succeed and never cleared here, and while it is true
     * trackCartDeletingDialog leaves the cart in place.
     */
    private var initCartFailed: Boolean = false
    private var isJokerShop: Boolean = false

    // Starts locked so that web events wait until the web listener is ready
    private val webEventListenerMutex: Mutex = Mutex(locked = true)

    val myCtaInfo: MutableLiveData<MyOrderInformation> get() = _myCtaInfo
    val onSendEvent: Flow<String> get() = _onSendEvent.asSharedFlow()
    val isJokerAvailable: LiveData<Boolean> get() = _isJokerAvailable
    val uiAction: Flow<ViewState> get() = _uiAction.asSharedFlow()
    val showFooter: MutableLiveData<Boolean> get() = _showFooter
    val reloadWebView: MutableLiveData<Boolean> get() = _reloadWebView
    val urlSite: LiveData<String> get() = _urlSite

    fun initCart(occasion: String, isPickup: Boolean) {
        launchTaskViewModel(dispatcher) {
            when (val result = useCase.initCart(isPickup = isPickup)) {
                is FoodInitCartResult.Success -> {
                    // The id is stored before sendCartCreatedEvent runs, because that method reads
                    // cartId and sends nothing without it.
                    cartId = result.cartId
                    sendCartCreatedEvent(null)
                }
                else -> {
                    reportManager.reportCartServiceLoad()
                    initCartFailed = true
                }
            }
        }
    }

    fun initShopAndCart(shopId: Long, isPickup: Boolean, isReorder: Boolean, cartCreated: Boolean, businessType: String, occasion: String, restored: Boolean) {
        // The fields are assigned synchronously before any task starts, so calls made right after
        // this one already see the new shop id and flags.
        this.businessType = businessType
        this.shopId = shopId
        this.occasion = occasion
        this.isPickup = isPickup
        this.isReorder = isReorder
        launchTaskViewModel(dispatcher) {
            useCase.initShop(shopId)
            isJokerShop = useCase.isJokerAvailable(shopId)
            // When the shop has no joker, stored joker data is cleared before any cart is opened
            // or created.
            if (!isJokerShop) {
                useCase.clearDataOfJoker()
            }
            // Reorder opens the cart right away with no shop or cart id; a restored or already
            // created cart is kept as it is, and otherwise a new cart is created.
            if (isReorder) {
                _uiAction.emit(ViewState.LaunchCheckout(true, "", 0L))
            } else if (!restored && !cartCreated) {
                initCart(occasion, isPickup)
            }
        }

        // This collector runs on viewModelScope for the ViewModel's whole life, so calling
        // initShopAndCart again adds a duplicate collector.
        viewModelScope.launch {
            useCase.listenCartItemChange()
                .asFlow()
                .collect {
                    // Each cart item change recomputes the full order information and replaces the
                    // CTA value.
                    _myCtaInfo.value = useCase.getMyOrderInformation()
                }
        }
    }

    fun onJokerViewLoaded() {
        launchTaskViewModel(dispatcher) {
            // Without a shop id from initShopAndCart, nothing is loaded.
            isJokerShop = useCase.isJokerAvailable(shopId ?: return@launchTaskViewModel)
            // When the joker is available only the CTA info is refreshed; otherwise
            // checkJokerState asks again and publishes the answer to isJokerAvailable.
            if (isJokerShop) {
                _myCtaInfo.value = useCase.getMyOrderInformation()
            } else {
                checkJokerState(shopId ?: return@launchTaskViewModel)
            }
        }
    }

    fun showFooter(isVisible: Boolean) {
        launchTaskViewModel(dispatcher) {
            _showFooter.value = isVisible
        }
    }

    fun sendCartCreatedEvent(preOrderAvailableTimeIntervalInfo: String?) {
        launchTaskViewModel(dispatcher) {
            // With no cart id yet nothing is sent, so this is a no-op until initCart has set
            // cartId.
            val id = cartId ?: return@launchTaskViewModel
            // Waits until the web event listener has been unlocked
            webEventListenerMutex.lock()
            // Unlocking right after taking the lock lets each queued sender pass in turn and
            // leaves the mutex open, so later senders do not wait.
            webEventListenerMutex.unlock()
            // A null or blank interval gives the base detail, so both "" and "  " produce
            // EventDetail.Base(id) and only non-blank text adds the pre-order info.
            val detail = if (!preOrderAvailableTimeIntervalInfo.isNullOrBlank()) {
                EventDetail.PreOrder(id, preOrderAvailableTimeIntervalInfo)
            } else {
                EventDetail.Base(id)
            }
            sendGenericEvent(WebEvent(detail), FoodWebViewEvents.CART_CREATED.value)
        }
    }

    fun checkJokerState(shopId: Long) {
        launchTaskViewModel(dispatcher) {
            _isJokerAvailable.value = useCase.isJokerAvailable(shopId)
        }
    }

    fun buildUrl(model: FoodWebViewUiModel?) {
        launchTaskViewModel(dispatcher) {
            // With a null model the task returns and urlSite keeps its old value.
            _urlSite.value = useCase.getUrl(model ?: return@launchTaskViewModel)
        }
    }

    /**
     * A system back with products in the cart asks first; a back confirmed in the exit dialog, or
     * one with an empty cart, leaves the shop.
     */
    fun onBackPressed(isNativeBack: Boolean) {
        launchTaskViewModel(dispatcher) {
            trackingManager.backButtonClicked(isNativeBack)
            if (isNativeBack && useCase.cartHasProducts()) {
                trackingManager.cartDeletingDialog()
                _uiAction.emit(ViewState.ShowExitDialog)
            } else {
                // The cart is deleted here unless init failed or the shop has the joker, and then
                // CloseWebView is emitted.
                trackCartDeletingDialog()
                _uiAction.emit(ViewState.CloseWebView)
            }
        }
    }

    fun reloadCart(shopId: Long, occasion: String) {
        launchTaskViewModel(dispatcher) {
            // A thrown error becomes a failed result whose getOrNull is null, so it counts as a
            // failure like any non-Success result and reaches the page as CART_REFRESH_FAILED with
            // no detail.
            val result = runCatchingCancellableCoroutine { useCase.initCart(isPickup = isPickup) }
            if (result.getOrNull() !is FoodInitCartResult.Success) {
                reportManager.reportCartServiceReload()
                sendGenericEvent(null, FoodWebViewEvents.CART_REFRESH_FAILED.value)
            }
        }
    }

    fun sendGenericEvent(event: Any?, id: String) {
        launchTaskViewModel(dispatcher) {
            // The converter turns the id and the optional event object into one script string for
            // the web view, and event is null for CART_REFRESH_FAILED.
            _onSendEvent.emit(javaScriptConverter.getJavaScript(id, event))
        }
    }

    fun trackCartDeletingDialog() {
        launchTaskViewModel(dispatcher) {
            // The cart is deleted on leaving only when init succeeded and the joker is not
            // available, so a joker-held cart is kept.
            if (initCartFailed || isJokerShop) return@launchTaskViewModel
            trackingManager.cartDeleted(isReorder)
            useCase.deleteCart()
        }
    }

    fun unlockWebEventListener() {
        // Mutex.unlock throws IllegalStateException when the mutex is not locked, so this must run
        // once, while the initial lock is still held.
        webEventListenerMutex.unlock()
    }

    fun startPageLoadedTrace() = pageLoadedTraceHandler.startTrace()
    fun stopPageLoadedTrace() = pageLoadedTraceHandler.stopTrace()

    fun requestOpenCart() {
        launchTaskViewModel(dispatcher) {
            // When no cart was created, orEmpty passes "" as the cart id.
            _uiAction.emit(ViewState.LaunchCheckout(false, cartId.orEmpty(), shopId.orZero()))
        }
    }

    fun updateDeliveryTypeFromCart(shopId: Long, isStorePickingUp: Boolean) {
        launchTaskViewModel(dispatcher) {
            val result = runCatchingCancellableCoroutine { useCase.updateDeliveryTypeFromCart(isStorePickingUp) }
            if (result.getOrNull() is FoodUpdateCartResult.Success) {
                // The pickup flag changes only on success, so a later reloadCart creates the cart
                // in the new mode.
                isPickup = isStorePickingUp
            } else {
                val eventName = FoodWebViewEvents.SWITCH_OCCASION_FAILED.value
                // The same event name serves as the script id and inside the event detail.
                sendGenericEvent(SwitchOccasionFailedEvent(SwitchOccasionEventDetail(eventName)), eventName)
                reportManager.reportCartServiceReload()
            }
        }
    }

    fun deleteCart() {
        launchTaskViewModel(dispatcher) {
            // Unlike trackCartDeletingDialog, this deletes with no check of initCartFailed or
            // isJokerShop and with no tracking call.
            useCase.deleteCart()
        }
    }

}
