/*
 * Drives a cart screen: it loads the current shop's cart lines, prices each one, and publishes
 * them together with cart totals, navigation events and age-check states through LiveData. Feature
 * flags fetched for the shop decide whether images are shown and whether updates and removals go
 * through the groceries cart use cases or the common cart ones. Each quantity change or removal
 * first raises the in-progress count on cartUpdateStateHandler and lowers it once the call
 * returns. Whenever the handler's flow emits Updated, a fresh subtotal is posted. Branded campaign
 * messages and tracking are checked after successful updates, and age, reliable-identity and
 * per-shop item-limit checks are run on demand.
 */
package com.renretix.groceries_shops_cart.businesslogic.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.renretix.commons.util.extensions.toNotNullable
import com.renretix.commons.util.functions.launchTaskViewModel
import com.renretix.fwf.businesslogic.config.FwfContextAttributes
import com.renretix.fwf.businesslogic.executor.FwfExecutor
import com.renretix.fwf.businesslogic.managers.FwfManagerInterface
import com.renretix.groceries_and_shops_commons.businesslogic.flags.GroceriesCommonFlags
import com.renretix.groceries_and_shops_commons.extensions.Discount
import com.renretix.groceries_and_shops_commons.extensions.obtainAppliedDiscount
import com.renretix.groceries_and_shops_commons.services.repositories.CartOperationResult
import com.renretix.groceries_shops_cart.businesslogic.entities.CartSummary
import com.renretix.groceries_shops_cart.businesslogic.flags.GroceriesCartFlags
import com.renretix.groceries_shops_cart.businesslogic.handlers.CartUpdateStateHandler
import com.renretix.groceries_shops_cart.businesslogic.tracking.CartListTrackingManager
import com.renretix.groceries_shops_cart.businesslogic.tracking.CartListUpdateTrackingModel
import com.renretix.groceries_shops_cart.businesslogic.usecases.GetBrandCampaign
import com.renretix.groceries_shops_cart.businesslogic.usecases.GetCartItemGroceriesPricing
import com.renretix.groceries_shops_cart.businesslogic.usecases.GetCartItems
import com.renretix.groceries_shops_cart.businesslogic.usecases.GetCartProduct
import com.renretix.groceries_shops_cart.businesslogic.usecases.GetCartSummary
import com.renretix.groceries_shops_cart.businesslogic.usecases.GetCurrency
import com.renretix.groceries_shops_cart.businesslogic.usecases.GetCurrentShop
import com.renretix.groceries_shops_cart.businesslogic.usecases.IsCartEmpty
import com.renretix.groceries_shops_cart.businesslogic.usecases.RemoveCartItem
import com.renretix.groceries_shops_cart.businesslogic.usecases.RemoveCartItemWithGroceriesCart
import com.renretix.groceries_shops_cart.businesslogic.usecases.UpdateCartItem
import com.renretix.groceries_shops_cart.businesslogic.usecases.UpdateCartItemWithGroceriesCart
import com.renretix.groceries_shops_cart.extensions.appliesDiscount
import com.renretix.groceries_shops_cart.extensions.toNotNullAndNotZero
import com.renretix.groceries_shops_cart.services.repositories.IdentityCardValidationRepository
import com.renretix.groceries_shops_cart.services.repositories.IdentityCardValidationRepositoryImp
import com.renretix.groceries_shops_cart.view.uimodels.AgeValidationState
import com.renretix.groceries_shops_cart.view.uimodels.CartListItemUIModel
import com.renretix.groceries_shops_cart.view.uimodels.CartState
import com.renretix.groceries_shops_cart.view.uimodels.CartUpdateState
import com.renretix.groceries_shops_cart.view.uimodels.CartViewInteraction
import com.renretix.models.agevalidation.AgeValidationDataSource
import com.renretix.models.cart.data.CommonCartItemData
import com.renretix.models.extensions.getRestaurantStatus
import com.renretix.models.extensions.empty
import com.renretix.models.models.shopping.Shop
import com.renretix.models.results.MessageType
import com.renretix.servicecore.internal.providers.ImageUrlProvider
import kotlin.coroutines.resume
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The shop, flag and message fields below are shared state written by coroutines launched from
 * this class, so initViewModel must run first to set currentShop before any method that reads it.
 */
class CartListViewModel(
    private val getCartItems: GetCartItems,
    val getCartSummary: GetCartSummary,
    private val getCurrency: GetCurrency,
    private val getCurrentShop: GetCurrentShop,
    private val removeCartItem: RemoveCartItem,
    private val removeCartItemGroceriesCart: RemoveCartItemWithGroceriesCart,
    private val updateCartItem: UpdateCartItem,
    private val updateCartItemGroceriesCart: UpdateCartItemWithGroceriesCart,
    private val getCartItemGroceriesPricing: GetCartItemGroceriesPricing,
    private val getCartProduct: GetCartProduct,
    private val identityCardValidationRepository: IdentityCardValidationRepository,
    private val ageValidationDataSource: AgeValidationDataSource,
    private val fwfExecutor: FwfExecutor,
    private val fwfManager: FwfManagerInterface,
    private val imageUrlProvider: ImageUrlProvider,
    private val trackingManager: CartListTrackingManager,
    val cartUpdateStateHandler: CartUpdateStateHandler,
    private val getBrandCampaign: GetBrandCampaign,
    private val isCartEmpty: IsCartEmpty,
) : ViewModel() {

    /**
     * Cached once in initViewModel; fetchCartItems, trackCartDeleted, verifyAgeValidation and
     * campaign tracking read this copy, while other methods call getCurrentShop again each time.
     */
    private var currentShop: Shop? = null
    /**
     * This and the two flags below stay false until checkFlags receives their values, so a delete
     * or update before the first fetch completes takes the common cart path.
     */
    var productConfigurationPXEnabled: Boolean = false

    var cartImageFlag: Boolean = false
    var cartGroceriesRealStockFlag: Boolean = false

    /**
     * Holds the whole list built by fetchCartItems; every fetch replaces it with a new
     * CartListUIModel rather than changing single rows.
     */
    private val _cartItemsList: MutableLiveData<CartListUIModel> = MutableLiveData()
    /**
     * Left public and mutable, unlike the other backing fields; sendCartUpdateUIEvent posts to it
     * from outside the update flow as well.
     */
    val _cartState: MutableLiveData<CartState> = MutableLiveData()
    private val _ageValidationState: MutableLiveData<AgeValidationState> = MutableLiveData()
    private val _navState: MutableLiveData<CartViewInteraction> = MutableLiveData()
    /**
     * Filled by getBrandCampaignMsgToShow with the text after the separator and cleared by
     * showSuccessAndXxYMaxRedemptionReached, so the two must run in that order within one check.
     */
    private var brandCampaignMaxReachedMsg: String? = null

    val ageValidationState: LiveData<AgeValidationState> get() = _ageValidationState
    val cartItemsList: LiveData<CartListUIModel> get() = _cartItemsList
    val cartState: LiveData<CartState> get() = _cartState
    val navState: LiveData<CartViewInteraction> get() = _navState
    /**
     * Adapts the handler's StateFlow, so observers see the same Updated or in-progress states that
     * collectCartUpdateState and the click guards react to.
     */
    val updateState: LiveData<CartUpdateState> get() = cartUpdateStateHandler.cartUpdateStateFlow.asLiveData()

    // Suspends until every feature flag has been received.
    private suspend fun checkFlags(shop: Shop): Boolean {
        // Attributes are set before the features are requested so that the flags are evaluated for
        // this shop's business type and isDarkstore value.
        setFwfProperties(shop)

        // Each get callback writes its flag field as data arrives; the coroutine resumes only
        // through the after block, and stays suspended until cancelled if that block never runs.
        return suspendCancellableCoroutine { continuation ->
            fwfExecutor.getFeatures { builder -> builder.run {
                get(
                    GroceriesCartFlags.AND_GROCERIES_PX_CART_IMAGE_PRODUCT.flagName,
                    defaultValue = true,
                ) { data ->
                    cartImageFlag = data.isEnabled
                }
                get(
                    GroceriesCommonFlags.AND_GROCERIES_PX_PRODUCT_REAL_STOCK.flagName,
                    defaultValue = true,
                ) { data ->
                    cartGroceriesRealStockFlag = data.isEnabled
                }
                get(
                    GroceriesCommonFlags.AND_GROCERIES_PX_PRODUCT_CONFIGURATION.flagName,
                    defaultValue = true,
                ) { data ->
                    productConfigurationPXEnabled = data.isEnabled
                }
                after {
                    // The isActive guard avoids resuming a continuation that was already cancelled
                    // or resumed, which suspendCancellableCoroutine would reject.
                    if (continuation.isActive) {
                        continuation.resume(true)
                    }
                }
            } }
        }
    }

    /**
     * collectLatest cancels a summary load still running for an earlier emission when a new state
     * arrives, so only the newest Updated state posts a subtotal.
     */
    private fun collectCartUpdateState() {
        launchTaskViewModel {
            cartUpdateStateHandler.cartUpdateStateFlow.collectLatest {
                if (it == CartUpdateState.Updated) {
                    sendCartUpdateUIEvent(getCartSummary())
                }
            }
        }
    }

    /**
     * Returns the text to show for the applied campaign; only for a max-reached message type is
     * the text split, and as a side effect the second part is stored in
     * brandCampaignMaxReachedMsg.
     */
    private fun getBrandCampaignMsgToShow(messageType: String?): String {
        var brandedCampaignMessage = getBrandCampaign()?.message.orEmpty()
        // The part after "||" is the message shown once the max redemption is reached.
        if (brandedCampaignMessage.contains("||") && xxyMaxRedemptionReached(messageType)) {
            // A limit of 0 means no limit, so "Buy 2||Max reached" gives ["Buy 2", "Max reached"]
            // and "a||b||c" gives three parts, of which only "a" and "b" are used.
            val msgs = brandedCampaignMessage.split("||", limit = 0)
            if (msgs.size >= 2) {
                brandCampaignMaxReachedMsg = msgs[1]
            }
            brandedCampaignMessage = msgs[0]
        }

        return brandedCampaignMessage
    }

    /**
     * Groceries pricing wins when it reports showDiscount, giving an NmrDiscount built from its
     * price, old price and the line's quantity; otherwise the menu product's applied discount is
     * used, and a line without a menu product yields null.
     */
    private suspend fun getDiscountInfo(cartItemData: CommonCartItemData): Discount? {
        val priceData = getCartItemGroceriesPricing(cartItemData.productGuid)
        return if (priceData != null && priceData.showDiscount) {
            Discount.NmrDiscount(priceData.price, priceData.oldPrice, cartItemData.productQuantity)
        } else {
            cartItemData.menuProduct?.let {
                it.obtainAppliedDiscount(cartItemData.productQuantity)
            }
        }
    }

    /**
     * Paired with getPrice: both read the same Discount, so a price of 2.0 with an old price of
     * 2.5 from an NmrDiscount gives 2.5 here and 2.0 there, while NoDiscount or null falls back to
     * the line's stored amounts.
     */
    private fun getOldPrice(
        discountInfo: Discount?,
        cartItemData: CommonCartItemData,
    ): Double =
        when (discountInfo) {
            is Discount.NmrDiscount -> discountInfo.oldPrice
            is Discount.RegularDiscount -> discountInfo.oldPrice
            is Discount.NoDiscount, null -> cartItemData.productAmountNoDiscount
        }

    private fun getPrice(
        discountInfo: Discount?,
        cartItemData: CommonCartItemData,
    ): Double =
        when (discountInfo) {
            is Discount.NmrDiscount -> discountInfo.price
            is Discount.RegularDiscount -> discountInfo.price
            is Discount.NoDiscount, null -> cartItemData.productAmount
        }

    /**
     * Used as the onError handler of update and delete coroutines; it lowers the in-progress count
     * so a thrown exception does not leave the handler counting an update that will never finish.
     */
    private fun onCartUpdateError() {
        cartUpdateStateHandler.decrementUpdateInProgress()
        _navState.postValue(CartViewInteraction.CartServiceUpdateError)
    }

    /**
     * Reports the product with a stock quantity of 0 for the current shop, then shows the
     * unavailable message; a null message becomes an empty string.
     */
    private fun onProductUnavailable(updateResult: CartOperationResult.NoStockError, isCartEmpty: Boolean, productId: Long) {
        getCurrentShop()?.let {
            trackingManager.trackNotEnoughStock(
                SCREEN_NAME,
                it.id.toString(),
                listOf(productId to NO_STOCK_QUANTITY),
            )
        }
        onProductUnavailable(updateResult.message.orEmpty(), isCartEmpty)
    }

    /**
     * isCartEmpty is passed to the view together with the message.
     */
    private fun onProductUnavailable(message: String, isCartEmpty: Boolean) {
        _navState.postValue(
            CartViewInteraction.CartServiceProductUnavailableError(
                message = message,
                isCartEmpty = isCartEmpty,
            ),
        )
    }

    /**
     * Tracking runs in its own coroutine, so the not-enough-stock event is posted without waiting
     * for it, and the stock quantity sent to tracking is the one reported by the update result.
     */
    private fun onSuccessWithStockChange(updateResult: CartOperationResult.SuccessWithStockChange, cartItemData: CartListItemUIModel) {
        launchTaskViewModel {
            getCurrentShop()?.let {
                trackingManager.trackNotEnoughStock(
                    SCREEN_NAME,
                    it.id.toString(),
                    listOf(cartItemData.productId to updateResult.stockQuantity),
                )
                // This toast is tracked with the "real_stock" type, passing the shop's business
                // type value as it is, whereas campaign tracking passes it through orEmpty.
                trackingManager.trackToastShown(
                    "real_stock",
                    SCREEN_NAME,
                    CART_SCREEN_TYPE,
                    it.id.toString(),
                    it.businessType.value,
                )
            }
        }
        _navState.postValue(
            CartViewInteraction.CartServiceNotEnoughStock(
                updateResult.message,
                updateResult.stockQuantity,
            ),
        )
    }

    /**
     * Campaign messages are checked only after a quantity update succeeds; removals never reach
     * this.
     */
    private fun onUpdateSuccess() {
        verifyBrandedCampaignMessage()
    }

    private suspend fun removeProductWithCommonCart(menuProduct: CartListItemUIModel) {
        // A null result is treated like false, so only an explicit true avoids the error event.
        val success = removeCartItem(menuProduct.guid)
        // The count is lowered before the result is checked, so it drops whether the removal
        // succeeded or failed.
        cartUpdateStateHandler.decrementUpdateInProgress()
        if (success != true) {
            _navState.postValue(CartViewInteraction.CartServiceUpdateError)
        }
    }

    private suspend fun removeProductWithGroceriesCart(menuProduct: CartListItemUIModel) {
        // Both success kinds are silent here; any error kind, including stock errors, becomes the
        // same generic update error.
        val result = removeCartItemGroceriesCart(menuProduct.guid)
        cartUpdateStateHandler.decrementUpdateInProgress()
        when (result) {
            is CartOperationResult.Success, is CartOperationResult.SuccessWithStockChange -> Unit
            is CartOperationResult.CartNotInitializedError,
            is CartOperationResult.GenericError,
            is CartOperationResult.NoStockError,
            is CartOperationResult.NotEnoughStockError,
            -> {
                _navState.postValue(CartViewInteraction.CartServiceUpdateError)
            }
        }
    }

    /**
     * Only subtotal and currency from the summary are forwarded to the view.
     */
    fun sendCartUpdateUIEvent(cartSummary: CartSummary) {
        _cartState.postValue(
            CartState.CartUpdate(
                cartSummary.subTotal,
                cartSummary.currency,
            ),
        )
    }

    private fun setFwfProperties(shop: Shop) {
        fwfManager.setUserAttribute(FwfContextAttributes.ATTR_BUSINESS_TYPE.value, shop.businessTypeId)
        fwfManager.setUserAttribute(FWF_DMART_PARAM, shop.isDarkstore)
    }

    /**
     * True only when the campaign code equals brandCampaignCodeType and the type is plain MULTIBUY
     * or MIXED, so max-reached types never pass this check.
     */
    private fun showCampaignMessage(brandCampaignTypeApplied: String?): Boolean {
        val isApplied = getBrandCampaign()?.code == brandCampaignCodeType
        return isApplied &&
            (brandCampaignTypeApplied == MessageType.MULTIBUY.type || brandCampaignTypeApplied == MessageType.MIXED.type)
    }

    /**
     * Posts only when getBrandCampaignMsgToShow stored a non-empty second part; the stored text is
     * cleared either way so it cannot leak into a later check.
     */
    private fun showSuccessAndXxYMaxRedemptionReached(brandCampaignMsgToShow: String) {
        if (!brandCampaignMaxReachedMsg.isNullOrEmpty()) {
            _navState.postValue(
                CartViewInteraction.BrandedCampaignMaxReachedMessage(
                    brandedCampaignMessage = brandCampaignMsgToShow,
                    brandedCampaignMaxReachedMessage = brandCampaignMaxReachedMsg.orEmpty(),
                ),
            )
        }
        brandCampaignMaxReachedMsg = null
    }

    /**
     * Tracked only when showCampaignMessage passes, using the cached shop; the quantity is every
     * digit in the campaign message joined together, so "Buy 3 pay 2" gives "32".
     */
    private fun trackBrandedCampaignExcludingFreeShipping(brandCampaignTypeApplied: String?) {
        if (showCampaignMessage(brandCampaignTypeApplied)) {
            val brandCampaignQuantity = getBrandCampaign()?.message?.filter { it.isDigit() }
            currentShop?.also {
                val toastId = trackingManager.getBrandCampaignToastType(brandCampaignTypeApplied, brandCampaignQuantity)
                trackingManager.trackToastShown(
                    toastId,
                    SCREEN_NAME,
                    CART_SCREEN_TYPE,
                    it.id.toString(),
                    it.businessType.value.orEmpty(),
                )
            }
        }
    }

    /**
     * Does nothing when no shop was cached by initViewModel.
     */
    fun trackCartDeleted() {
        currentShop?.let {
            trackingManager.trackCartDeleted(
                it.id,
                it.name,
                it.businessTypeId,
                it.getRestaurantStatus(),
            )
        }
    }

    /**
     * Any result other than true, null included, posts the error event; only success goes on to
     * the campaign message check.
     */
    internal suspend fun updateProductWithCommonCartManager(cartItemData: CartListItemUIModel, newQuantity: Int) {
        val success = updateCartItem(cartItemData.guid, newQuantity)
        cartUpdateStateHandler.decrementUpdateInProgress()
        if (success != true) {
            _navState.postValue(CartViewInteraction.CartServiceUpdateError)
        } else {
            onUpdateSuccess()
        }
    }

    internal suspend fun updateProductWithGroceriesCartManager(cartItemData: CartListItemUIModel, newQuantity: Int) {
        val updateResult = updateCartItemGroceriesCart(cartItemData.guid, newQuantity)
        cartUpdateStateHandler.decrementUpdateInProgress()
        // Read after the update has returned, so it reflects the cart after the change; a null
        // answer counts as not empty, and only the NoStockError branch uses it.
        val isCartEmpty = isCartEmpty() == true

        when (updateResult) {
            is CartOperationResult.Success -> {
                onUpdateSuccess()
            }

            is CartOperationResult.SuccessWithStockChange -> {
                onSuccessWithStockChange(updateResult, cartItemData)
            }

            is CartOperationResult.GenericError -> {
                _navState.postValue(CartViewInteraction.CartServiceUpdateError)
            }

            is CartOperationResult.CartNotInitializedError,
            is CartOperationResult.NotEnoughStockError -> {
                _navState.postValue(CartViewInteraction.CartServiceUpdateError)
            }

            is CartOperationResult.NoStockError -> {
                onProductUnavailable(updateResult, isCartEmpty, cartItemData.productId)
            }
        }
    }

    /**
     * Reads the handler's current value rather than waiting for it, so nothing is shown or tracked
     * while the flow holds any state other than Updated.
     */
    private fun verifyBrandedCampaignMessage() {
        if (cartUpdateStateHandler.cartUpdateStateFlow.value == CartUpdateState.Updated) {
            val brandCampaignTypeApplied = getBrandCampaign()?.messageType
            // Must run before the max-reached check below, since it fills
            // brandCampaignMaxReachedMsg that showSuccessAndXxYMaxRedemptionReached reads.
            val brandCampaignMsgToShow = getBrandCampaignMsgToShow(brandCampaignTypeApplied)
            if (xxyMaxRedemptionReached(brandCampaignTypeApplied)) {
                showSuccessAndXxYMaxRedemptionReached(brandCampaignMsgToShow)
            } else if (showCampaignMessage(brandCampaignTypeApplied) && brandCampaignMsgToShow.isNotEmpty()) {
                _navState.postValue(
                    CartViewInteraction.BrandedCampaignMessage(
                        brandedCampaignMessage = brandCampaignMsgToShow,
                    ),
                )
            }
            // Tracking is attempted after either branch, but it only fires when
            // showCampaignMessage passes.
            trackBrandedCampaignExcludingFreeShipping(brandCampaignTypeApplied)
        }
    }

    /**
     * Matches only the two max-reached message types; MULTIBUY and MIXED themselves do not count.
     */
    private fun xxyMaxRedemptionReached(brandCampaignTypeApplied: String?) =
        brandCampaignTypeApplied == MessageType.MIXED_MAX_REACHED.type || brandCampaignTypeApplied == MessageType.MULTIBUY_MAX_REACHED.type

    /**
     * Nothing is posted when no shop is cached; otherwise flags are awaited first, because the
     * image and real-stock values copied into each row depend on them.
     */
    fun fetchCartItems() {
        launchTaskViewModel {
            currentShop?.let { shop ->
                checkFlags(shop)
                val cartItemsData = getCartItems()
                val cartItems: MutableList<CartListItemUIModel> = mutableListOf()
                // Lines are priced one after another, each waiting for its own pricing call, and
                // the list is posted only once every line is built.
                for (cartItemData in cartItemsData) {
                    val discountInfo = getDiscountInfo(cartItemData)
                    val price = getPrice(discountInfo, cartItemData)
                    val oldPrice = getOldPrice(discountInfo, cartItemData)
                    val isRequireAgeCheck = cartItemData.menuProduct?.isRequiresAgeCheck.toNotNullable()
                    val productName = cartItemData.productName.toNotNullable()
                    val productId = cartItemData.productId
                    val maxQuantity = cartItemData.maxQuantity.toNotNullAndNotZero(99)
                    // With the image flag off every row gets a null image URL, and the posted
                    // model's showImage is false as well.
                    val productImage = if (cartImageFlag) imageUrlProvider.getDHCustomPhotos(cartItemData.productImage) else null
                    val quantity = cartItemData.productQuantity
                    val guid = cartItemData.productGuid
                    // Whether a discount counts also depends on the shop's isDiscountEnabled.
                    val hasDiscount = discountInfo?.appliesDiscount(shop.isDiscountEnabled).toNotNullable()
                    val realStock = cartItemData.stock
                    val validationMessage = cartItemData.validationMessage

                    cartItems.add(
                        CartListItemUIModel(
                            price = price,
                            oldPrice = oldPrice,
                            needValidation = isRequireAgeCheck,
                            productName = productName,
                            imageUrl = productImage,
                            quantity = quantity,
                            maxQuantity = maxQuantity,
                            guid = guid,
                            productId = productId,
                            appliesDiscount = hasDiscount,
                            realStockEnabled = cartGroceriesRealStockFlag,
                            productConfigurationPXEnabled = productConfigurationPXEnabled,
                            stock = realStock,
                            stockMessage = validationMessage,
                        ),
                    )
                }
                _cartItemsList.postValue(CartListUIModel(cartItems, currency = getCurrency(), showImage = cartImageFlag))
            }
        }
    }

    /**
     * currentShop is set before fetchCartItems so the launched fetch finds a shop, and collection
     * of update states starts last.
     */
    fun initViewModel() {
        currentShop = getCurrentShop()
        fetchCartItems()
        collectCartUpdateState()
    }

    /**
     * The items to highlight are passed on only when the user is not an adult.
     */
    fun onAgeValidationDialogResult(isAdult: Boolean, itemsToHighlight: List<Long>) {
        if (isAdult) {
            _navState.postValue(CartViewInteraction.AgeValidationOK)
        } else {
            _navState.postValue(CartViewInteraction.ShowAgeValidationItemsNotAllowed(itemsToHighlight))
        }
    }

    fun onMaxQuantityReached() {
        _navState.postValue(CartViewInteraction.ShowMaxQuantityReached)
    }

    /**
     * Clicks are ignored while the handler's flow holds any state other than Updated; navigation
     * happens only when both the cart product and the current shop are found.
     */
    fun onMenuProductClicked(menuProduct: CartListItemUIModel) {
        if (cartUpdateStateHandler.cartUpdateStateFlow.value == CartUpdateState.Updated) {
            launchTaskViewModel {
                val cartProduct = getCartProduct(menuProduct.guid)
                cartProduct?.let { menuProductData ->
                    getCurrentShop()?.let { shopData ->
                        _navState.postValue(
                            CartViewInteraction.NavigateToProduct(
                                cartItemData = menuProductData,
                                productConfigurationPXEnabled = productConfigurationPXEnabled,
                                shopId = shopData.id,
                            ),
                        )
                    }
                }
            }
        }
    }

    /**
     * The flag is read when the coroutine runs, choosing the groceries cart path when real stock
     * is on and the common cart path otherwise.
     */
    fun onMenuProductDelete(menuProduct: CartListItemUIModel) {
        launchTaskViewModel(onError = { onCartUpdateError() }) {
            cartUpdateStateHandler.incrementUpdatesInProgress()
            if (cartGroceriesRealStockFlag) {
                removeProductWithGroceriesCart(menuProduct)
            } else {
                removeProductWithCommonCart(menuProduct)
            }
        }
    }

    fun onMenuProductUpdate(cartItemData: CartListItemUIModel, newQuantity: Int?) {
        launchTaskViewModel(onError = { onCartUpdateError() }) {
            // A null quantity does nothing at all, so the in-progress count is not raised and no
            // update is sent.
            newQuantity?.let { quantity ->
                cartUpdateStateHandler.incrementUpdatesInProgress()
                if (cartGroceriesRealStockFlag) {
                    updateProductWithGroceriesCartManager(cartItemData, quantity)
                } else {
                    updateProductWithCommonCartManager(cartItemData, quantity)
                }
            }
        }
    }

    /**
     * Any action other than the three handled kinds is ignored.
     */
    fun onReliableAgeValidationResult(action: IdentityCardValidationViewModel.ValidationActions, itemsToHighlight: List<Long>) {
        when (action) {
            is IdentityCardValidationViewModel.ValidationActions.CanContinue ->
                _navState.postValue(CartViewInteraction.ReliableValidationOK)

            is IdentityCardValidationViewModel.ValidationActions.ServiceError ->
                _navState.postValue(CartViewInteraction.ShowReliableValidationServiceError)

            is IdentityCardValidationViewModel.ValidationActions.CannotContinue ->
                _navState.postValue(CartViewInteraction.ShowReliableValidationItemsNotAllowed(itemsToHighlight))

            else -> Unit
        }
    }

    /**
     * The product quantity is looked up again from the cart, so a line that is no longer found
     * reports 0; the order is always tracked as not a repeat order.
     */
    fun trackCartUpdated(model: CartListItemUIModel, cartUpdate: String) {
        launchTaskViewModel {
            val shop = getCurrentShop() ?: return@launchTaskViewModel
            val shopId = shop.id
            val shopName = shop.name
            val minDeliveryAmount = shop.minDeliveryAmount
            val subTotal = getCartSummary().subTotal
            val productId = model.productId
            val cartProductQuantity = getCartProduct(model.guid)?.productQuantity ?: 0
            val trackingModel =
                CartListUpdateTrackingModel(
                    shopId = shopId,
                    shopName = shopName,
                    shopStatus = shop.getRestaurantStatus(),
                    cartQuantity = cartProductQuantity,
                    shopMinDeliveryAmount = minDeliveryAmount,
                    cartUpdateType = cartUpdate,
                    productUpdatedId = productId,
                    cartValue = subTotal,
                    isRepeatOrder = false,
                )

            trackingManager.trackCartUpdated(trackingModel)
        }
    }

    /**
     * Called from verifyMaxItemsPerShop, where it starts its own coroutine and fetches the shop
     * again.
     */
    fun trackMaxItemPerShopShown() {
        launchTaskViewModel {
            getCurrentShop()?.let {
                trackingManager.trackMaxItemPerShopShown(it.id.toString(), it.businessTypeId)
            }
        }
    }

    /**
     * A user who is an adult for the shop country's age restriction passes at once; otherwise only
     * cart lines whose menu product needs an age check are collected, and an empty list also
     * passes.
     */
    fun verifyAgeValidation() {
        launchTaskViewModel {
            val shopData = currentShop ?: return@launchTaskViewModel
            if (ageValidationDataSource.isAdultUser(shopData.country.ageRestriction)) {
                _navState.postValue(CartViewInteraction.AgeValidationOK)
            } else {
                val cartItems = getCartItems().filter { it.menuProduct?.isRequiresAgeCheck.toNotNullable() }
                val cartItemsWithAgeValidation = cartItems.map { it.menuProduct?.id.toNotNullable() }
                if (cartItemsWithAgeValidation.isNotEmpty()) {
                    _ageValidationState.postValue(AgeValidationState.ShowAgeValidationDialog(cartItemsWithAgeValidation))
                } else {
                    _navState.postValue(CartViewInteraction.AgeValidationOK)
                }
            }
        }
    }

    /**
     * A limit of 0 or a missing one means no limit; with a limit of 10, a cart of 12 products is
     * refused while exactly 10 passes.
     */
    fun verifyMaxItemsPerShop() {
        launchTaskViewModel {
            val shopData = getCurrentShop()
            val cartSummaryData = getCartSummary()
            val maxItemsPerShop = shopData?.maxProductQuantity.toNotNullable()
            if (maxItemsPerShop > 0 && cartSummaryData.productsQuantity > maxItemsPerShop) {
                _navState.postValue(CartViewInteraction.ShowMaxItemsPerShopNotAllowed(maxItemsPerShop))
                trackMaxItemPerShopShown()
            } else {
                _navState.postValue(CartViewInteraction.MaxItemsPerShopOK)
            }
        }
    }

    /**
     * The progress dialog is hidden as soon as the callback runs, whatever the action, so actions
     * other than the two handled still clear it.
     */
    fun verifyReliableValidation() {
        _navState.postValue(CartViewInteraction.ShowProgressDialog)
        identityCardValidationRepository.needShowIdentityCardValidation { actionResult ->
            _navState.postValue(CartViewInteraction.HideProgressDialog)
            when (actionResult.first) {
                IdentityCardValidationRepositoryImp.ValidationActions.CAN_CONTINUE -> {
                    _navState.postValue(CartViewInteraction.ReliableValidationOK)
                }

                IdentityCardValidationRepositoryImp.ValidationActions.REQUEST_VALIDATION -> {
                    // A validation request opens the dialog only when the result's data asks for
                    // reliable validation; otherwise the user may continue.
                    if (actionResult.second?.aditionalData?.needReliableValidation == true) {
                        actionResult.second?.let {
                            _ageValidationState.postValue(AgeValidationState.ShowReliableValidationDialog(it))
                        }
                    } else {
                        _navState.postValue(CartViewInteraction.ReliableValidationOK)
                    }
                }

                else -> Unit
            }
        }
    }

    /**
     * Built fresh by each fetchCartItems; showRemoveOnFailedAgeValidation is never set within this
     * class, so posted models keep its default of false.
     */
    data class CartListUIModel(
        var products: List<CartListItemUIModel> = ArrayList(),
        var showRemoveOnFailedAgeValidation: Boolean = false,
        val currency: String = String.empty(),
        val showImage: Boolean = false,
    )

    companion object {
        /**
         * Compared with the campaign code in showCampaignMessage; any other code suppresses
         * campaign messages and their tracking.
         */
        private const val brandCampaignCodeType = "new"
        private const val NO_STOCK_QUANTITY = 0
        private const val SCREEN_NAME = "Cart"
        private const val CART_SCREEN_TYPE = "cart"
        private const val REAL_STOCK_TOAST_TYPE = "real_stock"
        private const val FWF_DMART_PARAM = "isDarkstore"
    }
}
