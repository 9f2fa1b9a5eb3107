/*
 * Keeps the app's cart in step with the server: each change method builds a request, calls the
 * cart service, payment-data or order contract, and on success runs the result through storeResult
 * before anything else. storeResult saves the result in checkoutStateRepository and sets
 * hasItemsState, so the stored cart's guid becomes the shared state that later calls read. Most
 * changes then send a CartEvent from a coroutine and only then call the caller's success callback.
 * Failures go to the caller's error callback unchanged and leave the stored cart as it was.
 */
package com.renretix.cart.service

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.renretix.cart.service.adapter.CartAdapter
import com.renretix.cart.service.adapter.CartItemResultAdapter
import com.renretix.cart.service.contract.CartCostInfo
import com.renretix.cart.service.contract.CartInfo
import com.renretix.cart.service.contract.CartPaymentDataContract
import com.renretix.cart.service.contract.CartServiceContract
import com.renretix.cart.service.extension.CartExtension.toOldCartResult
import com.renretix.cart.service.extension.convertToAddItemRequest
import com.renretix.cart.service.extension.convertToPickUpInDistanceInfo
import com.renretix.cart.service.extension.convertToRemoveItemRequest
import com.renretix.cart.service.extension.convertToStartCartRequest
import com.renretix.cart.service.extension.convertToUpdateItemRequest
import com.renretix.cart.service.extension.createPickUpDistanceInfo
import com.renretix.cart.service.repository.models.RemoveItemFromCartRequest
import com.renretix.cart.service.repository.models.UpdateItemIntoCartRequest
import com.renretix.cart.service.implementation.session.utils.DeliveryTimeHelper
import com.renretix.cart.service.order.OrderContract
import com.renretix.cart.service.repository.models.CartItemData
import com.renretix.cart.service.repository.models.CartOrderData
import com.renretix.cart.service.repository.models.DeliveryDateRequest
import com.renretix.cart.service.repository.models.GetCartResult
import com.renretix.cart.service.repository.models.PickUpDistanceInfo
import com.renretix.cart.service.repository.type.PreOrderVersion
import com.renretix.commons.cart.event.CartEventNotifier
import com.renretix.commons.util.functions.CoroutineLauncher
import com.renretix.models.cart.event.CartEvent
import com.renretix.models.checkout.CheckoutStateRepository
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.errors.ConnectionError
import com.renretix.models.models.location.Address
import com.renretix.models.models.Session
import com.renretix.models.models.payment.DeliveryType
import com.renretix.models.models.payment.PaymentMethod
import com.renretix.models.models.shopping.DeliveryDate
import com.renretix.models.models.shopping.product.MenuProduct
import com.renretix.models.models.shopping.product.MissingProductOption
import com.renretix.tracking.TrackingManager
import com.renretix.tracking.core.ExternalProperty
import kotlinx.coroutines.flow.Flow

/**
 * will be used to handle operations involving the cart, including clearing and getting items
 * also used to notify cart updates
 *
 * The remote calls run through the cart service and payment-data contracts; every successful
 * change is stored in the checkout state (as the older cart result that the screens read) and
 * announced to the cart's listeners.
 */
class CartManager(
    private val cartService: CartServiceContract,
    private val cartPaymentData: CartPaymentDataContract,
    private val cartInfo: CartInfo,
    private val cartCostInfo: CartCostInfo,
    private val orderContract: OrderContract,
    val adapter: CartAdapter,
    private val session: Session,
    private val checkoutStateRepository: CheckoutStateRepository,
    private val deliveryTimeHelper: DeliveryTimeHelper,
    private val locationDataRepository: LocationDataRepository,
    cartEventNotifier: CartEventNotifier
) : CartEventNotifier by cartEventNotifier {

    /** The cart's events; [CartEventNotifier.getCartEvents] under the name the repositories read. */
    @get:JvmName("cartEventsFlow")
    val cartEvents: Flow<CartEvent>
        get() = getCartEvents()

    /** Whether the cart holds items, for the screens that observe it. */
    val onCartHasItems: LiveData<Boolean> by lazy { cartHasItems.asLiveData() }

    /**
     * Resets the cart on the device only; no server call is made, and hasItemsState (the delegated
     * notifier's flag) drops to false at once.
     */
    fun clear() {
        // The tracking property is set in its own coroutine, so clear does not wait for it.
        CoroutineLauncher.launch {
            TrackingManager.setExternalProperty(
                externalProperty = ExternalProperty.FEATURED_PRODUCT,
                value = "false",
                owner = "CART_AND_CHECKOUT"
            )
        }
        // The guid must be read before the stored result is set to null two lines below, or the
        // Cleared event would always carry an empty guid; with no stored cart it is "".
        val cartGuid = checkoutStateRepository.cartResult?.guid.orEmpty()
        // The safe call does nothing when the session has no cart.
        session.cart?.clear()
        checkoutStateRepository.cartResult = null
        hasItemsState = false

        // The cleared event carries the guid of the cart that was emptied.
        val cartEvent = CartEvent.Cleared(cartGuid)
        // The event is sent after the local state is reset, so listeners that read the checkout
        // state see the empty cart.
        CoroutineLauncher.launch {
            sendEvent(cartEvent)
        }
    }

    /**
     * Fetches the cart by id; the result is stored before onResult sees it, and unlike start or
     * restore no CartEvent is sent.
     */
    fun loadCart(
        cartId: String,
        onResult: (GetCartResult) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        // The server error reaches onError unchanged; nothing is stored on failure.
        cartService.getCart(
            cartId = cartId,
            success = { getCartResult: GetCartResult ->
                handleCartResult(
                    this@CartManager,
                    onResult,
                    getCartResult
                )
            },
            error = { error -> onError.invoke(error) }
        )
    }

    /**
     * Acts on the manager it is given; loadCart passes this, so the effect is storeResult on this
     * instance followed by onResult.
     */
    private fun handleCartResult(
        manager: CartManager,
        onResult: (GetCartResult) -> Unit,
        result: GetCartResult
    ) {
        // Storing comes first so onResult can read the updated checkout state.
        manager.storeResult(result)
        onResult.invoke(result)
    }

    /** Stores [result] as the checkout's cart and tells listeners whether it has items. */
    private fun storeResult(result: GetCartResult) {
        // Converted to the older cart-result form, which hasBeenStarted and removeUnavailableItems
        // read back.
        checkoutStateRepository.cartResult = result.toOldCartResult()
        // Null and empty item lists both give false; for example, a result with three items gives
        // true.
        hasItemsState = !result.items.isNullOrEmpty()
    }

    /**
     * Fire-and-forget: returns before the event is sent, so callers never wait on listeners.
     */
    private fun announce(event: CartEvent) {
        CoroutineLauncher.launch { sendEvent(event) }
    }

    /**
     * result.restaurant converted with toLong; every announced event uses it as the shop id.
     */
    private fun shopIdOf(result: GetCartResult): Long = result.restaurant.toLong()

    /**
     * A cart counts as started only while a stored result has a non-empty guid, so this is false
     * after clear or before any start, load or restore.
     */
    fun hasBeenStarted(): Boolean = checkoutStateRepository.cartResult?.guid.isNullOrEmpty().not()

    /**
     * Recomputes the flag from cartInfo's products rather than from a server result.
     */
    fun forceOnCartItemsChange() {
        hasItemsState = cartInfo.cartHasProducts()
    }

    /**
     * Calls the callback at once, on the caller's thread, with the injected objects; they are
     * never null here despite the nullable parameter types.
     */
    fun getCartInfo(callback: (CartInfo?, CartCostInfo?) -> Unit) {
        callback(cartInfo, cartCostInfo)
    }

    fun getCartCostInfo(callback: (CartCostInfo?) -> Unit) {
        callback(cartCostInfo)
    }

    fun getCartProductInfo(callback: (CartInfo?) -> Unit) {
        callback(cartInfo)
    }

    /**
     * Starts a cart for the selected shop at the given point (the selected address' point when
     * none is given), optionally from a past order or a joker offer.
     */
    @JvmOverloads
    fun startCart(
        jokerToken: String? = null,
        fromOrderId: Int? = null,
        latitude: Double? = null,
        longitude: Double? = null,
        isPickup: Boolean = false,
        onSuccess: (GetCartResult) -> Unit,
        onError: (Throwable, ConnectionError?) -> Unit = { _, _ -> }
    ) {
        // The request takes its place data from the location and checkout repositories, combined
        // with the given joker token, coordinates, pickup flag and order id.
        val request = convertToStartCartRequest(
            checkoutStateRepository, locationDataRepository, jokerToken, latitude, longitude, isPickup, fromOrderId
        )
        // The caller's onError is passed straight through; the default ignores failures.
        cartService.startCart(request, { result ->
            storeResult(result)
            // repeatOrder is true whenever an order id was given; for example, fromOrderId = 42
            // gives true and null gives false.
            announce(CartEvent.Created(result.guid, shopIdOf(result), repeatOrder = fromOrderId != null))
            onSuccess(result)
        }, onError)
    }

    /** The food cart's form: the result arrives as Any and failures with their connection error. */
    @JvmName("startCartWithCallback")
    fun startCart(
        jokerToken: String?,
        fromOrderId: Int?,
        lat: Double?,
        lon: Double?,
        isPickup: Boolean,
        callback: (Any) -> Unit,
        failureCallback: (Throwable, ConnectionError?) -> Unit
    ) {
        // Delegates to the named-argument form; callback receives the GetCartResult typed as Any.
        startCart(
            jokerToken = jokerToken, fromOrderId = fromOrderId, latitude = lat, longitude = lon,
            isPickup = isPickup, onSuccess = { result: GetCartResult -> callback(result) }, onError = failureCallback
        )
    }

    /** Restores a saved cart as the current one. */
    fun restoreCart(cart: GetCartResult?) {
        // A null cart stores nothing and sends no event.
        cart ?: return
        storeResult(cart)
        announce(CartEvent.Restored(cart.guid, shopIdOf(cart)))
    }

    fun addItemToCart(
        products: MenuProduct,
        onSuccess: (GetCartResult) -> Unit,
        error: (Throwable, ConnectionError?) -> Unit
    ) {
        // Read before the request is sent, so the event reflects the cart as it was: from an empty
        // cart the first add sends FirstProductAdded, and every later add sends ItemAdded.
        val wasEmpty = !cartInfo.cartHasProducts()
        val request = products.convertToAddItemRequest()
        cartService.addItemToCart(request, { result ->
            storeResult(result)
            val shopId = shopIdOf(result)
            announce(
                if (wasEmpty) CartEvent.FirstProductAdded(result.guid, shopId)
                else CartEvent.ItemAdded(result.guid, shopId)
            )
            onSuccess(result)
        }, error)
    }

    fun updateItemInCart(
        item: CartItemData,
        success: (GetCartResult) -> Unit,
        error: (Throwable) -> Unit
    ) {
        // When the item has a menu product, that product builds the request; otherwise it is built
        // from the item's own fields, with productId narrowed to Int.
        val request = item.menuProduct?.convertToUpdateItemRequest(item.productGuid)
            ?: UpdateItemIntoCartRequest(
                item.productGuid, item.productId.toInt(), item.productQuantity, item.missingProductOption,
                notes = item.notes
            )
        // Sends the request and, on success, stores the result, announces Updated, then calls
        // success.
        cartService.updateCartItem(request, { result ->
            storeResult(result)
            announce(CartEvent.Updated(result.guid, shopIdOf(result)))
            success(result)
        }, error)
    }

    /** Removes the given lines (by their cart guids). */
    @JvmName("removeItemsFromCart")
    fun removeItemFromCart(
        items: List<CartItemData>,
        success: (GetCartResult) -> Unit,
        error: (Throwable) -> Unit
    ) = removeItemFromCart(items.convertToRemoveItemRequest().guids, success, error)

    /**
     * The guids are sent as given, and the Stored result replaces the cart.
     */
    fun removeItemFromCart(
        guids: List<String>,
        success: (GetCartResult) -> Unit,
        error: (Throwable) -> Unit
    ) {
        // Sends the removal and, on success, stores the result, announces ItemsRemoved, then calls
        // success.
        cartService.removeItemFromCart(RemoveItemFromCartRequest(guids), { result ->
            storeResult(result)
            announce(CartEvent.ItemsRemoved(result.guid, shopIdOf(result)))
            success(result)
        }, error)
    }

    /** Drops from the cart the lines of a repeated order that the shop no longer offers. */
    fun removeUnavailableItems(cartItemResultAdapter: CartItemResultAdapter) {
        // With no stored cart there is nothing to check.
        val cart = checkoutStateRepository.cartResult ?: return
        // Only lines that have an availability other than AVAILABLE ("YES") are dropped; lines
        // with null availability stay, and lines with no guid cannot be named and are skipped. For
        // example, availabilities YES, NO and null remove only the NO line.
        val unavailable = cart.items.orEmpty()
            .filter { it.availability != null && it.availability != AVAILABLE }
            .mapNotNull { it.guid }
        if (unavailable.isNotEmpty()) {
            // Both callbacks are empty: the outcome shows only through the stored cart and the
            // ItemsRemoved event, and a failure is ignored.
            removeItemFromCart(unavailable, {}, {})
        }
    }

    fun updateCartPaymentMethodInfo(
        paymentMethod: PaymentMethod?,
        success: (GetCartResult) -> Unit,
        error: (Throwable) -> Unit
    ) {
        // Sends the payment method and, on success, stores the result, announces
        // PaymentMethodAdded, then calls success.
        cartPaymentData.updatePaymentMethodSelected(paymentMethod, { result ->
            storeResult(result)
            announce(CartEvent.PaymentMethodAdded(result.guid, shopIdOf(result)))
            success(result)
        }, error)
    }

    fun updateCartDeliveryInfo(
        deliveryType: DeliveryType,
        onSuccess: (Any) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        // Stores the result without announcing any event.
        cartPaymentData.updateDeliveryTypeSelected(deliveryType, { result ->
            storeResult(result)
            onSuccess(result)
        }, onError)
    }

    /**
     * Sends the selected address; onStart runs before the call, onSuccess tells whether the cart
     * took it.
     */
    fun updateCartAddressInfo(
        address: Address?,
        onStart: () -> Unit,
        onSuccess: (Boolean) -> Unit,
        onError: (Throwable, ConnectionError?) -> Unit
    ) {
        // A null address or id ends the call with onSuccess(false); onStart is not run and no
        // request is sent.
        val addressId = address?.id?.toInt() ?: return onSuccess(false)
        // Runs only once an id exists, before the request goes out.
        onStart()
        // Sends the address id and, on success, stores the result, announces LocationAdded, then
        // reports true.
        cartPaymentData.updateAddressSelected(addressId, { result ->
            storeResult(result)
            announce(CartEvent.LocationAdded(result.guid, shopIdOf(result)))
            onSuccess(true)
        }, onError)
    }

    fun updateCartPhoneAddressInfo(
        phone: String,
        success: (String) -> Unit,
        error: (Throwable) -> Unit
    ) {
        // success receives the phone that was sent, not a value read from the result.
        cartPaymentData.updatePhoneInserted(phone, { result ->
            storeResult(result)
            success(phone)
        }, error)
    }

    fun updateCartOrderNotes(
        notes: String,
        onSuccess: (String) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        cartPaymentData.updateNotesInserted(notes, { result ->
            storeResult(result)
            // onSuccess receives the notes as the server's result holds them.
            onSuccess(result.notes)
        }, onError)
    }

    fun updateCartWalletBalance(
        availableWalletBalance: Double,
        useWalletBalance: Boolean,
        onSuccess: (GetCartResult?) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        // The result is stored but no event is announced.
        cartService.updateCartWalletBalance(availableWalletBalance, useWalletBalance, { result ->
            storeResult(result)
            onSuccess(result)
        }, onError)
    }

    /** The summary's form: applies [amount] of the wallet instrument, then reloads. */
    fun updateWalletBalance(
        amount: Double,
        instrumentId: String?,
        onSuccess: () -> Unit,
        onError: () -> Unit
    ) = updateCartWalletBalance(amount, instrumentId != null, { onSuccess() }, { onError() })

    /**
     * Sends the chosen option and, on success, stores the result without announcing an event.
     */
    fun updateMissingProductOption(
        missingProductOption: MissingProductOption,
        success: (GetCartResult) -> Unit,
        error: (Throwable) -> Unit
    ) {
        cartService.updateMissingProductOption(missingProductOption, { result ->
            storeResult(result)
            success(result)
        }, error)
    }

    @JvmOverloads
    fun updateCartJokerExpired(
        jokerExpired: Boolean,
        success: () -> Unit,
        error: (Throwable) -> Unit = {}
    ) {
        // success takes no arguments; the result is only stored.
        cartService.updateJokerExpired(jokerExpired, { result ->
            storeResult(result)
            success()
        }, error)
    }

    /** Tells the cart [cartId] that its joker offer expired. */
    fun notifyJokerExpiration(cartId: String, callback: () -> Unit) {
        // An empty id, or one that is not the stored cart's guid, skips the request and calls the
        // callback at once.
        if (cartId.isEmpty() || cartId != checkoutStateRepository.cartResult?.guid) return callback()
        // The callback runs on success and on failure alike, so the caller always hears back
        // exactly once.
        updateCartJokerExpired(true, callback) { callback() }
    }

    /**
     * Sends the chosen delivery time; success hands back the request that was stored, and
     * [updateFlag] marks the checkout's time as chosen by the user.
     */
    @JvmOverloads
    fun updateCartDeliveryTime(
        request: DeliveryDateRequest,
        success: (DeliveryDateRequest) -> Unit,
        error: (Throwable) -> Unit,
        updateFlag: Boolean = false
    ) {
        // Sends the chosen delivery time and, on success, stores the result before updating the
        // time helper and calling success.
        cartService.updateCartDeliveryTime(request, { result ->
            storeResult(result)
            // A null date is stored as "" when updateFlag is set.
            if (updateFlag) deliveryTimeHelper.selectedTime = request.date.orEmpty()
            success(request)
        }, error)
    }

    fun updateCartDeliveryTypeAndTime(
        deliveryType: DeliveryType,
        request: DeliveryDateRequest,
        controlCapacity: Boolean,
        success: (DeliveryDateRequest) -> Unit,
        error: (Throwable) -> Unit
    ) {
        // Changes the caller's request object before sending it, so the request handed to success
        // carries this flag.
        request.controlCapacity = controlCapacity
        cartPaymentData.updateCartDeliveryTypeAndTime(request, deliveryType, { result ->
            storeResult(result)
            success(request)
        }, error)
    }

    /**
     * Fetches the preorder times of the cart and hands on the version used and the dates; [serviceEnabled] tells the
     * time list whether the cart service answered them.
     */
    fun getCartPreorderTimesFromService(
        version: PreOrderVersion,
        success: (PreOrderVersion, List<DeliveryDate>) -> Unit,
        error: (Throwable) -> Unit,
        serviceEnabled: Boolean = true
    ) {
        // With no stored cart the guid is "" and the request is still sent.
        val guid = checkoutStateRepository.cartResult?.guid.orEmpty()
        // The answer is a pair; a non-null newer response is preferred, and the list is used only
        // when the response is null.
        cartService.callCartPreOrderTimes(guid, version, { (list, response) ->
            if (response != null) {
                deliveryTimeHelper.prepareTimeList(response, serviceEnabled)
            } else {
                deliveryTimeHelper.prepareTimeList(list, serviceEnabled)
            }
            // Hands on the helper's timeList as prepareTimeList left it, so the dates come from
            // the helper's shared state rather than straight from the response.
            success(version, deliveryTimeHelper.timeList)
        }, error)
    }

    /** Like [getCartPreorderTimesFromService]; a failure hands on no dates. */
    fun getCartPreorderTimes(
        version: PreOrderVersion,
        callback: (PreOrderVersion, List<DeliveryDate>) -> Unit
    ) = getCartPreorderTimesFromService(version, callback, { callback(version, emptyList()) })

    /** The checkout's form: like the above, telling the time list whether the cart service is on. */
    fun getCartPreorderTimes(
        version: PreOrderVersion,
        callback: (PreOrderVersion, List<DeliveryDate>) -> Unit,
        serviceEnabled: Boolean
    ) = getCartPreorderTimesFromService(version, callback, { callback(version, emptyList()) }, serviceEnabled)

    /** The chosen delivery time (or the first offered one) among the cart's preorder times. */
    fun getSelectedDeliveryTime(
        version: PreOrderVersion,
        callback: (PreOrderVersion, DeliveryDate?, List<DeliveryDate>) -> Unit
    ) = getCartPreorderTimes(version) { usedVersion, dates ->
        val selected = checkoutStateRepository.selectedDeliveryTime ?: dates.firstOrNull()
        // The time saved in the checkout state wins; with none, the first offered date is used,
        // and with no dates selected is null.
        callback(usedVersion, selected, dates)
    }

    /** The walking distance and time from the selected address to the cart's shop. */
    fun getPickUpDistanceInfo(
        success: (PickUpDistanceInfo) -> Unit,
        error: (Throwable) -> Unit
    ) {
        // The request is built from the selected location and the checkout state.
        val request = createPickUpDistanceInfo(locationDataRepository, checkoutStateRepository)
        // Fetches the distance and time from the selected address to the cart's shop.
        cartService.getPickUpDistanceInfo(request, { response ->
            if (response.vendors.isEmpty()) {
                // An empty vendor list is reported as a failure, so success always receives a
                // converted entry.
                error(NoSuchElementException("no distance for the cart's shop"))
            } else {
                success(response.convertToPickUpInDistanceInfo())
            }
        }, error)
    }

    /** Turns the cart into an order; onStart tells whether to go on. */
    fun convertToOrder(
        data: CartOrderData,
        onStart: () -> Boolean,
        onSuccess: (Any) -> Unit,
        onError: (ConnectionError) -> Unit
    ) {
        // When onStart returns false, no request is made and neither callback runs.
        if (!onStart()) return
        // The cart is not stored or cleared here; only the OrderCompleted event, keyed by the guid
        // in data, tells listeners the cart became an order.
        orderContract.completeOrder(data, { result ->
            announce(CartEvent.OrderCompleted(data.cartGuid))
            onSuccess(result)
        }, onError)
    }

    companion object {
        /**
         * The availability value that removeUnavailableItems treats as still offered.
         */
        private const val AVAILABLE = "YES"
    }
}
