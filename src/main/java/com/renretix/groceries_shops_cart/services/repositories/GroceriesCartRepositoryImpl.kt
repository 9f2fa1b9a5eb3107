/*
 * Runs the groceries cart by pairing a remote cart API with a legacy local cart adapter and a
 * local groceries data source. Add, update and remove send a request keyed by the adapter's
 * current cart guid. On success they store the returned CartResult locally, notify the adapter,
 * save per-item stock and pricing, and then map the response to a result type. On failure the
 * error handler decides the result type. Most reads come from the adapter's cached cart or the
 * local source. A CartEvent.Cleared from the adapter wipes the local groceries data.
 */
package com.renretix.groceries_shops_cart.services.repositories

import androidx.lifecycle.asLiveData
import com.renretix.commons.util.extensions.toNOtNullable
import com.renretix.commons.util.extensions.toNotNullable
import com.renretix.commons.util.functions.launchTask
import com.renretix.groceries_and_shops_commons.businesslogic.entities.CartItemPricing
import com.renretix.groceries_and_shops_commons.businesslogic.entities.CartProductQuantities
import com.renretix.groceries_and_shops_commons.businesslogic.entities.RestoredCartItemInformation
import com.renretix.groceries_and_shops_commons.businesslogic.entities.RestoredCartItemState
import com.renretix.groceries_and_shops_commons.services.dtos.cart.CartItem
import com.renretix.groceries_and_shops_commons.services.dtos.cart.Pricing
import com.renretix.groceries_and_shops_commons.services.dtos.cart.request.StartCartBodyRequest
import com.renretix.groceries_and_shops_commons.services.dtos.cart.request.UpdateItemRequestBody
import com.renretix.groceries_and_shops_commons.services.dtos.cart.response.CartResult
import com.renretix.groceries_and_shops_commons.services.repositories.CartOperationResult
import com.renretix.groceries_and_shops_commons.services.repositories.FetchRemoteCartResult
import com.renretix.groceries_and_shops_commons.services.repositories.GetOrStartCartResult
import com.renretix.groceries_and_shops_commons.services.repositories.GroceriesCartRepository
import com.renretix.groceries_and_shops_commons.services.repositories.RepeatOrderCartResult
import com.renretix.groceries_and_shops_commons.services.repositories.RestoreCartResult
import com.renretix.groceries_and_shops_commons.services.repositories.StartCartResult
import com.renretix.groceries_shops_cart.businesslogic.entities.CartItemData
import com.renretix.groceries_shops_cart.businesslogic.handlers.GroceriesCartErrorHandler
import com.renretix.groceries_shops_cart.extensions.convertToAddItemRequest
import com.renretix.groceries_shops_cart.extensions.convertToUpdateItemRequest
import com.renretix.groceries_shops_cart.extensions.fromCommonCartItemData
import com.renretix.groceries_shops_cart.extensions.toRepeatableOrder
import com.renretix.groceries_shops_cart.extensions.toRequestDto
import com.renretix.groceries_shops_cart.extensions.transformToRemoveFromCartRequest
import com.renretix.groceries_shops_cart.extensions.getTrackingsByTrigger
import com.renretix.groceries_shops_cart.services.adapters.LegacyLocalCartAdapter
import com.renretix.groceries_shops_cart.services.datasources.LocalGroceriesCartDataSource
import com.renretix.groceries_shops_cart.services.datasources.RemoteGroceriesCartDataSource
import com.renretix.groceries_shops_cart.utils.toJsonString
import com.renretix.models.cart.data.CommonCartItemData
import com.renretix.models.cart.event.CartEvent
import com.renretix.models.checkout.CheckoutStateRepository
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.missingproduct.LocalMissingProductRepository
import com.renretix.models.models.shopping.product.MenuProduct
import com.renretix.models.results.CartItemValidation
import com.renretix.models.results.GetCartResult
import com.renretix.models.shop.dto.Point
import com.renretix.models.errors.ServiceError
import com.renretix.servicecore.apiclients.manager.ApiResult
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

/**
 * cartAdapter supplies the cart guid and cached cart that the add, update, remove and fetch
 * operations read, so one of these calls before a cart is started returns CartNotInitializedError
 * or Failed.
 */
class GroceriesCartRepositoryImpl(
    private val remoteGroceriesCartDataSource: RemoteGroceriesCartDataSource,
    internal val cartAdapter: LegacyLocalCartAdapter,
    private val missingProductRepository: LocalMissingProductRepository,
    private val groceriesCartLocalDataSource: LocalGroceriesCartDataSource,
    private val groceriesCartErrorHandler: GroceriesCartErrorHandler,
    private val checkoutStateRepository: CheckoutStateRepository,
    private val locationDataRepository: LocationDataRepository,
) : GroceriesCartRepository {

    /**
     * Subscribes once, at construction, to the adapter's cart events. The observer is registered
     * on the main dispatcher because LiveData.observeForever must be called on the main thread.
     */
    init {
        launchTask {
            withContext(Dispatchers.Main) {
                cartAdapter.cartEventFlow().asLiveData().observeForever { cartEvent: CartEvent ->
                    if (cartEvent is CartEvent.Cleared) {
                        clearGroceriesCartLocalData()
                    }
                }
            }
        }
    }

    /**
     * Wipes everything the local groceries source holds. The cart-event observer and clearCart
     * both reach this data source.
     */
    internal fun clearGroceriesCartLocalData() {
        groceriesCartLocalDataSource.clearData()
    }

    /**
     * Joins each adapter item with the cached groceries data keyed by productGuid. An item with no
     * cached entry is kept, with null stock and validation fields, so the output always has as
     * many items as the input.
     */
    private fun decorateWithGroceriesData(cartItems: List<CommonCartItemData>): List<CartItemData> {
        val groceriesCartItemsData = groceriesCartLocalDataSource.getGroceriesCartItemsData()
        return cartItems.map {
            val groceriesCartItemData = groceriesCartItemsData[it.productGuid]
            CartItemData.fromCommonCartItemData(
                commonCartItemData = it,
                stock = groceriesCartItemData?.stock,
                validationResult = groceriesCartItemData?.validationStatus,
                validationMessage = groceriesCartItemData?.validationMessage
            )
        }
    }

    /**
     * Copies the API failure's error into a ServiceError. The handler picks the concrete
     * CartOperationResult, for example NotEnoughStockError, which the callers check in order to
     * cache a stock quantity.
     */
    private fun evaluateError(cartApiResult: ApiResult.Failure): CartOperationResult =
        groceriesCartErrorHandler.handleError(
            cartApiResult.error.let { error ->
                ServiceError(
                    internalCode = error.code,
                    remoteCode = error.statusCode,
                    message = error.message,
                    errorResponse = error.body
                )
            }
        )

    /**
     * Finds the newly added line as the first item with this product id whose guid was not among
     * the product's guids before the call. Example: product 7 was in the cart as guid a, and the
     * response lists 7 as a and b, so b is picked. If no new guid appears, the result is
     * GenericError even though the API call succeeded.
     */
    private fun evaluateSuccessResultForAdd(
        productId: Long,
        cartApiResult: ApiResult.Success<CartResult>,
        previousProductGuids: List<String>
    ): CartOperationResult {
        val operationResult =
            cartApiResult.value.items?.toNOtNullable()
                ?.firstOrNull { it.product == productId && !previousProductGuids.contains(it.guid) }
                ?: return CartOperationResult.GenericError()

        // A null, OK or UNKNOWN validation counts as success, which matches
        // hasSuccessValidationResult below.
        return when (operationResult.validationResult) {
            null, CartItemValidation.OK, CartItemValidation.UNKNOWN ->
                CartOperationResult.Success(
                    cartApiResult.value
                )

            // The stock quantity falls back from stock to maxQuantity and then to
            // DEFAULT_MAX_QUANTITY (99). A missing validation message becomes an empty string.
            CartItemValidation.FAILED ->
                CartOperationResult.SuccessWithStockChange(
                    cartData = cartApiResult.value,
                    message = operationResult.validationMessage?.body ?: "",
                    stockQuantity = operationResult.stock ?: operationResult.maxQuantity
                    ?: DEFAULT_MAX_QUANTITY,
                    cartItemQuantity = operationResult.quantity
                )
        }
    }

    /**
     * Finds the updated line by guid, first among the kept items and then among the removed ones.
     * A kept item decides between Success and SuccessWithStockChange. An item only in removedItems
     * gives NoStockError. A guid found in neither list gives GenericError.
     */
    private fun evaluateSuccessResultForUpdate(
        itemGuid: String,
        cartApiResult: ApiResult.Success<CartResult>
    ): CartOperationResult {
        saveGroceriesCartExtraData(cartApiResult.value.items)

        val productItem = cartApiResult.value.items?.toNOtNullable()?.firstOrNull { it.guid == itemGuid }
        val removedItem = cartApiResult.value.removedItems?.toNOtNullable()?.firstOrNull { it.guid == itemGuid }
        return when {
            productItem != null && productItem.hasSuccessValidationResult() -> {
                CartOperationResult.Success(cartApiResult.value)
            }

            // Same fallback chain as the add path: stock, then maxQuantity, then 99.
            productItem != null && productItem.hasFailedValidationResult() -> CartOperationResult.SuccessWithStockChange(
                cartData = cartApiResult.value,
                message = productItem.validationMessage?.body ?: "",
                stockQuantity = productItem.stock ?: productItem.maxQuantity ?: DEFAULT_MAX_QUANTITY,
                cartItemQuantity = productItem.quantity
            )

            // Unlike the stock-change case, the message here stays null when the server sends
            // none.
            removedItem != null -> CartOperationResult.NoStockError(
                cartData = cartApiResult.value,
                message = removedItem.validationMessage?.body
            )

            else -> CartOperationResult.GenericError()
        }
    }

    /**
     * Returns the cached cart only when its restaurant, converted to Long, equals vendorId. It
     * returns null for no cart or for another vendor, and getOrStartCart then starts a fresh cart.
     */
    private fun getCurrentCartForVendor(vendorId: Long): GetCartResult? {
        val currentCart = cartAdapter.currentCommonCart
        return currentCart?.takeIf { vendorId == it.restaurant.toLong() }
    }

    /**
     * Kept items come first, in response order, followed by removed items flagged removed. A null
     * list on either side adds nothing.
     */
    private fun getRestoredCartItemInformation(cartResult: CartResult): List<RestoredCartItemInformation> {
        val cartItems =
            cartResult.items?.map { it.toRestoredCartItemInformation() } ?: emptyList()
        val removedItems = cartResult.removedItems?.map { it.toRestoredCartItemInformation(removed = true) }
        return cartItems + (removedItems ?: emptyList())
    }

    /**
     * Builds the start-cart body. When point.isDefaultOrNull() holds, the repository's current
     * latitude and longitude are used; otherwise the point's lat and lng are used. The home
     * address id passes through toNotNullable.
     */
    private fun getStartOrderRequest(
        vendorId: Long,
        point: Point?,
        fromOrderId: Long? = null,
        isPickup: Boolean? = null
    ): StartCartBodyRequest {
        val addressId = locationDataRepository.getHomeAddress()?.id.toNotNullable()
        // The destructuring takes the first pair value as latitude and the second as longitude, so
        // both branches must keep that order.
        val (latitude, longitude) = when {
            point.isDefaultOrNull() -> Pair(locationDataRepository.getCurrentLatitude(), locationDataRepository.getCurrentLongitude())
            else -> Pair(point?.lat.toNotNullable(), point?.lng.toNotNullable())
        }
        return StartCartBodyRequest(vendorId, latitude, longitude, addressId, fromOrderId, isPickup)
    }

    /**
     * The counts are taken before the adapter is notified. Example: 3 kept items, 1 of them
     * FAILED, plus 2 removed give Success(gone=2, changed=1, stored=3) with 5 restored entries.
     * The constructor order is gone, changed, stored.
     */
    private suspend fun handleCartRestore(cartResult: CartResult): RestoreCartResult {
        val changedCount = cartResult.items?.count { it.validationResult == CartItemValidation.FAILED } ?: 0
        val restoredItems = getRestoredCartItemInformation(cartResult)
        val newStoredCount = cartResult.items?.size ?: 0
        val goneCount = cartResult.removedItems?.size ?: 0
        cartAdapter.onCartRestored(cartResult)

        groceriesCartLocalDataSource.setLocalGroceriesCartResult(cartResult)
        return RestoreCartResult.Success(goneCount, changedCount, newStoredCount, restoredItems)
    }

    /**
     * A fetch only refreshes the adapter; the local CartResult, stock and pricing are not written
     * here, unlike saveGroceriesCartResult.
     */
    private suspend fun handleGetCart(cartResult: CartResult): FetchRemoteCartResult {
        cartAdapter.onCartFetched(cartResult)
        return FetchRemoteCartResult.Success
    }

    /**
     * The adapter is told the cart came from a repeat order. The repeatable order is built with
     * the shop currently selected in the checkout state, and the item stock and pricing are
     * cached.
     */
    private suspend fun handleRepeatOrderSuccess(cartResult: CartResult): RepeatOrderCartResult.Success {
        cartAdapter.onCartCreated(cartResult, fromRepeatOrder = true)
        val selectedShop = checkoutStateRepository.selectedShop
        val cart = cartResult.toRepeatableOrder(selectedShop)
        saveGroceriesCartExtraData(cartResult.items)
        return RepeatOrderCartResult.Success(cart)
    }

    /**
     * The false argument marks a normal start, not a repeat order. The full result is then stored
     * locally for getLocalGroceriesCartResult.
     */
    private suspend fun handleStartCartSuccess(cartResult: CartResult): StartCartResult {
        cartAdapter.onCartCreated(cartResult, false)

        groceriesCartLocalDataSource.setLocalGroceriesCartResult(cartResult)
        return StartCartResult.Success
    }

    private fun CartItem.hasFailedValidationResult() = this.validationResult == CartItemValidation.FAILED

    /**
     * A null validation result counts as success, as in the add path.
     */
    private fun CartItem.hasSuccessValidationResult() =
        this.validationResult == CartItemValidation.OK || this.validationResult == CartItemValidation.UNKNOWN || this.validationResult == null

    /**
     * A null item list is treated as empty. For each item, stock is saved first and then pricing.
     */
    private fun saveGroceriesCartExtraData(items: List<CartItem>?) {
        items.orEmpty().forEach {
            saveItemStockData(it)
            saveItemPricingData(productGuid = it.guid, pricing = it.pricing)
        }
    }

    /**
     * Pricing is stored as the trackings that getTrackingsByTrigger derives for the guid. An item
     * with null pricing stores nothing and keeps any earlier entry.
     */
    private fun saveItemPricingData(productGuid: String, pricing: Pricing?) {
        pricing?.let {
            groceriesCartLocalDataSource.saveGroceriesCartItemPricing(
                productGuid,
                it.getTrackingsByTrigger(productGuid)
            )
        }
    }

    /**
     * Item data, including validation status and message, is saved only when stock is non-null. An
     * item without stock therefore leaves decorateWithGroceriesData with nulls for validation as
     * well.
     */
    private fun saveItemStockData(item: CartItem) {
        item.stock?.let {
            groceriesCartLocalDataSource.saveGroceriesCartItemData(item)
            groceriesCartLocalDataSource.saveProductStockData(item.product, it.toNotNullable())
        }
    }

    /**
     * Starts a cart with no order id, no pickup and no point, so the current device location is
     * used. On success it reads back the cart the adapter cached during handleStartCartSuccess.
     */
    private suspend fun startAndGetCart(vendorId: Long): GetCartResult? {
        return when (startCart(vendorId, null, false, null)) {
            StartCartResult.Success -> getCurrentCommonCart()
            StartCartResult.Failed -> null
        }
    }

    /**
     * The removed flag takes precedence over validation, so a removed item is REMOVED even if its
     * validation FAILED.
     */
    private fun CartItem.toRestoredCartItemInformation(removed: Boolean = false): RestoredCartItemInformation {
        val state = when {
            removed -> RestoredCartItemState.REMOVED
            this.validationResult == CartItemValidation.FAILED -> RestoredCartItemState.MODIFIED
            else -> RestoredCartItemState.UNMODIFIED
        }
        return RestoredCartItemInformation(this.guid, product, this.quantity, state)
    }

    /**
     * Wraps the id and quantity in a new MenuProduct and takes the full add path, including the
     * missing-product option and the stock caching.
     */
    override suspend fun addProduct(productId: Long, productQuantity: Int): CartOperationResult =
        addProduct(
            MenuProduct().apply {
                id = productId
                count = productQuantity
            }
        )

    /**
     * The adapter is cleared before the local groceries data.
     */
    override suspend fun clearCart() {
        cartAdapter.clearCart()
        groceriesCartLocalDataSource.clearData()
    }

    override suspend fun fetchRemoteCart(cartGuid: String?): FetchRemoteCartResult {
        // An explicit guid wins over the adapter's. With neither, Failed is returned without a
        // network call.
        val currentGuid = cartGuid ?: cartAdapter.cartGuid ?: return FetchRemoteCartResult.Failed
        val remoteCartResult = remoteGroceriesCartDataSource.fetchCart(currentGuid)
        return when (remoteCartResult) {
            is ApiResult.Success -> handleGetCart(remoteCartResult.value)
            is ApiResult.Failure -> FetchRemoteCartResult.Failed
        }
    }

    override fun getCartGuid(): String? = cartAdapter.cartGuid

    override suspend fun getCartItemPricing(productGuid: String): CartItemPricing? =
        groceriesCartLocalDataSource.getGroceriesCartItemPricingData(productGuid)

    override suspend fun getCartItems(): List<CommonCartItemData> =
        decorateWithGroceriesData(cartAdapter.cartItemProducts())

    override suspend fun getCartItemsPricing(): Map<String, CartItemPricing> =
        groceriesCartLocalDataSource.getGroceriesCartPricingData()

    override suspend fun getCurrentCommonCart(): GetCartResult? = cartAdapter.currentCommonCart

    override suspend fun getLocalGroceriesCartResult(): CartResult? =
        groceriesCartLocalDataSource.getLocalGroceriesCartResult()

    /**
     * The success result carries the cart guid together with the cart serialized by toJsonString.
     */
    override suspend fun getOrStartCart(vendorId: Long): GetOrStartCartResult {
        val cart = getCurrentCartForVendor(vendorId) ?: startAndGetCart(vendorId)
        return if (cart == null) {
            GetOrStartCartResult.Failed
        } else {
            GetOrStartCartResult.Success(cart.guid, cart.toJsonString())
        }
    }

    /**
     * One product can occupy several lines with different guids, so the quantity is summed over
     * every matching line. Example: lines of 2 and 3 give 5. Stock comes from the local cache and
     * may be null.
     */
    override suspend fun getProductQuantities(productId: Long): CartProductQuantities {
        val cartItems = cartAdapter.cartItemProducts().filter { it.productId == productId }
        val stock = groceriesCartLocalDataSource.getProductStockData(productId)
        val quantity = cartItems.sumOf { it.productQuantity }
        return CartProductQuantities(productId, quantity, stock)
    }

    override suspend fun getProductStockData(productId: Long): Int? =
        groceriesCartLocalDataSource.getProductStockData(productId)

    /**
     * Removes every adapter line with this guid. If none match, an empty list goes into the
     * request.
     */
    override suspend fun removeProduct(productGuid: String): CartOperationResult =
        removeProduct(cartAdapter.cartItemProducts().filter { it.productGuid == productGuid })

    override suspend fun repeatOrder(
        vendorId: Long,
        orderId: Long,
        isPickup: Boolean,
        point: Point?
    ): RepeatOrderCartResult {
        // The order id goes into the request as fromOrderId, which makes the server build the cart
        // from that order.
        val request = getStartOrderRequest(vendorId, point, orderId, isPickup)
        return when (val apiResult = remoteGroceriesCartDataSource.startCart(request)) {
            is ApiResult.Success -> handleRepeatOrderSuccess(apiResult.value)
            is ApiResult.Failure -> RepeatOrderCartResult.Failed
        }
    }

    override suspend fun restoreCart(cartGuid: String): RestoreCartResult {
        val result = remoteGroceriesCartDataSource.restoreCart(cartGuid)
        return when (result) {
            is ApiResult.Success -> handleCartRestore(result.value)
            is ApiResult.Failure -> RestoreCartResult.Failed
        }
    }

    /**
     * Applies an externally obtained cart in three steps: update the adapter, store the full
     * result, then cache item stock and pricing.
     */
    override suspend fun saveGroceriesCartResult(cartResult: CartResult) {
        cartAdapter.onCartFetched(cartResult)
        groceriesCartLocalDataSource.setLocalGroceriesCartResult(cartResult)
        saveGroceriesCartExtraData(cartResult.items)
    }

    override suspend fun saveProductStockData(productId: Long, stock: Int) {
        groceriesCartLocalDataSource.saveProductStockData(productId, stock)
    }

    override suspend fun startCart(
        vendorId: Long,
        orderId: Long?,
        isPickup: Boolean,
        point: Point?
    ): StartCartResult {
        val request = getStartOrderRequest(vendorId, point, orderId, isPickup)
        return when (val startCartResult = remoteGroceriesCartDataSource.startCart(request)) {
            is ApiResult.Success -> handleStartCartSuccess(startCartResult.value)
            is ApiResult.Failure -> StartCartResult.Failed
        }
    }

    override suspend fun updateProduct(cartItemData: CommonCartItemData): CartOperationResult {
        // A cart item without a MenuProduct fails with GenericError before any request is sent.
        val menuProduct = cartItemData.menuProduct ?: return CartOperationResult.GenericError()
        return updateProduct(
            requestBody = menuProduct.convertToUpdateItemRequest(cartItemData.productGuid)
        )
    }

    override suspend fun updateProduct(productGuid: String, newQuantity: Int): CartOperationResult {
        val cartItem = cartAdapter.cartItemProducts().firstOrNull { it.productGuid == productGuid }
        // Sets the new count on the MenuProduct the adapter returned, then builds the update
        // request from it. An unknown guid gives GenericError.
        val menuProduct = cartItem?.menuProduct?.apply { this.count = newQuantity }
            ?: return CartOperationResult.GenericError()

        return updateProduct(requestBody = menuProduct.convertToUpdateItemRequest(productGuid))
    }

    override suspend fun addProduct(menuProduct: MenuProduct): CartOperationResult {
        // The selected missing-product option for this product is attached to the request before
        // the cart guid is checked.
        val requestBody = menuProduct.convertToAddItemRequest()
        val missingProductOption =
            missingProductRepository.getSelectedProductMissingProductOption((menuProduct.id).toLong())
        requestBody.missingProductOption = missingProductOption?.toRequestDto()

        val currentCartGuid = cartAdapter.cartGuid ?: return CartOperationResult.CartNotInitializedError()
        val apiResult = remoteGroceriesCartDataSource.addItemToCart(currentCartGuid, requestBody)
        // Guids of this product already in the cart before the add is applied locally
        val previousProductGuids = cartAdapter.cartItemProducts()
            .mapNotNull { if (it.productId == menuProduct.id) it.productGuid else null }
        return when (apiResult) {
            is ApiResult.Failure -> {
                val addError = evaluateError(apiResult)
                // A stock shortage reported by the server is cached, so getProductStockData and
                // getProductQuantities reflect it afterwards.
                if (addError is CartOperationResult.NotEnoughStockError) {
                    groceriesCartLocalDataSource.saveProductStockData(
                        menuProduct.id.toLong(),
                        addError.stockQuantity
                    )
                }
                addError
            }

            is ApiResult.Success -> {
                // The order is: store the result, notify the adapter, cache stock and pricing,
                // then evaluate the new line. Stock and validation data are saved before the
                // result is evaluated.
                groceriesCartLocalDataSource.setLocalGroceriesCartResult(apiResult.value)
                // The adapter tells a first product apart itself; it stores the product with the
                // checkout's pickup choice.
                cartAdapter.onAddItem(menuProduct, apiResult.value, isPickup = checkoutStateRepository.isPickupPoint)
                saveGroceriesCartExtraData(apiResult.value.items)
                evaluateSuccessResultForAdd(
                    menuProduct.id.toLong(),
                    apiResult,
                    previousProductGuids
                )
            }
        }
    }

    /**
     * A remove refreshes the stored result and the adapter but caches no stock or pricing. Its
     * success is unconditional and does not check the items.
     */
    override suspend fun removeProduct(itemsToRemove: List<CommonCartItemData>): CartOperationResult {
        val currentCartGuid = cartAdapter.cartGuid ?: return CartOperationResult.CartNotInitializedError()
        val requestBody = itemsToRemove.transformToRemoveFromCartRequest()
        return when (val apiResult = remoteGroceriesCartDataSource.removeCartItems(currentCartGuid, requestBody)) {
            is ApiResult.Failure -> evaluateError(apiResult)
            is ApiResult.Success -> {
                groceriesCartLocalDataSource.setLocalGroceriesCartResult(apiResult.value)
                cartAdapter.onDeleteItem(apiResult.value)
                CartOperationResult.Success(apiResult.value)
            }
        }
    }

    override suspend fun updateProduct(productGuid: String, menuProduct: MenuProduct): CartOperationResult =
        updateProduct(requestBody = menuProduct.convertToUpdateItemRequest(productGuid))

    /**
     * Shared by every update overload. It attaches the missing-product option, requires a cart
     * guid, and on success syncs the local state before evaluating the line identified by
     * requestBody.guid.
     */
    private suspend fun updateProduct(requestBody: UpdateItemRequestBody): CartOperationResult {
        val missingProductOption =
            missingProductRepository.getSelectedProductMissingProductOption(requestBody.productId)
        requestBody.missingProductOption = missingProductOption?.toRequestDto()

        val currentCartGuid = cartAdapter.cartGuid ?: return CartOperationResult.CartNotInitializedError()
        return when (val apiResult = remoteGroceriesCartDataSource.updateCartItem(currentCartGuid, requestBody)) {
            is ApiResult.Failure -> {
                val errorResult = evaluateError(apiResult)
                if (errorResult is CartOperationResult.NotEnoughStockError) {
                    // Same stock caching as the add path, keyed by the request's product id.
                    groceriesCartLocalDataSource.saveProductStockData(requestBody.productId, errorResult.stockQuantity)
                }
                errorResult
            }

            is ApiResult.Success -> {
                groceriesCartLocalDataSource.setLocalGroceriesCartResult(apiResult.value)
                cartAdapter.onUpdateItem(apiResult.value)
                saveGroceriesCartExtraData(apiResult.value.items)
                evaluateSuccessResultForUpdate(requestBody.guid, apiResult)
            }
        }
    }

    companion object {
        /**
         * Fallback stock quantity used when an item reports neither stock nor maxQuantity.
         */
        private const val DEFAULT_MAX_QUANTITY = 99
    }
}
