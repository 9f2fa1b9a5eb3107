/*
 * Drives a cross-selling product list. fetchCrossSellingProducts loads suggestions and turns each
 * item into an AdDisplayState for _productList. It then sends a loaded tracking event and restarts
 * one job that collects the cart's items. addProduct and deleteProduct keep one latest job per
 * product id in crossSellingJobs and either forward to CartManager or, for an on-demand cart, run
 * the add, update or delete use cases directly. Results reach the screen as snackbar events on a
 * channel and as tracking calls, and the cart fields read by the on-demand paths are set only
 * after a fetch returns at least one item.
 */
package com.renretix.food_cross_selling.businesslogic.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.renretix.commons.util.functions.CoroutineLauncher
import com.renretix.commons.util.functions.DispatcherType
import com.renretix.food_cross_selling.businesslogic.managers.CartManager
import com.renretix.food_cross_selling.businesslogic.tracking.TrackingManager
import com.renretix.food_cross_selling.businesslogic.viewmodels.usecases.CrossSellingUseCases

import displaystate.AdDisplayState
import displaystate.ComboState
import displaystate.ProductListDisplayState

import textprovider.CartOperationTextProvider

import trackingevents.AddToCartErrorEvent
import trackingevents.CrossSellingClickedEvent
import trackingevents.CrossSellingLoadedEvent
import trackingevents.CrossSellingTrackedItem

import kotlinx.coroutines.Job
import kotlinx.coroutines.a2_2
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive

import t3.q_2

/**
 * Every coroutine it starts goes through CoroutineLauncher, with the view model as scope producer
 * and the injected dispatcher type.
 */
class PCCrossSellingViewModel(
    private val useCase: CrossSellingUseCases,
    private val trackingManager: TrackingManager,
    private val cartOperationTextProvider: CartOperationTextProvider,
    private val manager: CartManager,
    private val dispatcher: DispatcherType
) : ViewModel() {

    /**
     * Cancelled and replaced each time a fetch returns items, so a new fetch stops the previous
     * cart collection before starting another.
     */
    private var collectAmountItemAddedJob: Job? = null
    /**
     * Stays 0 until a fetch returns items; initCart and click tracking read it.
     */
    private var shopId: Long = 0
    /**
     * businessType and occasion are set only by setCartInfo; reading either before that throws
     * UninitializedPropertyAccessException, as Kotlin does for any unset lateinit property.
     */
    private lateinit var businessType: String
    private lateinit var occasion: String
    /**
     * Sent with every quantity-changed tracking event.
     */
    private var isRepeatOrder = false

    private val _productList = MutableLiveData<CrossSellingViewState>()
    val productList: MutableLiveData<CrossSellingViewState>
        get() = _productList

    /**
     * Channel() with no capacity is a rendezvous channel, so each send suspends the sending
     * coroutine until a collector of xsSnackbarFlow takes the event.
     */
    private val _xsSnackbarEvent = Channel<SnackbarEvent>()
    val xsSnackbarFlow: z53.a_2<SnackbarEvent>
        get() = z53.a_2(_xsSnackbarEvent)

    private val _multipleAddToCartResponse = MutableLiveData<Any>()

    /**
     * Keyed by the product id parsed to Long; holds the latest add or delete job for each product
     * so the next call for that product can cancel it.
     */
    private val crossSellingJobs: HashMap<Long, Job> = HashMap()

    /**
     * Gathers trackingProperties from every fetch response; putAll overwrites keys already
     * present, and the map is passed as otherProps to loaded and clicked events.
     */
    private val tracking = mutableMapOf<String, Any?>()

    /**
     * Suspends for as long as the cart flow keeps emitting, handing emissions to
     * CartItemsCollector; it runs inside collectAmountItemAddedJob.
     */
    private suspend fun collectCartItems() {
        manager.cartItemsFlow().collect(CartItemsCollector(this))
    }

    /**
     * Deletes from the on-demand cart in its own coroutine. It looks up the cart entry by the
     * parsed product id and returns silently when there is no entry or the entry has no quantity.
     * A failed delete sends an error snackbar; a successful one tracks the removal and shows
     * removed text for the old quantity, but only when that quantity is above 0.
     */
    private fun launchDeleteProductOnDemand(
        product: AdDisplayState,
    ) = CoroutineLauncher.launchCoroutine(
        scopeProducer = this,
        dispatcherType = dispatcher,
        operation = {
            val parseLong = product.productId.toLong()
            val productOnDemand = useCase.getProductInCartUseCase().execute(parseLong) ?: return@launchCoroutine
            val amount = productOnDemand.quantity ?: return@launchCoroutine
            CancellableCoroutineRunner.runSuspendCatching(this) {
                useCase.deleteProductUseCase().execute(productOnDemand.guid)
            }.onFailure {
                _xsSnackbarEvent.send(SnackbarEvent.Error(cartOperationTextProvider.errorText()))
            }.onSuccess {
                if (amount > 0){
                    trackingManager.trackProductRemoved(product.productId.toInt())
                    _xsSnackbarEvent.send(
                        SnackbarEvent.Removed(cartOperationTextProvider.removedText(amount))
                    )
                }
            }
        }
    )

    /**
     * Creates the on-demand cart from the stored shopId, occasion and businessType and returns the
     * caught result, so addProduct can stop on failure.
     */
    private suspend fun initCart() =
        CancellableCoroutineRunner.runSuspendCatching(this) {
            useCase.initCartUseCase().execute(shopId, occasion, businessType)
        }

    /**
     * Chooses between adding and updating by whether the on-demand cart already holds the product.
     * The write runs in a newly launched coroutine, so this function returns without waiting for
     * it.
     */
    private suspend fun selectOperationOnDemand(
        product: AdDisplayState,
        newAmount: Int
    ) {
        val parseLong = product.productId.toLong()
        val productOnDemand = useCase.getProductInCartUseCase().execute(parseLong)
        if (productOnDemand == null) {
            // Product not in the cart: adds newAmount units. On failure it tracks an
            // AddToCartErrorEvent with the product's ids, combo quantity and name before sending
            // the error snackbar.
            CoroutineLauncher.launchCoroutine(
                scopeProducer = this,
                dispatcherType = dispatcher,
                operation = {
                    CancellableCoroutineRunner.runSuspendCatching(this) {
                        useCase.addProductUseCase().execute(parseLong, newAmount)
                    }.onSuccess {
                        trackingManager.trackProductAdded(product)
                        _xsSnackbarEvent.send(SnackbarEvent.Success(cartOperationTextProvider.addedText(newAmount)))
                    }.onFailure {
                        trackingManager.trackAddToCartError(
                            AddToCartErrorEvent(
                                product.productId,
                                product.sectionId,
                                product.combo.quantity,
                                product.itemId,
                                product.itemName
                            )
                        )
                        _xsSnackbarEvent.send(SnackbarEvent.Error(cartOperationTextProvider.errorText()))
                    }
                }
            )
        } else {
            // Missing guid or quantity on the cart entry fall back to an empty string and 0.
            val itemId = productOnDemand.guid ?: ""
            val previousAddedAmount = productOnDemand.quantity ?: 0
            CoroutineLauncher.launchCoroutine(
                scopeProducer = this,
                dispatcherType = dispatcher,
                operation = {
                    CancellableCoroutineRunner.runSuspendCatching(this) {
                        useCase.updateProductUseCase().execute(itemId, parseLong, newAmount)
                    }.onSuccess {
                        // Throws CancellationException if this coroutine was cancelled while the
                        // update ran, so neither tracking nor a snackbar follows.
                        ensureActive()
                        // Equal or lower amounts count as a decrease: previous 3 and new 1 track
                        // less_quantity and show removed text for 2, while previous 2 and new 2
                        // show removed text for 0.
                        if (newAmount <= previousAddedAmount) {
                            trackingManager.trackQuantityChanged(
                                amount = newAmount,
                                pdvId = parseLong.toInt(),
                                event = LESS_QUANTITY,
                                isRepeatOrder = isRepeatOrder
                            )
                            _xsSnackbarEvent.send(
                                SnackbarEvent.Removed(cartOperationTextProvider.removedText(previousAddedAmount - newAmount))
                            )
                        } else {
                            trackingManager.trackQuantityChanged(
                                amount = newAmount,
                                pdvId = parseLong.toInt(),
                                event = MORE_QUANTITY,
                                isRepeatOrder = isRepeatOrder
                            )
                            // For an increase the added text gets the new total, not the
                            // difference: previous 1 and new 4 show added text for 4.
                            _xsSnackbarEvent.send(SnackbarEvent.Success(cartOperationTextProvider.addedText(newAmount)))
                        }
                    }.onFailure {
                        _xsSnackbarEvent.send(SnackbarEvent.Error(cartOperationTextProvider.errorText()))
                    }
                }
            )
        }
    }

    private fun setCollectAmountItemAddedJob(collectAmountItemAddedJob: a2_2) {
        this.collectAmountItemAddedJob = collectAmountItemAddedJob
    }

    /**
     * Called only from fetchCrossSellingProducts, after a response with at least one item.
     */
    private fun setCartInfo(shopId: Long, businessType: String, occasion: String, isRepeatOrder: Boolean) {
        this.shopId = shopId
        this.businessType = businessType
        this.occasion = occasion
        this.isRepeatOrder = isRepeatOrder
    }

    /**
     * Debounces per product. Each call cancels the product's pending job and waits DELAY before
     * writing, so only the last call inside the window acts. For example, taps at 0, 500 and 1200
     * ms with amounts 1, 2 and 3 produce one write of 3, starting about 3200 ms after the first
     * tap. delay is cancellable, which is what lets the earlier jobs stop there.
     */
    fun addProduct(product: AdDisplayState, newAmount: Int) {
        val productId = product.productId
        val parseLong = productId.toLong()
        val job = crossSellingJobs[parseLong]
        job?.cancel()
        crossSellingJobs[parseLong] = CoroutineLauncher.launchCoroutine(
            scopeProducer = this,
            dispatcherType = dispatcher,
            operation = {
                // A newer call for the same product cancels this job while it is still waiting here
                delay(DELAY)
                if (useCase.isOnDemandCartUseCase().execute()) {
                    // This local occasion shadows the field. A blank value means the on-demand
                    // cart has no occasion yet, so initCart runs first; if it fails, the error
                    // snackbar ends this job without adding.
                    val occasion = useCase.getCartOccasionUseCase().execute()
                    if (occasion.isBlank()) {
                        initCart().onFailure {
                            _xsSnackbarEvent.send(SnackbarEvent.Error(cartOperationTextProvider.errorText()))
                            return@launchCoroutine
                        }
                    }
                    selectOperationOnDemand(product, newAmount)
                } else {
                    // Carts that are not on demand hand the product and amount to CartManager.
                    manager.addProduct(product, newAmount)
                }
            }
        )
    }

    /**
     * Runs with no delay. Cancelling the product's job first drops an add still waiting in its
     * delay, so tapping add and then delete within 2000 ms never adds.
     */
    fun deleteProduct(product: AdDisplayState) {
        val parseLong = product.productId.toLong()
        val job = crossSellingJobs[parseLong]
        job?.cancel()

        crossSellingJobs[parseLong] = CoroutineLauncher.launchCoroutine(
            scopeProducer = this,
            dispatcherType = dispatcher,
            operation = {
                if (useCase.isOnDemandCartUseCase().execute()) {
                    // The on-demand delete runs in a further coroutine started by
                    // launchDeleteProductOnDemand.
                    launchDeleteProductOnDemand(product)
                } else {
                    manager.deleteProduct(product)
                }
            }
        )
    }

    fun fetchCrossSellingProducts(
        itemId: String,
        legacyId: Long,
        occasion: String,
        shopId: Long,
        isJoker: Boolean?,
        businessType: String
    ) {
        // After mapping, each previous price is formatted only when it exceeds the current amount:
        // amount 8 with previous 10 yields a value, previous 8 yields null. Combo becomes null
        // unless above 0. Products are posted before the loaded event is tracked, and cart
        // collection restarts last.
        CoroutineLauncher.launchCoroutine(
            scopeProducer = this,
            dispatcherType = dispatcher,
            operation = {
                val response = useCase.getCrossSellingProductsUseCase().execute(
                    itemId = itemId,
                    occasion = occasion,
                    isJoker = isJoker,
                    shopId = shopId
                )
                if (response == null) {
                    // A null response gives the Empty state, and tracking properties are not
                    // gathered.
                    _productList.m(CrossSellingViewState.Empty)
                    return@launchCoroutine
                }

                tracking.putAll(response.trackingProperties)

                if (response.items.isEmpty()){
                    // A response with no items keeps its tracking properties but leaves the
                    // current state, cart info and cart collection untouched, and tracks no load.
                    return@launchCoroutine
                }

                setCartInfo(shopId, businessType, occasion, isRepeatOrder)

                val products = response.items.map { item ->
                    AdDisplayState(
                        item.id,
                        kotlin.collections.d_2.w0(item.content.labels),
                        q_2.a(item.price.currency, ae2.a_2.J(3, item.price.amount)),
                        item.price.previousAmount?.takeIf { previous -> previous > item.price.amount }
                            ?.let { previous -> q_2.a(item.price.currency, ae2.a_2.J(3, previous)) },
                        item.price.amount,
                        item.price.previousAmount,
                        ComboState(item.combo?.takeIf { combo -> combo > 0 }),
                        item.price.discount?.value,
                        item.price.discount?.tags,
                        item.sectionId,
                        item.price.discount?.isEnabled ?: false,
                        item.content.isFeatured
                    )
                }
                _productList.m(
                    CrossSellingViewState.Success(ProductListDisplayState(products))
                )
                val items = response.items.map { item ->
                    CrossSellingTrackedItem(
                        item.itemId,
                        item.sectionId,
                        item.content.isFeatured
                    )
                }
                trackingManager.trackCrossSellingLoaded(
                    CrossSellingLoadedEvent(
                        shopId = shopId,
                        legacyId = legacyId,
                        selectedSectionItems = items,
                        otherProps = tracking
                    )
                )
                collectAmountItemAddedJob?.cancel()
                setCollectAmountItemAddedJob(
                    collectAmountItemAddedJob = CoroutineLauncher.launchCoroutine(
                        scopeProducer = this@PCCrossSellingViewModel,
                        dispatcherType = dispatcher,
                        operation = {
                            collectCartItems()
                        }
                    )
                )
            }
        )
    }

    /**
     * Tracks nothing when the manager's cart items already contain the same productId, so only
     * clicks on products not yet in the cart are tracked; shopId is 0 if no fetch has returned
     * items.
     */
    fun trackOnCrossSellingClicked(product: AdDisplayState) {
        if (manager.getCartItems().any { it.product.productId == product.productId }){
            return
        }
        CoroutineLauncher.launchCoroutine(
            scopeProducer = this,
            dispatcherType = dispatcher,
            operation = {
                trackingManager.trackCrossSellingClicked(
                    CrossSellingClickedEvent(
                        shopId = shopId,
                        pdvId = product.productId.toLong(),
                        sectionItemId = product.sectionItemId,
                        otherProps = tracking
                    )
                )
            }
        )
    }

    companion object {

        /**
         * Debounce window for addProduct, in milliseconds.
         */
        private const val DELAY: Long = 2000
        private const val LIMIT = 1

        /**
         * Event names passed to trackQuantityChanged for a lower-or-equal amount and for a higher
         * one.
         */
        private const val LESS_QUANTITY = "less_quantity"
        private const val MORE_QUANTITY = "more_quantity"
    }
}
