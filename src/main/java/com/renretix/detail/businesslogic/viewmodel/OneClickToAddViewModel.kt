/*
 * Backs a one-click add-to-cart control on a product card, turning cart operations into LiveData
 * events for the view and into tracking calls. initViewModel stores the product, looks up its shop
 * to set businessType, and registers a cart observer that reloads the counter whenever the cart
 * changes. Quantity changes and removals pick a cart path by a business-type flag, and their
 * results become counter, error, stock and campaign-message events. Until initViewModel's
 * coroutine finds the shop, businessType stays empty, so feature checks made earlier pass an empty
 * value. brandCampaignMaxReachedMsg is shared state that one campaign step writes and the next
 * consumes.
 */
package com.renretix.detail.businesslogic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renretix.commons.util.extensions.toNotNullable
import com.renretix.detail.businesslogic.repository.OneClickToAddRepository
import com.renretix.detail.businesslogic.tracking.data.RealStockOrigin
import com.renretix.detail.businesslogic.tracking.data.ToastScreenName
import com.renretix.detail.businesslogic.tracking.data.ToastScreenType
import com.renretix.detail.businesslogic.tracking.data.ToastType
import com.renretix.detail.businesslogic.tracking.manager.OneClickTrackingManager
import com.renretix.detail.businesslogic.usecases.AddProductUseCase
import com.renretix.detail.businesslogic.usecases.DeleteItemFromCartCase
import com.renretix.detail.businesslogic.usecases.FindShopById
import com.renretix.detail.businesslogic.usecases.GetCartStateUseCase
import com.renretix.detail.businesslogic.usecases.GetProductQuantity
import com.renretix.detail.businesslogic.usecases.TrackRealStockShown
import com.renretix.detail.businesslogic.usecases.TrackToastShown
import com.renretix.detail.entities.domain.Product
import com.renretix.detail.entities.ui.shelve.GroceriesOneClickProductUiModel
import com.renretix.groceries_and_shops_commons.services.repositories.CartOperationResult
import com.renretix.groceries_and_shops_commons.services.repositories.GroceriesCartRepository
import com.renretix.models.cart.CartRepository
import com.renretix.models.checkout.CheckoutStateRepository
import com.renretix.models.extensions.empty
import com.renretix.models.models.shopping.product.asOriginal
import com.renretix.models.results.MessageType
import kotlinx.coroutines.launch

/**
 * Views read only the LiveData getters. Most writes use postValue, but the branded campaign
 * message is set with value, which needs the main thread; this holds inside viewModelScope, whose
 * default dispatcher is the main one.
 */
class OneClickToAddViewModel(
    private val addProductUseCases: AddProductUseCase,
    private val getProductQuantity: GetProductQuantity,
    private val repository: OneClickToAddRepository,
    private val getCartStateUseCase: GetCartStateUseCase,
    private val deleteItemFromCartCase: DeleteItemFromCartCase,
    private val cartRepository: CartRepository,
    private val oneClickTrackingManager: OneClickTrackingManager,
    private val findShopById: FindShopById,
    private val checkoutStateRepository: CheckoutStateRepository,
    private val groceriesCartRepository: GroceriesCartRepository,
    private val trackRealStockShown: TrackRealStockShown,
    private val trackToastShow: TrackToastShown,
) : ViewModel() {

    /**
     * Empty until initViewModel finds the shop. Both the feature and cart-service checks read it,
     * and so does real-stock toast tracking.
     */
    private var businessType: String = String.empty()

    private val _eventState = MutableLiveData<Result>()

    private val _featureEnabled = MutableLiveData<Boolean>()

    private val _transactionError = MutableLiveData<Boolean>()

    private val _transactionStockError = MutableLiveData<StockError>()

    /**
     * Receives only the text before "||" when a max-reached campaign message is split.
     */
    private var _brandedCampaignMessage = MutableLiveData<String>()

    /**
     * One-shot hand-off: getBrandCampaignMsgToShow may fill it, and checkXxYMaxRedemptionReached
     * reads it and then always resets it to null.
     */
    private var brandCampaignMaxReachedMsg: String? = null
    /**
     * Posts true with the max-reached text when one was extracted; otherwise it posts false to
     * null.
     */
    private val _xxYMaxRedemptionReached = MutableLiveData<Pair<Boolean, String?>>()

    val brandedCampaignMessage: LiveData<String>
        get() = _brandedCampaignMessage

    val eventState: LiveData<Result>
        get() = _eventState

    val featureEnabled: LiveData<Boolean>
        get() = _featureEnabled

    val transactionError: LiveData<Boolean>
        get() = _transactionError

    val transactionStockError: LiveData<StockError>
        get() = _transactionStockError

    val xxYMaxRedemptionReached: LiveData<Pair<Boolean, String?>>
        get() = _xxYMaxRedemptionReached

    /**
     * Set by initViewModel. When it is null, the option check and every tracking helper silently
     * do nothing.
     */
    private var product: GroceriesOneClickProductUiModel? = null

    /**
     * Keeps the observed LiveData and its observer so that both can be detached later, since
     * observeForever has no lifecycle owner.
     */
    private var cartItemsLiveData: LiveData<Boolean>? = null
    private var cartItemsObserver: Observer<Boolean>? = null

    /**
     * initViewModel can also post false here for a closed shop, separately from this check;
     * whichever post arrives last is the value observers see.
     */
    fun checkFeatureEnabled() {
        viewModelScope.launch {
            val enabled = repository.isOneClickEnabled(businessType)
            _featureEnabled.postValue(enabled)
        }
    }

    /**
     * Does nothing if initViewModel has not stored a product.
     */
    fun checkHasOptions() {
        product?.let { oneClickProduct ->
            viewModelScope.launch {
                val hasOptions = repository.productHasOptions(oneClickProduct.productId, oneClickProduct.shopId)
                if (hasOptions) {
                    _eventState.postValue(Result.HasOptions)
                } else {
                    _eventState.postValue(Result.HasNotOptions)
                }
            }
        }
    }

    /**
     * Passing null clears the stored product and starts nothing. If the shop lookup returns null,
     * businessType keeps its old value and no cart observer is registered.
     */
    fun initViewModel(oneClickProduct: GroceriesOneClickProductUiModel?) {
        this.product = oneClickProduct
        oneClickProduct?.let { product ->
            viewModelScope.launch {
                val shop = findShopById(product.shopId)
                if (shop != null) {
                    businessType = shop.businessType.value
                    if (shop.isClosed) _featureEnabled.postValue(false)
                    setOnCartUpdateObserver(product.productId, product.shopId)
                }
            }
        }
    }

    /**
     * Products with options always show 0. For example, quantity 3 with options gives value 0 and
     * stockMax equal to the stock, while without options it gives 3. A quantity of 0 skips the
     * options lookup and leaves stockMax null.
     */
    fun loadItemQuantity(productId: Long, productShopId: Long) {
        viewModelScope.launch {
            val quantity = getProductQuantity(productId)
            if (quantity.quantity > 0) {
                val hasOptions = repository.productHasOptions(productId, productShopId)
                _eventState.postValue(
                    Result.UpdateCounter(
                        value = if (!hasOptions) quantity.quantity else 0,
                        stockMax = quantity.stock
                    )
                )
            } else {
                _eventState.postValue(
                    Result.UpdateCounter(value = 0)
                )
            }
        }
    }

    /**
     * A true flag sends the change to the groceries cart repository path and false to the use-case
     * path. The flag is re-read on every change.
     */
    fun onItemQuantityChanges(
        product: GroceriesOneClickProductUiModel,
    ) {
        viewModelScope.launch {
            val isGroceriesCartLegacyServiceEnabled = repository.isGroceriesCartServiceEnabled(businessType.toNotNullable())
            if (isGroceriesCartLegacyServiceEnabled) {
                groceriesCartOnQuantityChange(product)
            } else {
                legacyCartOnQuantityChange(product)
            }
        }
    }

    /**
     * getGuid yields an empty value when the item is not in the cart, and that value is still
     * passed on. Tracking always runs with 0, which is recorded as "delete_product" even if the
     * removal failed.
     */
    fun onRemoveItem(product: GroceriesOneClickProductUiModel) {
        product.data?.let { menuProduct ->
            viewModelScope.launch {
                val guid = getGuid(menuProduct.id.toLong())
                val isGroceriesCartLegacyServiceEnabled = repository.isGroceriesCartServiceEnabled(businessType.toNotNullable())
                if (isGroceriesCartLegacyServiceEnabled) {
                    groceriesCartRemoveFromCart(guid)
                } else {
                    legacyRemoveFromCart(guid)
                }
                trackCartUpdated(0)
            }
        }
    }

    /**
     * The observer maps a true cart-change signal to a full quantity reload and false to a zero
     * counter. initCartCounter then posts a value straight away instead of waiting for the first
     * change.
     */
    private fun setOnCartUpdateObserver(productId: Long, productShopId: Long) {
        // observeForever is not tied to a lifecycle, so the previous observer is removed here
        // and the current one is removed in onCleared.
        cartItemsObserver?.let { cartItemsLiveData?.removeObserver(it) }
        val observer = Observer<Boolean> {
            if (it) {
                loadItemQuantity(productId, productShopId)
            } else {
                _eventState.postValue(Result.UpdateCounter(0))
            }
        }
        cartItemsLiveData = cartRepository.onCartItemsChange().also { it.observeForever(observer) }
        cartItemsObserver = observer
        initCartCounter(productId)
    }

    override fun onCleared() {
        cartItemsObserver?.let { cartItemsLiveData?.removeObserver(it) }
        cartItemsObserver = null
        cartItemsLiveData = null
        super.onCleared()
    }

    /**
     * Looks the shop up again instead of caching it, and skips tracking if either the product or
     * the shop is missing.
     */
    fun trackProductClicked() {
        viewModelScope.launch {
            val product = product ?: return@launch
            val shop = findShopById(product.shopId) ?: return@launch
            oneClickTrackingManager.trackProductClicked(shop, product)
        }
    }

    /**
     * Unlike loadItemQuantity, this posts the raw cart quantity even for products with options.
     */
    private fun initCartCounter(productId: Long) {
        viewModelScope.launch {
            val quantity = getProductQuantity(productId)
            _eventState.postValue(
                Result.UpdateCounter(
                    value = quantity.quantity,
                    stockMax = quantity.stock
                )
            )
        }
    }

    /**
     * An empty guid means the product is not in the cart yet, so it is added. Otherwise the old
     * quantity is read before updating, so that tracking can compare it with the new count.
     */
    private suspend fun groceriesCartOnQuantityChange(menuProduct: GroceriesOneClickProductUiModel) {
        val product = menuProduct.data ?: return
        val guid = getGuid(product.id.toLong())
        if (guid.isEmpty()) {
            val result = groceriesCartRepository.addProduct(product)
            evaluateGroceriesCartOperationResult(result, isUpdate = false, currentProductQuantityInCart = 0, count = product.count)
        } else {
            val quantity = getProductQuantity(product.id.toLong())
            val result = groceriesCartRepository.updateProduct(guid, product)
            evaluateGroceriesCartOperationResult(result, isUpdate = true, currentProductQuantityInCart = quantity.quantity, count = product.count)
        }
    }

    private suspend fun groceriesCartRemoveFromCart(itemGuid: String) {
        val result = groceriesCartRepository.removeProduct(itemGuid)
        evaluateGroceriesCartDeleteResult(result)
    }

    /**
     * A null result or an unlisted type reaches the empty else branch, so nothing is posted.
     * SuccessWithStockChange counts as a success and also reports reduced stock. Only
     * NotEnoughStockError also tracks the real-stock toast.
     */
    private fun evaluateGroceriesCartOperationResult(
        result: CartOperationResult?,
        isUpdate: Boolean,
        currentProductQuantityInCart: Int,
        count: Int,
    ) {
        when (result) {
            is CartOperationResult.Success -> {
                onSuccess(isUpdate, currentProductQuantityInCart)
            }

            is CartOperationResult.SuccessWithStockChange -> {
                onSuccess(isUpdate, currentProductQuantityInCart)
                _transactionStockError.postValue(
                    StockError.NotEnoughStock(result.stockQuantity, result.message)
                )
            }

            is CartOperationResult.GenericError, is CartOperationResult.CartNotInitializedError -> {
                onTransactionError()
            }

            is CartOperationResult.NoStockError -> {
                _transactionStockError.postValue(
                    StockError.ProductUnavailableError(result.message ?: "")
                )
                trackRealStock(NO_STOCK_QUANTITY)
            }
            is CartOperationResult.NotEnoughStockError -> {
                _transactionStockError.postValue(
                    StockError.NotEnoughStock(result.stockQuantity, result.message)
                )
                trackRealStock(result.stockQuantity)
                trackRealStockToastShown()
            }
            else -> {
            }
        }
    }

    /**
     * Records the product id paired with the quantity shown, for example (id, 0) when stock is
     * gone.
     */
    fun trackRealStock(quantity: Int) {
        this.product?.let {
            val product = Pair(it.productId, quantity)
            trackRealStockShown(
                shopId = it.shopId,
                origin = RealStockOrigin.PRODUCT_CARD,
                realStockItemListedInfo = product
            )
        }
    }

    /**
     * Reports the real-stock toast as shown on the shop menu for the stored product's shop.
     */
    fun trackRealStockToastShown() {
        this.product?.let {
            trackToastShow(
                shopId = it.shopId,
                businessType = businessType,
                screenName = ToastScreenName.SHOP_MENU,
                toastScreenType = ToastScreenType.SHOP_DETAILS,
                toastType = ToastType.REAL_STOCK
            )
        }
    }

    /**
     * Campaign messages are checked before the add or update event is tracked.
     */
    private fun onSuccess(
        isUpdate: Boolean,
        currentProductQuantityInCart: Int,
    ) {
        checkToShowCampaignMessage()
        if (isUpdate) {
            trackCartUpdated(currentProductQuantityInCart)
        } else {
            trackAddToCart()
        }
    }

    private fun onTransactionError() {
        _transactionError.postValue(true)
    }

    /**
     * Any result other than Success, including stock results, is reported as a generic transaction
     * error.
     */
    private fun evaluateGroceriesCartDeleteResult(result: CartOperationResult) {
        if (result !is CartOperationResult.Success) {
            onTransactionError()
        }
    }

    /**
     * Compares the new count with the quantity held before the change. Previous 0 gives
     * "delete_product"; previous 2 and new 3 gives "more_quantity"; previous 3 and new 2, or equal
     * values, gives "less_quantity".
     */
    private fun trackCartUpdated(currentProductQuantityInCart: Int) {
        product?.let {
            val currentCartQuantity = it.data?.count ?: 0
            val actionTracked =
                if (currentProductQuantityInCart == 0) {
                    "delete_product"
                } else if (currentCartQuantity > currentProductQuantityInCart) {
                    "more_quantity"
                } else {
                    "less_quantity"
                }
            oneClickTrackingManager.trackCartUpdated(it, actionTracked)
        }
    }

    private suspend fun legacyRemoveFromCart(itemGuid: String) {
        deleteItemFromCartCase(itemGuid)
    }

    private fun trackAddToCart() {
        product?.let {
            oneClickTrackingManager.trackAddToCart(it)
        }
    }

    /**
     * Same add-or-update split as the groceries path, but success is judged by the use-case flag
     * or the repository's boolean. Stock errors are not reported on this path.
     */
    private suspend fun legacyCartOnQuantityChange(product: GroceriesOneClickProductUiModel) {
        val menuProduct = product.data ?: return
        val guid = getGuid(menuProduct.id.toLong())
        if (guid.isEmpty()) {
            val productTransactionResult = addProductUseCases(asDomainModel(product))
            if (productTransactionResult.success) {
                checkToShowCampaignMessage()
                trackAddToCart()
            } else {
                _transactionError.postValue(true)
            }
        } else {
            val quantity = getProductQuantity(menuProduct.id.toLong())
            val result = cartRepository.updateProduct(guid, menuProduct)
            // Only an explicit true counts as success; any other value posts a transaction error.
            if (result == true) {
                checkToShowCampaignMessage()
                trackCartUpdated(quantity.quantity)
            } else {
                _transactionError.postValue(true)
            }
        }
    }

    /**
     * getBrandCampaignMsgToShow must run before checkXxYMaxRedemptionReached, because it is what
     * fills brandCampaignMaxReachedMsg for that check.
     */
    private fun checkToShowCampaignMessage() {
        val campaignInformation = checkoutStateRepository.cartResult
        val brandCampaignTypeApplied = campaignInformation?.brandCampaignInformation?.messageType
        val messageToShow = getBrandCampaignMsgToShow(brandCampaignTypeApplied)
        if (showCampaignMessage(brandCampaignTypeApplied) && messageToShow.isNotEmpty()) _brandedCampaignMessage.value = messageToShow
        checkXxYMaxRedemptionReached()
        trackBrandedCampaignExcludingFreeShipping(brandCampaignTypeApplied)
    }

    private fun checkXxYMaxRedemptionReached() {
        if (!brandCampaignMaxReachedMsg.isNullOrEmpty()) {
            _xxYMaxRedemptionReached.postValue(true to brandCampaignMaxReachedMsg)
        } else {
            _xxYMaxRedemptionReached.postValue(false to null)
        }
        brandCampaignMaxReachedMsg = null
    }

    /**
     * For a message "A||B" with a mixed or multibuy max-reached type, this returns "A" and stores
     * "B". For any other type the whole text is returned unchanged. Any segments after a second
     * "||" are dropped.
     */
    private fun getBrandCampaignMsgToShow(brandCampaignTypeApplied: String?): String {
        val campaignInformation = checkoutStateRepository.cartResult
        val brandCampaignMessage = campaignInformation?.brandCampaignInformation?.message
        var brandCampaignMessageToShow = brandCampaignMessage ?: ""
        // For max-reached campaigns the message holds "<message>||<max reached message>"
        if (brandCampaignMessageToShow.contains("||") && (
            brandCampaignTypeApplied == MessageType.MIXED_MAX_REACHED.type ||
                brandCampaignTypeApplied == MessageType.MULTIBUY_MAX_REACHED.type
            )
        ) {
            val parts = brandCampaignMessageToShow.split("||")
            brandCampaignMaxReachedMsg = parts[1]
            brandCampaignMessageToShow = parts[0]
        }
        return brandCampaignMessageToShow
    }

    /**
     * Returns the guid of the cart line that matches productId, or a non-null fallback when the
     * cart or the product is missing; callers treat an empty result as not in the cart.
     */
    private suspend fun getGuid(productId: Long): String {
        return getCartStateUseCase(true)?.products?.find { it.id == productId }?.guid.toNotNullable()
    }

    /**
     * True only when the campaign code is "new" and the applied type is not free shipping.
     */
    private fun showCampaignMessage(brandCampaignTypeApplied: String?): Boolean {
        val campaignInformation = checkoutStateRepository.cartResult
        return campaignInformation?.brandCampaignInformation?.code == brandCampaignCodeType &&
            brandCampaignTypeApplied != MessageType.FREE_SHIPPING.type
    }

    /**
     * The discount is every digit in the message taken in order, so "Save 20%" gives "20", while
     * "2x1 up to 5" would give "215".
     */
    private fun trackBrandedCampaignExcludingFreeShipping(brandCampaignTypeApplied: String?) {
        if (showCampaignMessage(brandCampaignTypeApplied)) {
            val currentShopId = checkoutStateRepository.shopId?.toString()
            val businessType = checkoutStateRepository.cartResult?.businessType
            val discount = checkoutStateRepository.cartResult?.brandCampaignInformation?.message?.filter { it.isDigit() }
            oneClickTrackingManager.trackToastShown(
                oneClickTrackingManager.getBrandCampaignToastType(brandCampaignTypeApplied, discount),
                SCREEN_NAME,
                SHOP_DETAILS,
                currentShopId,
                businessType
            )
        }
    }

    /**
     * Maps the card model to the domain Product passed to the add use case.
     */
    private fun asDomainModel(product: GroceriesOneClickProductUiModel): Product =
        Product(id = product.productId, shopId = product.shopId, data = product.data?.asOriginal())

    /**
     * Events for the counter view: whether the product has options, or a counter value with an
     * optional stock cap.
     */
    sealed class Result {
        object HasOptions : Result()
        object HasNotOptions : Result()
        data class UpdateCounter(
            val value: Int,
            val stockMax: Int? = null
        ) : Result()
    }

    /**
     * The stock in NotEnoughStock may be null. ProductUnavailableError falls back to an empty
     * message when the result has none.
     */
    sealed class StockError {
        data class NotEnoughStock(val stock: Int?, val message: String) : StockError()
        data class ProductUnavailableError(val message: String) : StockError()
    }

    /**
     * NO_STOCK_QUANTITY is the quantity tracked when no stock is left. brandCampaignCodeType is
     * the campaign code that enables campaign messages.
     */
    companion object {
        private const val NO_STOCK_QUANTITY = 0
        private const val SCREEN_NAME = "GroceriesMenu"
        private const val SHOP_DETAILS = "shop_details"
        private const val brandCampaignCodeType = "new"
    }
}
