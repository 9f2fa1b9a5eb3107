/*
 * Drives the food cart screen: it loads a cart through the cart client, keeps the latest
 * CartInformation in LiveData, and turns user actions into cart client calls, UI state and
 * tracking events. These actions are deleting an item, changing a quantity, adding a suggested
 * product, editing notes and continuing to checkout. setCartParams has to run before anything
 * reads cartGuid, because that field is lateinit; initViewModel starts collecting cart summary
 * events and requestFoodCart fills the cart. Views read the cart through a mapped LiveData, so
 * each raw value passes through applyMovProgressStep, which remembers the last progress step. The
 * flags isProceedingToCheckout and isOperationRunning keep cart edits and the checkout step from
 * overlapping.
 */
package com.renretix.food_cart.businesslogic.viewmodels

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import cartclientmodels.CartInformationSummary
import com.renretix.cart_client.businesslogic.models.AddCartItemRequest
import com.renretix.food_cart.businesslogic.entities.CartFee
import com.renretix.food_cart.businesslogic.entities.CartInformation
import com.renretix.food_cart.businesslogic.entities.CartItemData
import com.renretix.food_cart.businesslogic.entities.CartModality
import com.renretix.food_cart.businesslogic.entities.CartPriceSummary
import com.renretix.food_cart.businesslogic.entities.CartSummary
import com.renretix.food_cart.businesslogic.entities.CrossSellingParams
import com.renretix.food_cart.businesslogic.entities.DeliverySchedule
import com.renretix.food_cart.businesslogic.entities.ProductModel
import com.renretix.food_cart.businesslogic.entities.SuggestedProduct
import com.renretix.food_cart.businesslogic.entities.UpsellingModel
import com.renretix.food_cart.businesslogic.entities.BackState
import com.renretix.food_cart.businesslogic.entities.CartSnackBarState
import com.renretix.food_cart.businesslogic.entities.CartStateModel
import com.renretix.food_cart.businesslogic.entities.CartViewState
import com.renretix.food_cart.businesslogic.entities.OneClickLoaderState
import com.renretix.food_cart.businesslogic.entities.ProductAction
import com.renretix.food_cart.businesslogic.entities.ViewStateEvent
import com.renretix.food_cart.businesslogic.handlers.CartUpdateStateHandler
import com.renretix.cart_client.businesslogic.exceptions.ApiErrorException
import com.renretix.cart_client.presentation.ObserveCartEventUseCase
import com.renretix.cart_client.presentation.models.AvailableOccasion
import com.renretix.cart_client.presentation.models.SummaryId
import com.renretix.commons.util.functions.DispatcherType
import com.renretix.commons.util.functions.launchSafe
import com.renretix.food_cart.businesslogic.entities.SnackBarType
import com.renretix.food_cart.businesslogic.managers.FoodCartTracePerformanceManagerImpl
import com.renretix.food_cart.businesslogic.service.GreenComponentStringProvider
import com.renretix.food_cart.businesslogic.tracking.CartLoadedModel
import com.renretix.food_cart.businesslogic.tracking.CartTracker
import com.renretix.food_cart.businesslogic.tracking.CartTrackingAdapter
import com.renretix.food_cart.businesslogic.tracking.GreenComponentTrackingManager
import com.renretix.food_cart.businesslogic.tracking.manager.OneClickToAddTrackingManager
import com.renretix.food_cart.businesslogic.usecases.foodcart.FoodCartUseCases
import com.renretix.food_cart.businesslogic.usecases.foodcart.TrackPreOrderBottomSheet
import com.renretix.food_cart.view.activities.FoodCartActivity
import com.renretix.food_cart.view.customviews.compose.swicthdelivery.UiDeliveryType
import com.renretix.food_cart.view.proxy.CartClientUseCases
import com.renretix.food_cart.view.uimodels.MovProgressUIModel
import com.renretix.food_cart.view.uimodels.UiModalitySwitchInfo
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import stringproviders.StringProvider

class FoodCartViewModel(
    val foodCartUseCases: FoodCartUseCases,
    val cartClient: CartClientUseCases,
    val cartUpdateStateHandler: CartUpdateStateHandler,
    val trackingManager: CartTracker,
    private val trackingModelGenerator: CartTrackingAdapter,
    private val foodCartTracePerformanceManager: FoodCartTracePerformanceManagerImpl,
    private val greenComponentTrackingManager: GreenComponentTrackingManager,
    val oneClickToAddTrackingManager: OneClickToAddTrackingManager,
    val stringProvider: StringProvider,
    val greenComponentStringProvider: GreenComponentStringProvider,
    private val getFoodCartEventFlow: ObserveCartEventUseCase,
    private val dispatcherType: DispatcherType,
) : ViewModel() {

    /**
     * Raw cart as returned by the cart client or edited locally; methods write here, while views
     * and most readers use the mapped cartInformation.
     */
    private var _cartInformationModel = MutableLiveData<CartInformation>()
    /**
     * As a LiveData.map result it runs the mapping and holds a value only while it has an active
     * observer, so cartInformation.value can be null before the screen observes it; the methods
     * reading it then return early.
     */
    val cartInformation: LiveData<CartInformation> by lazy {
        _cartInformationModel.map { applyMovProgressStep(it) }
    }
    private val _snackBarState = MutableLiveData<CartSnackBarState>()
    private val _cartState = MutableLiveData<CartStateModel>()
    private val _navState = MutableLiveData<ViewStateEvent>()
    private val _initCrossSellingParams = MutableLiveData<CrossSellingParams>()
    val initCrossSellingParams: LiveData<CrossSellingParams> = _initCrossSellingParams
    private val _isJokerAvailable = MutableLiveData<Boolean>()
    private val isJokerAvailable: LiveData<Boolean> = _isJokerAvailable
    private val _backState = MutableLiveData<BackState>()
    val backState: LiveData<BackState> = _backState
    private val _shopName = MutableLiveData<String?>(null)
    /**
     * Starts true and is set false only after requestFoodCart loads the cart.
     */
    private val _showNavBarSkeleton = MutableLiveData(true)
    private val _disablePickUpTooltip = MutableLiveData(false)
    private val _showPreOrderToolTip = MutableLiveData(false)
    private val showPreOrderToolTip: LiveData<Boolean> = _showPreOrderToolTip
    private val _showPreOrderCoachMark = MutableLiveData(false)
    private val showPreOrderCoachMark: LiveData<Boolean> = _showPreOrderCoachMark
    private val _showSearchMoreProducts = MutableLiveData(false)
    private val showSearchMoreProducts: LiveData<Boolean> = _showSearchMoreProducts
    private val _cartViewState = MutableLiveData<CartViewState>()
    private val _oneClickLoaderState = MutableLiveData<OneClickLoaderState>()
    private val _disableProgressMode = MutableLiveData(false)
    private val _realStateComponentUrl = MutableStateFlow<String?>(null)

    /**
     * occasion, origin, shopId and cartGuid are filled by setCartParams; shopId, cartGuid and
     * occasion go into each cart client call here, and reading cartGuid before setCartParams
     * throws UninitializedPropertyAccessException.
     */
    var occasion = ""
    private var origin = ""
    var shopId = 0L
    lateinit var cartGuid: String
    /**
     * Compose state, so composables reading it recompose. It is true from handleContinueTapped
     * until onViewStarted, and while it is true deletes, quantity changes and one-click adds are
     * ignored.
     */
    var isProceedingToCheckout by mutableStateOf(false)
        private set
    /**
     * Pending debounce job of onMenuProductUpdate; each quantity change cancels it and replaces
     * it.
     */
    private var timerJob: Job? = null
    /**
     * True from the first quantity change of a burst until its timer fires, so the item is marked
     * as updating only once per burst.
     */
    private var isUpdating = false
    private var greenComponentChecked = false
    private var traceInfo: CartInformation.TraceInfo? = null
    var timesPickupTooltipShown: Int = 0
    var isReorder: Boolean = false
    /**
     * Set while a cart edit is in flight; handleContinueTapped returns without navigating while it
     * is true.
     */
    private var isOperationRunning = false
    /**
     * Step chosen by the last applyMovProgressStep call; it decides how the next step is picked.
     */
    private var previousMovProgressStep: MovProgressUIModel.Step? = null

    /**
     * Passes each cart summary event to handleCartSummary for as long as the collecting coroutine
     * runs; initViewModel starts it.
     */
    private fun collectCartUpdate() {
        launchSafe(dispatcherType = dispatcherType) {
            getFoodCartEventFlow().collect { cart ->
                handleCartSummary(cart)
            }
        }
    }

    /**
     * Picks the minimum order progress step from the previous step and the new model. Example:
     * with previous PARTNER_MOV, a reached model with plus null satisfies isFreeDelivery != false
     * and gives HIDE_MOV_PARTNER, while plus.isFreeDelivery false gives SHOW_PLUS_MOV. After
     * PLUS_MOV or SHOW_PLUS_MOV, a model with isFreeDelivery true gives HIDE_PLUS_MOV. Every other
     * case keeps the model's own step.
     */
    fun applyMovProgressStep(info: CartInformation): CartInformation {
        // Without a progress model the cart passes through unchanged, and the remembered step is
        // left as it was.
        val model = info.movProgress ?: return info
        val step = when (previousMovProgressStep) {
            MovProgressUIModel.Step.PARTNER_MOV -> {
                when {
                    model.isReached && model.plus?.isFreeDelivery != false -> MovProgressUIModel.Step.HIDE_MOV_PARTNER
                    model.isReached && model.plus?.isFreeDelivery == false -> MovProgressUIModel.Step.SHOW_PLUS_MOV
                    else -> model.step
                }
            }

            MovProgressUIModel.Step.PLUS_MOV, MovProgressUIModel.Step.SHOW_PLUS_MOV -> {
                when {
                    model.plus?.isFreeDelivery == true -> MovProgressUIModel.Step.HIDE_PLUS_MOV
                    else -> model.step
                }
            }

            else -> model.step
        }
        // Stored before returning, so a later mapping, such as the one after onMenuProductUpdate
        // writes a mapped copy back, sees this step as the previous one.
        previousMovProgressStep = step
        return info.copy(movProgress = model.copy(step = step))
    }

    /**
     * Emits an add product navigation event with the shop, the cart id and the joker status;
     * nothing is emitted when the mapped cart has no value.
     */
    private suspend fun navigationToNewAddProductConfiguration(origin: String) {
        val info = cartInformation.value ?: return
        _navState.value = ViewStateEvent.NavigateToAddProduct(
            origin,
            shopId,
            "cart",
            info.id.toString(),
            foodCartUseCases.jokerInformation.isJokerActive(shopId),
            isReorder
        )
    }

    /**
     * Deletes the item remotely and shows the returned cart. On any exception it shows an error
     * snackbar titled with the item name only (quantity 0) and rethrows, so onMenuProductDelete
     * decides whether the error is swallowed.
     */
    private suspend fun removeProduct(cartItem: CartItemData) {
        try {
            val cartInformation = cartClient.deleteItem(shopId, cartGuid, occasion, cartItem.id)

            // A cart left with no items is not pushed to the screen; handleCartSummary sets
            // CartStateModel.Empty when a summary with an empty product list arrives.
            if (cartInformation.cartTotals.items.isNotEmpty()) {
                _cartInformationModel.value = cartInformation
            }

            // Ends the update progress that onMenuProductDelete began with
            // cartUpdateStateHandler.start.
            cartUpdateStateHandler.reset()
            trackCartUpdated("delete_product", cartItem)
        } catch (e: Exception) {
            val errorMessage = stringProvider.errorMessage()
            showProductUpdateError(cartItem, 0, errorMessage)
            throw e
        }
    }

    private fun trackPlusCartShown(info: CartInformation) {
        if (info.summary?.isPlus == true) {
            trackingManager.trackPlusCartShown(shopId)
        }
    }

    /**
     * Reports the high delay banner only for plus carts whose modality is Switchable with DELIVERY
     * selected; any other modality, or a cart that is not plus, sends nothing.
     */
    fun trackDeliveryModality(info: CartInformation) {
        if (info.summary?.isPlus == true) {
            (info.modality as? CartModality.Switchable)?.takeIf { it.switchInfo.selectedOccasion == UiModalitySwitchInfo.SelectedOccasion.DELIVERY }?.let {
                trackingManager.trackHighDelayBannerShown(shopId)
            }
        }
    }

    private fun trackCartUpdated(deleteType: String, cartItem: CartItemData) {
        launchSafe {
            trackingManager.trackCartUpdated(deleteType, cartItem)
        }
    }

    /**
     * Builds the cart loaded event. The shipping fee is the amount of the first Shipping fee as
     * text, or empty when there is none; a missing guid, name or partner id becomes an empty
     * string, and isDefaultPickup is true only for PICK_UP.
     */
    fun trackCartInformation(occasion: AvailableOccasion, summary: CartSummary) {
        val shippingFee = summary.fees.firstOrNull { it is CartFee.Shipping }?.amount?.toString() ?: ""
        val isDefaultPickup = if (occasion == AvailableOccasion.PICK_UP) true else false
        trackingManager.trackCartLoaded(
            CartLoadedModel(
                shippingFee,
                summary.guid ?: "",
                summary.name ?: "",
                isDefaultPickup,
                summary.businessType,
                summary.partnerId?.toString() ?: ""
            )
        )
    }

    /**
     * Launches the notes update and waits for it with join, so the caller, handleContinueTapped,
     * goes on only after the call ends.
     */
    private suspend fun updateCartNotes() {
        launchSafe(dispatcherType = dispatcherType) {
            updateCartNotesInternal()
        }.join()
    }

    private suspend fun updateCartNotesInternal() {
        // Sends only the message of the raw model's notes; when no cart is loaded it returns
        // without a call.
        val notes = _cartInformationModel.value?.notes ?: return
        cartClient.updateCartNotes(shopId, cartGuid, occasion, notes.message)
    }

    /**
     * Sets Empty only when the product list is present and empty; a null list falls through to the
     * subtotal branch. Valid needs a SUBTOTAL entry with both an amount and a currency, otherwise
     * the cart state keeps its last value.
     */
    private suspend fun handleCartSummary(cart: CartInformationSummary) {
        val items = cart.products

        if (items != null && items.isEmpty()) {
            _cartState.value = CartStateModel.Empty
            trackingManager.trackCartDeleted(isReorder)
        } else {
            val amount = cart.summaryItems
            if (amount != null) {
                val total = amount.find { it.id == SummaryId.SUBTOTAL }?.value
                val value = total?.amount
                val currency = total?.currency
                if (value != null && currency != null) {
                    _cartState.value = CartStateModel.Valid(value, currency)
                    launchSafe {
                        verifyMaxItemsPerShop()
                    }
                }
            }
        }
    }

    private suspend fun verifyMaxItemsPerShop() {}

    private suspend fun updateProduct(item: CartItemData, newQuantity: Int) {
        launchSafe(
            dispatcherType = dispatcherType,
            onError = { showProductUpdateError(item, newQuantity, stringProvider.errorMessage()) }
        ) {
            updateProductAsync(item, newQuantity)
        }
    }

    private suspend fun updateProductAsync(item: CartItemData, newQuantity: Int) {}

    fun buildRealStateUrl() {
        launchSafe(dispatcherType = dispatcherType) {
            buildRealStateUrlInternal()
        }
    }

    private suspend fun buildRealStateUrlInternal() {}

    /**
     * Either builds the component URL or checks the joker status, so isJokerAvailable is filled
     * here only when the plus component is disabled.
     */
    fun checkPlusComponentEnabled() {
        launchSafe(dispatcherType = dispatcherType) {
            val enabled = foodCartUseCases.checkPlusComponentIsEnabled.fetchEnabled()
            if (enabled) {
                buildRealStateUrl()
            } else {
                checkJokerStatus()
            }
        }
    }

    /**
     * Builds the swipe model from the mapped cart; nothing is tracked when the cart has no value
     * or the adapter returns null.
     */
    fun trackProductSwiped(cartItemData: CartItemData) {
        launchSafe(dispatcherType = dispatcherType) {
            val info = cartInformation.value ?: return@launchSafe
            trackingModelGenerator.toProductSwipedModel(info, cartItemData.productId)?.let {
                trackingManager.trackProductSwiped(it)
            }
        }
    }

    fun getBackState() = backState

    /**
     * DELAY is the debounce in milliseconds for quantity changes; HUB_PREFIX and
     * RESOLVER_SHOP_DETAIL decide in handleNavArgs whether back leads to a URL.
     */
    companion object {
        const val ASAP = "asap"
        private const val DELAY: Long = 2000
        private const val HUB_PREFIX = "hub_"
        const val RESOLVER_SHOP_DETAIL = "SHOPDETAIL"
        private const val TOOLTIP_SHOWN_THRESHOLD = 2
    }

    fun trackReadMoreClicked(productId: Int, categoryId: Long, isPlusView: Boolean) {
        launchSafe(dispatcherType = dispatcherType) {
            trackingManager.trackReadMore(
                shopId,
                isPlusView,
                categoryId,
                productId
            )
        }
    }

    fun getCartInformation(): LiveData<CartInformation> {
        return cartInformation
    }

    fun trackUpsellingLoaded(
        upsellingModel: UpsellingModel
    ) {
        launchSafe(dispatcherType = dispatcherType) {
            trackingManager.trackUpsellingLoaded(upsellingModel, this@FoodCartViewModel)
        }
    }

    fun getCartState() = _cartState

    fun getCartViewState() = _cartViewState

    fun getDisablePickUpTooltip() = _disablePickUpTooltip

    fun getInitCrossSellingParams() = initCrossSellingParams

    fun getNavState() = _navState

    fun getOneClickLoaderState() = _oneClickLoaderState

    fun getRealStateComponentUrl() = _realStateComponentUrl

    fun getShowNavBarSkeleton() = _showNavBarSkeleton

    fun getShowPreOrderCoachMark() = showPreOrderCoachMark

    fun getShowPreOrderToolTip() = showPreOrderToolTip

    fun getShowSearchMoreProducts() = showSearchMoreProducts

    fun getSnackBarState() = _snackBarState

    /**
     * Each call wraps the handler's state flow in a new LiveData.
     */
    fun getCartUpdateLiveData() = cartUpdateStateHandler.state.asLiveData()

    /**
     * Order matters here. A disabled cart emits ShowUnavailable first, and a running edit blocks
     * checkout. Then the flag is raised so no new edits start, and the notes are saved and awaited
     * before the Checkout event is emitted.
     */
    fun handleContinueTapped() {
        launchSafe(dispatcherType = dispatcherType) {
            if (!foodCartUseCases.foodCartEnabled.isEnabled()) {
                _navState.value = ViewStateEvent.ShowUnavailable
                return@launchSafe
            }
            if (isOperationRunning) return@launchSafe

            isProceedingToCheckout = true
            updateCartNotes()

            _navState.value = ViewStateEvent.Checkout(
                cartGuid = cartGuid,
                shopId = shopId.toString()
            )
        }
    }

    /**
     * Starts the cart summary collection, the shop name load and the plus subscription
     * observation, each in its own coroutine.
     */
    fun initViewModel() {
        launchSafe(dispatcherType = dispatcherType) {
            collectCartUpdate()
        }
        loadShopName()
        observePlusSubscription()
    }

    fun getIsJokerAvailable() = isJokerAvailable

    private fun loadShopName() {
        launchSafe(dispatcherType = dispatcherType) {
            _shopName.value = foodCartUseCases.currentShop.fetch().name
        }
    }

    private fun observePlusSubscription() {
        launchSafe(dispatcherType = dispatcherType, onError = {}) {
            observePlusSubscriptionAsync()
        }
    }

    private suspend fun observePlusSubscriptionAsync() {}

    fun navigationToEditProductConfiguration(action: ProductAction.Edit) {
        launchSafe(dispatcherType = dispatcherType) {
            navigationToEditProductConfigurationInternal(action)
        }
    }

    private suspend fun navigationToEditProductConfigurationInternal(action: ProductAction.Edit) {}

    /**
     * Publishes cross selling params for the current shop together with currency and joker status;
     * a shop without a name publishes nothing.
     */
    fun initCrossSelling() {
        launchSafe(dispatcherType = dispatcherType) {
            val shop = foodCartUseCases.currentShop.fetch()
            val id = shop.id
            val partnerId = shop.partnerId
            val name = shop.name ?: return@launchSafe
            _initCrossSellingParams.value = CrossSellingParams(
                id,
                partnerId,
                name,
                foodCartUseCases.currency.fetch(),
                foodCartUseCases.jokerInformation.isJokerActive(id)
            )
        }
    }

    /**
     * Back leads to a built URL only when args exist and either the origin starts with hub_ or the
     * resolver is SHOPDETAIL. For example, origin hub_home gives BackState.Url, while null args or
     * origin home give BackState.None. The flash type comes from the mapped cart and is null if no
     * cart has been shown yet.
     */
    fun handleNavArgs(args: FoodCartActivity.NavArgs?) {
        _backState.value = if (args != null && (args.origin?.startsWith(HUB_PREFIX) == true || args.resolver == RESOLVER_SHOP_DETAIL)) {
            BackState.Url(
                foodCartUseCases.urlBuilder.buildUrl(
                    args.partnerId,
                    args.occasion,
                    args.origin,
                    cartInformation.value?.trace?.flashType
                )
            )
        } else {
            BackState.None
        }
    }

    /**
     * Ends the update progress and shows an error snackbar. Title example: item Pizza with
     * newQuantity 3 gives 3x Pizza, while 0, as removeProduct passes, gives just Pizza.
     */
    fun showProductUpdateError(
        item: CartItemData,
        newQuantity: Int?,
        message: String
    ) {
        cartUpdateStateHandler.reset()
        _snackBarState.value = CartSnackBarState(
            isActive = true,
            message = message,
            title = if (newQuantity == 0) item.name else "${newQuantity}x ${item.name}"
        )
    }

    fun onClickAddProductNavigation(isAllowed: Int, model: ProductModel) {
        launchSafe(dispatcherType = dispatcherType) {
            onClickAddProductNavigationInternal(isAllowed, model)
        }
    }

    private suspend fun onClickAddProductNavigationInternal(isAllowed: Int, model: ProductModel) {}

    fun onDeliveryTypeClicked(uiDeliveryType: UiDeliveryType) {
        launchSafe(dispatcherType = dispatcherType) {
            onDeliveryTypeClickedInternal(uiDeliveryType)
        }
    }

    private suspend fun onDeliveryTypeClickedInternal(uiDeliveryType: UiDeliveryType) {}

    fun onDisabledProgressMode() {
        launchSafe(dispatcherType = dispatcherType) {
            _disableProgressMode.value = true
        }
    }

    fun setGreenComponentChecked(value: Boolean) {
        greenComponentChecked = value
        launchSafe(dispatcherType = dispatcherType) {
            greenComponentTrackingManager.trackGreenComponent(value)
        }
    }

    fun onJokerViewShown() {
        launchSafe(dispatcherType = dispatcherType) {
            onJokerViewShownInternal()
        }
    }

    private suspend fun onJokerViewShownInternal() {}

    fun onMapClick() {
        launchSafe(dispatcherType = dispatcherType) {
            val shop = foodCartUseCases.currentShop.fetch()
            _navState.value = ViewStateEvent.OpenMap(foodCartUseCases.urlBuilderReal.buildUrl(shop.id, shop.name, occasion))
        }
    }

    fun showRetrySnackBar() {
        _snackBarState.value = CartSnackBarState(
            isActive = true,
            message = stringProvider.retry()
        )
    }

    /**
     * Ignored once checkout has started. isOperationRunning is cleared in also, before any
     * rethrow, so a failed delete does not leave checkout blocked.
     */
    fun onMenuProductDelete(cartItemData: CartItemData) {
        launchSafe(dispatcherType = dispatcherType) {
            if (isProceedingToCheckout) return@launchSafe
            isOperationRunning = true
            // Only ApiErrorException itself is swallowed; any other failure is rethrown
            runCatching {
                cartUpdateStateHandler.start()
                removeProduct(cartItemData)
            }.also { isOperationRunning = false }.exceptionOrNull()?.let {
                if (it.javaClass != ApiErrorException::class.java) throw it
            }
        }
    }

    /**
     * Debounces quantity changes. Each call cancels the pending timer and starts a new 2000 ms
     * one, so taps at 0, 500 and 900 ms send one update at about 2900 ms with the last quantity.
     * Only the first call of a burst marks the item and the price summary as updating.
     */
    fun onMenuProductUpdate(newQuantity: Int, cartItemData: CartItemData) {
        if (!isProceedingToCheckout) {
            isOperationRunning = true

            if (!isUpdating) {
                cartUpdateStateHandler.start()
                isUpdating = true
                val cartInformation = cartInformation.value
                if (cartInformation != null) {
                    // Writes a copy of the mapped cart back to the raw LiveData, so it is mapped
                    // again against the step remembered from the last mapping.
                    _cartInformationModel.value = cartInformation.copy(
                        cartTotals = cartInformation.cartTotals.copy(items = cartInformation.cartTotals.items.map {
                            // Matches by reference, so cartItemData must be the instance from the
                            // current list; an equal copy is not marked.
                            if (it === cartItemData) it.asUpdating() else it
                        }),
                        priceSummary = cartInformation.priceSummary?.asUpdating()
                    )
                }
            }

            timerJob?.cancel()
            timerJob = launchSafe(
                dispatcherType = dispatcherType,
                onError = { showProductUpdateError(cartItemData, newQuantity, stringProvider.errorMessage()) }
            ) {
                delay(DELAY)
                // Cleared before the update so the next change starts a new burst and marks the
                // item again.
                isUpdating = false
                updateProduct(cartItemData, newQuantity)
            }
        }
    }

    /**
     * Keeps the edited notes only locally, with isEdited set; updateCartNotes sends them when
     * continue is tapped. Ignored when no cart is loaded.
     */
    fun onNotesChanged(newValue: String) {
        val cartInformation = _cartInformationModel.value
        if (cartInformation != null) {
            _cartInformationModel.value = cartInformation.copy(notes = cartInformation.notes.copy(isEdited = true, message = newValue))
        }
    }

    /**
     * A failure shows an error snackbar with only a title and the ERROR type.
     */
    fun onPreOrderDateTimeSelected(from: String) {
        launchSafe(dispatcherType = dispatcherType, onError = {
            _snackBarState.value = CartSnackBarState(
                isActive = true,
                message = null,
                title = stringProvider.error(),
                type = SnackBarType.ERROR
            )
        }) {
            onPreOrderDateTimeSelectedInternal(from)
        }
    }

    private suspend fun onPreOrderDateTimeSelectedInternal(from: String) {}

    fun onScreenBottomReached() {
        launchSafe(dispatcherType = dispatcherType) {
            onScreenBottomReachedInternal()
        }
    }

    private suspend fun onScreenBottomReachedInternal() {}

    fun navigateToShop() {
        _navState.value = ViewStateEvent.NavigateToShop(
            foodCartUseCases.urlBuilder.buildUrl(
                shopId,
                occasion,
                origin,
                cartInformation.value?.trace?.flashType
            )
        )
    }

    fun hideSnackBar() {
        _snackBarState.value = CartSnackBarState(
            isActive = false
        )
    }

    /**
     * Clears the checkout flag when the screen starts again, so edits work after coming back, and
     * tells the joker use case that the cart screen is showing.
     */
    fun onViewStarted() = launchSafe(dispatcherType = dispatcherType) {
        isProceedingToCheckout = false
        foodCartUseCases.cartScreenShowingToJoker.setShowing(true)
    }

    fun onViewStopped() = launchSafe(dispatcherType = dispatcherType) {
        foodCartUseCases.cartScreenShowingToJoker.setShowing(false)
    }

    /**
     * Loads the cart and fills the screen state. On failure, an ApiErrorException whose message is
     * exactly INTERNAL SERVER ERROR emits a Checkout event with true as first argument; any other
     * error sets BackState.None.
     */
    fun requestFoodCart() {
        launchSafe(dispatcherType = dispatcherType, onError = {
            if (it is ApiErrorException && it.errorInfo?.message == "INTERNAL SERVER ERROR") {
                _navState.value = ViewStateEvent.Checkout(
                    true,
                    cartGuid,
                    shopId.toString()
                )
            } else {
                _backState.value = BackState.None
            }
        }) {
            val cartInformation = cartClient.getCartInformation(shopId, cartGuid, occasion)
            // Kept so stopPerformanceTrace can report the flash type and cart id.
            traceInfo = cartInformation.trace
            _cartInformationModel.value = cartInformation
            val schedule = cartInformation.schedule
            // A closed schedule with no chosen time shows the pre-order tooltip, and an open one
            // asks the use case whether to show the coach mark; a closed schedule with a chosen
            // time shows neither.
            if (schedule is DeliverySchedule.ClosedState && schedule.scheduledTime == null) {
                _showPreOrderToolTip.value = true
            } else if (schedule is DeliverySchedule.OpenedState) {
                _showPreOrderCoachMark.value = foodCartUseCases.showPreOrderCoachMark.shouldShow()
            }
            _showNavBarSkeleton.value = false
            _showSearchMoreProducts.value = foodCartUseCases.searchMoreProductsIsEnabled.isEnabled()

            // The cart viewed and occasion events are sent only when the adapter builds a model;
            // the upselling model here has an empty origin.
            trackingModelGenerator.toCartTrackingModel(
                cartInformation,
                UpsellingModel(origin = ""),
                isReorder,
                origin
            )?.let {
                trackingManager.trackCartViewed(it)
            }
            trackingModelGenerator.toOccasionModel(cartInformation)?.let {
                trackingManager.trackOccasion(it)
            }
            trackPlusCartShown(cartInformation)
            trackDeliveryModality(cartInformation)
        }
    }

    fun onOneClickLoaderState(state: OneClickLoaderState) {
        _oneClickLoaderState.value = state
    }

    fun setReorder(value: Boolean) {
        isReorder = value
    }

    /**
     * Must run before any method that reads cartGuid, since that field is lateinit.
     */
    fun setCartParams(shopId: Long, cartGuid: String, occasion: String, origin: String) {
        this.shopId = shopId
        this.cartGuid = cartGuid
        this.occasion = occasion
        this.origin = origin
    }

    fun startPerformanceTrace() {
        foodCartTracePerformanceManager.getTrace().start()
    }

    fun stopPerformanceTrace() {
        // Falls back to empty strings when no cart has loaded yet, because traceInfo is set only
        // in requestFoodCart.
        val flashType = traceInfo?.flashType ?: ""
        val cartId = traceInfo?.cartId ?: ""
        foodCartTracePerformanceManager.recordTrace(flashType, cartId)
    }

    fun trackCheckoutClicked() {
        launchSafe(dispatcherType = dispatcherType) {
            val info = cartInformation.value ?: return@launchSafe
            trackingManager.trackCheckoutClicked(
                trackingModelGenerator.toCheckoutModel(info)
            )
        }
    }

    fun trackJokerTierReached() {
        launchSafe(dispatcherType = dispatcherType) {
            foodCartUseCases.trackJokerTierReached.trackTierReached()
        }
    }

    fun trackPreOrderBottomSheetClosed() {
        launchSafe(dispatcherType = dispatcherType) {
            foodCartUseCases.trackPreOrderBottomSheet.track(shopId, TrackPreOrderBottomSheet.BottomSheetAction.CLOSED)
        }
    }

    /**
     * Adds a suggested product with one click. A missing product or a started checkout returns
     * before any state changes. The loader shows Loading at the list position; the success path
     * and the error handler both set it back to Idle and clear isOperationRunning, and on error
     * the snackbar title reads, for example, 2x Soup.
     */
    fun addItemToCart(model: SuggestedProduct, quantity: Int, position: Int) {
        if (model.product == null) return
        if (isProceedingToCheckout) return
        isOperationRunning = true
        launchSafe(dispatcherType = dispatcherType, onError = {
            isOperationRunning = false
            _snackBarState.value = CartSnackBarState(
                isActive = true,
                message = stringProvider.addProductErrorMessage(),
                title = "${quantity}x ${model.product?.name}"
            )
            onOneClickLoaderState(OneClickLoaderState.Idle)
        }) {
            // Non-null is checked at the top of the method.
            val product = model.product!!
            oneClickToAddTrackingManager.trackAddClicked(product.id, model.categoryId)
            onOneClickLoaderState(OneClickLoaderState.Loading(position))
            val cartInformation = cartClient.addItem(
                cartGuid,
                shopId,
                occasion,
                AddCartItemRequest(product.id, quantity, emptyList())
            )
            _cartInformationModel.value = cartInformation
            _cartViewState.value = CartViewState.ProductAdded(cartInformation)
            val trackingModel = trackingModelGenerator.toOneClickModel(cartInformation, model, quantity)
            if (trackingModel != null) {
                foodCartUseCases.oneClickToAdd.track(trackingModel)
            }
            onOneClickLoaderState(OneClickLoaderState.Idle)
            isOperationRunning = false
        }
    }

    fun trackPreOrderBottomSheetShown() {
        launchSafe(dispatcherType = dispatcherType) {
            foodCartUseCases.trackPreOrderBottomSheet.track(shopId, TrackPreOrderBottomSheet.BottomSheetAction.SHOWN)
        }
    }

    /**
     * Reloads the cart only when the joker was last seen as available and is no longer active; an
     * unknown or false status does nothing.
     */
    fun checkJokerExpiration() {
        launchSafe(dispatcherType = dispatcherType) {
            if (isJokerAvailable.value != true) return@launchSafe
            if (foodCartUseCases.jokerInformation.isJokerActive(shopId).not()) {
                requestFoodCart()
            }
        }
    }

    /**
     * Sends start for a closed schedule without a chosen time and edit otherwise; nothing is sent
     * when no cart is loaded. The schedule comes from the raw model and the business type from the
     * mapped one, empty when missing.
     */
    fun trackPreOrderConfigurationButtonClicked() {
        launchSafe(dispatcherType = dispatcherType) {
            val item = _cartInformationModel.value?.schedule ?: return@launchSafe
            val businessType = cartInformation.value?.summary?.businessType ?: ""
            val action = when (item) {
                is DeliverySchedule.ClosedState -> if (item.scheduledTime == null) "start" else "edit"
                is DeliverySchedule.OpenedState -> "edit"
            }
            foodCartUseCases.preOrderConfiguration.track(shopId, businessType, action)
        }
    }

    /**
     * Fills isJokerAvailable, which checkJokerExpiration reads.
     */
    fun checkJokerStatus() {
        launchSafe(dispatcherType = dispatcherType) {
            _isJokerAvailable.value = foodCartUseCases.jokerInformation.isJokerActive(shopId)
        }
    }

    /**
     * Builds the delete model from the mapped cart; nothing is tracked when the cart has no value
     * or the adapter returns null.
     */
    fun trackProductDeleteClicked(cartItemData: CartItemData) {
        launchSafe(dispatcherType = dispatcherType) {
            val info = cartInformation.value ?: return@launchSafe
            trackingModelGenerator.toProductDeleteModel(info, cartItemData.productId)?.let {
                trackingManager.trackProductDeleteClicked(it)
            }
        }
    }

    /**
     * Returns a copy with isUpdating set, used by onMenuProductUpdate while a change is pending.
     */
    private fun CartItemData.asUpdating(): CartItemData {
        return copy(isUpdating = true)
    }

    private fun CartPriceSummary.asUpdating(): CartPriceSummary {
        return copy(isUpdating = true)
    }
}
