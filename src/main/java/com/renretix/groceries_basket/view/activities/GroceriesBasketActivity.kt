/*
 * Runs the groceries basket screen. It hands the intent's parcelled UI model to the basket view
 * model and observes that model's LiveData streams, turning their outcomes into finishing, login,
 * deeplinks, snack bars and updates to the cross-selling view model. A Compose root reports user
 * actions as GroceriesBasketInteraction values, and the handler given to setContent turns each one
 * into view-model calls or navigation. While the screen is at least started, cart-changed and
 * cart-repriced bus events are relayed back to the basket view model. Deeplinks sent through
 * handleDeeplink open at most once per resume, and a performance trace runs from onCreate until
 * the basket first reports success.
 */
package com.renretix.groceries_basket.view.activities

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import cartevents.CartRepricedEvent
import com.renretix.R
import com.renretix.age_validation.model.AgeValidationResult
import com.renretix.commons.flows.WebViewFlows
import com.renretix.eventbus.CartChangedEvent
import com.renretix.eventbus.EventBus
import com.renretix.groceries_basket.businesslogic.tracking.TrackConstants
import com.renretix.groceries_basket.businesslogic.viewmodels.BottomSheetEvent
import com.renretix.groceries_basket.businesslogic.viewmodels.GroceriesBasketViewModel
import com.renretix.groceries_basket.businesslogic.viewmodels.ReliableValidationState
import com.renretix.groceries_basket.models.BasketAction
import com.renretix.groceries_basket.models.BasketHeaderInfo
import com.renretix.groceries_basket.models.BasketUiState
import com.renretix.groceries_basket.models.BottomSheetData
import com.renretix.groceries_basket.models.ErrorData
import com.renretix.groceries_basket.models.TrackingEvent
import com.renretix.groceries_basket.models.XSellInteraction
import com.renretix.groceries_basket.services.dtos.CartContextDTO
import com.renretix.groceries_basket.utils.SnackBarType
import com.renretix.groceries_basket.view.helpers.DeeplinkNavigator
import com.renretix.groceries_basket.view.uimodels.GroceriesBasketUiModel
import com.renretix.groceries_cart_client.businesslogic.models.GroceriesMeasurementUnits
import com.renretix.groceries_crossselling.businesslogic.entities.CrossSellingAction
import com.renretix.groceries_crossselling.businesslogic.entities.ItemActionTypes
import com.renretix.groceries_crossselling.businesslogic.viewmodels.GroceriesCrossSellingViewModel
import com.renretix.groceries_crossselling.view.uimodels.CrossSellingType
import com.renretix.groceries_crossselling.view.uimodels.ProductActionState
import com.renretix.groceries_crossselling.view.uimodels.ProductModel
import com.renretix.groceries_crossselling.view.uimodels.RecommendedProductsRequest
import com.renretix.performance.PerformanceTracer
import com.renretix.performance.businesslogic.PeyaTrace
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import login.LaunchLogin
import recommendations.CarouselItem

@AndroidEntryPoint
class GroceriesBasketActivity : Hilt_GroceriesBasketActivity() {

    // Only the first deeplink is opened until the screen is resumed again
    private var isDeepLinkExecuted = false

    /**
     * Non-null only between the start in onCreate and the first stop; it is cleared after stopping
     * so later Success states do nothing.
     */
    private var performanceTrace: PeyaTrace? = null

    /**
     * Opened when the basket reports Blocked; the outcome returns through onActivityResult.
     */
    @Inject
    lateinit var launchLogin: LaunchLogin

    @Inject
    lateinit var deeplinkNavigator: DeeplinkNavigator

    @Inject
    lateinit var webViewFlows: WebViewFlows

    /**
     * Scoped to this activity and created on first access. The same instance is kept across
     * configuration changes, so observers registered in a new onCreate see its current state.
     */
    private val basketViewModelLazy: GroceriesBasketViewModel by viewModels()
    /**
     * Exposes the basket view model to other code in the same module.
     */
    internal fun getBasketViewModel() = basketViewModelLazy
    private val crossSellingViewModelLazy: GroceriesCrossSellingViewModel by viewModels()
    fun getCrossSellingViewModel() = crossSellingViewModelLazy

    /**
     * Read from the intent once, on first access. It is null when the extra is missing or holds
     * another Parcelable type; that null goes to setUiData and leaves cartGuid and origin null in
     * openEmptyCart.
     */
    private val uiData: GroceriesBasketUiModel? by lazy {
        intent?.extras?.getParcelable<Parcelable>(EXT_UI_DATA) as? GroceriesBasketUiModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Asks for dark status bar icons, meant for a light background.
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = true

        // One trace per activity instance, started at once and left open until the basket first
        // reaches Success.
        if (performanceTrace == null) {
            performanceTrace = PerformanceTracer.createTrace(PERFORMANCE_TRACE_NAME).apply {
                start()
            }
        }

        // Done before any observer below is registered.
        basketViewModelLazy.setUiData(uiData)

        // Every Success calls stopPerformanceTrace, but only the first finds a trace to stop.
        basketViewModelLazy.basketState().observe(this) { state ->
            if (state is BasketUiState.Success) {
                stopPerformanceTrace()
            }
        }

        // Each cross-selling payload initialises the cross-selling view model again; a null
        // callback is sent as an empty position.
        basketViewModelLazy.crossSellingData().observe(this) { crossSellingData ->
            crossSellingViewModelLazy.initialize(
                RecommendedProductsRequest(position = crossSellingData.callback.orEmpty(), params = crossSellingData.params)
            )
        }

        // Navigate goes through handleDeeplink, so it shares the one-deeplink-per-resume limit
        // with the Compose interactions.
        basketViewModelLazy.navigationEvents().observe(this) { event ->
            when (event) {
                GroceriesBasketViewModel.ViewInteraction.Dismiss -> {
                    finish()
                }

                GroceriesBasketViewModel.ViewInteraction.Blocked -> {
                    launchLogin.launch()
                }

                is GroceriesBasketViewModel.ViewInteraction.Navigate -> {
                    handleDeeplink(event.url)
                }
            }
        }

        // Results of adding a carousel product, matched to the product by productId, which clears
        // the Loading state set when the quantity change was sent.
        basketViewModelLazy.crossSellingEvents().observe(this) { event ->
            when (event) {
                is XSellInteraction.Added -> {
                    // The add carries no maxQuantity, so 99 is taken. A missing quantity counts as
                    // none.
                    crossSellingViewModelLazy.updateProductState(
                        productId = event.productId,
                        actionState = ProductActionState.Updated(
                            event.quantity ?: 0,
                            99
                        )
                    )
                    // The event's own message wins; the generic success text is used only when it
                    // is null.
                    val message = event.message ?: getString(R.string.success_added_item)
                    // A positive quantity counts as an addition. Zero counts as a removal and
                    // gives a warning. A missing quantity (the product is unavailable) also marks
                    // the product out of stock.
                    val type = if ((event.quantity ?: 0) > 0) {
                        // Only a positive quantity tells the basket that an item was added.
                        basketViewModelLazy.onItemAdded()
                        SnackBarType.POSITIVE
                    } else {
                        if (event.quantity == null) {
                            crossSellingViewModelLazy.handleOutOfStock()
                        }
                        SnackBarType.WARNING
                    }
                    basketViewModelLazy.showSnackBar(message, type = type)
                }

                is XSellInteraction.Failed -> {
                    // Marks the carousel product Failed in place of its Loading state.
                    crossSellingViewModelLazy.updateProductState(
                        productId = event.productId,
                        actionState = ProductActionState.Failed
                    )
                    // Both the event's message and a fallback string resource are handed over;
                    // which one is shown is decided by the view model.
                    basketViewModelLazy.showErrorSnackBar(
                        event.message,
                        R.string.error_adding_item,
                        SnackBarType.NEGATIVE
                    )
                }
            }
        }

        // Result of the reliable age validation started by the ReliableAgeValidation interaction.
        basketViewModelLazy.reliableValidationState().observe(this) { state ->
            when (state) {
                is ReliableValidationState.Success -> {
                    // The reason is opened as a deeplink through the view model, not through
                    // handleDeeplink, so the once-per-resume flag does not apply. A null reason
                    // does nothing.
                    state.reason?.let { basketViewModelLazy.openDeeplink(it) }
                }

                is ReliableValidationState.Error -> {
                    val negativeMessage = state.title
                    // The description is used only when the state carries no title.
                    val message = negativeMessage ?: state.description
                    basketViewModelLazy.showSnackBar(message, type = SnackBarType.NEGATIVE)
                }

                is ReliableValidationState.FieldError -> {
                    // Both fields are read as optional messages; the names are used as they stand.
                    val description = state.dni
                    val title = state.birthdate
                    // The document's message wins over the birth date's. With neither, the
                    // validation was wrong as a whole.
                    val message = description ?: title
                    if (message != null) {
                        basketViewModelLazy.showSnackBar(message, type = SnackBarType.NEGATIVE)
                    } else {
                        // Falls back to a fixed string resource when neither field carries text.
                        basketViewModelLazy.showSnackBar(
                            messageRes = R.string.basket_reliable_validation_wrong_validation_error,
                            type = SnackBarType.NEGATIVE
                        )
                    }
                }

                // Idle and Loading change nothing here.
                ReliableValidationState.Idle, ReliableValidationState.Loading -> Unit
            }
        }

        // The block runs each time the activity reaches STARTED and is cancelled when it falls
        // below. The two subscriptions therefore stop while the screen is stopped and start again
        // on return, so events sent in between are not handled by these collectors.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each subscription gets its own child coroutine so that one long-running
                // subscribe cannot keep the other from starting.
                launch {
                    EventBus.subscribe<CartChangedEvent>(CartChangedEvent::class.java.name) {
                        basketViewModelLazy.onCartChanged()
                    }
                }
                launch {
                    EventBus.subscribe<CartRepricedEvent>(CartRepricedEvent::class.java.name) {
                        basketViewModelLazy.onCartRepriced()
                    }
                }
            }
        }

        // Every GroceriesBasketInteraction raised by the Compose tree is handled in this when
        // block; each subclass has a branch here.
        setContent {
            GroceriesBasketRoot { event ->
                when (event) {
                    is GroceriesBasketInteraction.GoToCheckout -> {
                        // The tracking map is passed on unchanged; checkout itself is driven by
                        // the view model.
                        basketViewModelLazy.goToCheckout(event.tracking)
                    }

                    is GroceriesBasketInteraction.Navigate -> {
                        handleDeeplink(event.url)
                    }

                    is GroceriesBasketInteraction.OnBackPressed -> {
                        // Tracking is sent only when the event asks for it. The default
                        // OnBackPressed() sends none, and the screen closes in both cases.
                        if (event.tracking) {
                            basketViewModelLazy.trackBackPressed(
                                event.shopId,
                                event.businessType
                            )
                        }
                        finish()
                    }

                    is GroceriesBasketInteraction.ItemAction -> {
                        val action = event.action
                        // Without a quantityLimit, or if the requested quantity is below the
                        // maximum, the update goes through unchanged. If it reaches
                        // the maximum while the cart is still under it, a warning is shown and the
                        // action is still forwarded. If the cart is already at the maximum,
                        // nothing happens.
                        if (action is BasketAction.UpdateQuantity) {
                            // quantityLimit holds both the maximum and the quantity already in the
                            // cart.
                            val errorData = action.product.quantityLimit
                            errorData?.let { error ->
                                if (action.quantity < error.maxQuantity) {
                                    basketViewModelLazy.onItemAction(action)
                                } else if (error.currentQuantity < error.maxQuantity) {
                                    val errorMessage: String =
                                        if (error.unit == GroceriesMeasurementUnits.UNIT.value || error.maxQuantity <= error.conversion.threshold) {
                                            if (error.conversion.unit.isNotEmpty() &&
                                                error.maxQuantity < error.conversion.threshold
                                            ) {
                                                val newValue = error.maxQuantity * error.conversion.factor
                                                String.format(
                                                    getString(R.string.basket_max_quantity_weigh),
                                                    newValue.toInt().toString(),
                                                    error.conversion.unit
                                                )
                                            } else {
                                                String.format(
                                                    getString(R.string.basket_max_quantity),
                                                    error.maxQuantity
                                                )
                                            }
                                        } else {
                                            // A weighed maximum above the threshold is shown in
                                            // its own unit. A whole value drops its decimals (2.0
                                            // gives "2"), any other value keeps one decimal (2.5
                                            // gives "2.5"). "%.1f" rounds and uses the default
                                            // locale's decimal separator.
                                            String.format(
                                                getString(R.string.basket_max_quantity_weigh),
                                                if (error.maxQuantity.rem(1) == 0f) {
                                                    error.maxQuantity.toInt().toString()
                                                } else {
                                                    String.format("%.1f", error.maxQuantity)
                                                },
                                                error.unit
                                            )
                                        }
                                    basketViewModelLazy.showSnackBar(
                                        errorMessage,
                                        type = SnackBarType.WARNING
                                    )
                                    // The warning does not block the update; the action still
                                    // reaches the view model.
                                    basketViewModelLazy.onItemAction(action)
                                }
                            } ?: basketViewModelLazy.onItemAction(action)
                        } else {
                            // Other basket actions skip the limit check.
                            basketViewModelLazy.onItemAction(action)
                        }
                    }

                    GroceriesBasketInteraction.Retry -> {
                        // Retrying is left to the view model; nothing on screen is reset here.
                        basketViewModelLazy.retry()
                    }

                    GroceriesBasketInteraction.Dismiss -> {
                        // Unlike OnBackPressed, this does not finish the activity here. The view
                        // model decides, and its Dismiss navigation event is what calls finish.
                        basketViewModelLazy.onDismiss()
                    }

                    is GroceriesBasketInteraction.ShowBottomSheet -> {
                        basketViewModelLazy.showBottomSheet(event.event)
                    }

                    is GroceriesBasketInteraction.ItemsReplacementOptionSelected -> {
                        // Both the chosen option and its callback go to the view model unchanged.
                        basketViewModelLazy.onReplacementOptionSelected(event.selectionId, event.callback)
                    }

                    is GroceriesBasketInteraction.CheckTermsAndCondition -> {
                        // Arguments are passed by position, in the order countryId, callback,
                        // businessType, which differs from the data class's field order.
                        basketViewModelLazy.checkTermsAndConditions(
                            event.countryId, event.callback, event.businessType
                        )
                    }

                    is GroceriesBasketInteraction.VendorHeaderClick -> {
                        // The view model is told of the click first. The header's deeplink, if
                        // any, then opens through handleDeeplink and may be dropped if a deeplink
                        // already opened since the last resume.
                        basketViewModelLazy.onVendorHeaderClick(event.data)
                        event.data.deeplink?.let { handleDeeplink(it) }
                    }

                    is GroceriesBasketInteraction.CrossSellingItemClick -> {
                        // Tracking is sent even when handleDeeplink drops the navigation.
                        crossSellingViewModelLazy.trackCarouselClick(event.item.tracking)
                        handleDeeplink(event.item.deeplink)
                    }

                    is GroceriesBasketInteraction.CrossSellingOnValueChange -> {
                        // The carousel reports whole units, while the basket takes float
                        // quantities.
                        val newQuantity: Float = event.quantity.toFloat()
                        val data = event.data
                        val productId = data.id
                        val crossSellingType = event.crossSellingType
                        // Both the basket and the product show loading until an Added or Failed
                        // event for this productId arrives through crossSellingEvents.
                        basketViewModelLazy.setLoading(true)
                        crossSellingViewModelLazy.trackOneClick(data.trackingItem)
                        crossSellingViewModelLazy.updateProductState(
                            productId = data.id,
                            actionState = ProductActionState.Loading
                        )
                        basketViewModelLazy.updateCrossSellingQuantity(
                            productId = productId,
                            quantity = newQuantity,
                            origin = data.actions?.find {
                                it.type == ItemActionTypes.ONE_CLICK
                            }?.value,
                            carouselCode = when (crossSellingType) {
                                CrossSellingType.CROSS_SELLING -> TrackConstants.MENU_SECTION_CROSS_SELLING.value
                                CrossSellingType.UP_SELLING -> TrackConstants.MENU_SECTION_UP_SELLING.value
                            }
                        )
                    }

                    is GroceriesBasketInteraction.CrossSellingActionClick -> {
                        // As with carousel item clicks, tracking is sent before the deeplink,
                        // which the flag may drop.
                        crossSellingViewModelLazy.trackClick(event.data.tracking)
                        handleDeeplink(event.data.deeplink)
                    }

                    is GroceriesBasketInteraction.ReliableAgeValidation -> {
                        // Starts the validation whose outcome comes back through
                        // reliableValidationState.
                        basketViewModelLazy.onReliableAgeValidation(event.data)
                    }

                    is GroceriesBasketInteraction.LogError -> {
                        basketViewModelLazy.logError(event.errorData)
                    }

                    is GroceriesBasketInteraction.OpenWebView -> {
                        // Opens the web view directly, without going through the deeplink flag.
                        webViewFlows.goToWebViewActivity(this@GroceriesBasketActivity, event.title, event.url)
                    }

                    is GroceriesBasketInteraction.SoFBottomSheetAction -> {
                        // The view model is told first. The deeplink then opens through the view
                        // model, not handleDeeplink, so the once-per-resume flag does not apply.
                        basketViewModelLazy.onSoFBottomSheetAction(event.data)
                        event.data.deeplink?.let { basketViewModelLazy.openDeeplink(it) }
                    }

                    GroceriesBasketInteraction.ShowLoading -> {
                        // Only turns loading on; turning it off is left to the view model.
                        basketViewModelLazy.setLoading(true)
                    }

                    is GroceriesBasketInteraction.EmptyBasket -> {
                        // A null vendor leaves the vendor name and business type null on the
                        // empty-cart page.
                        openEmptyCart(event.vendor)
                    }
                }
            }
        }

        // The listener returns the insets as received and applies none of them to the content view
        // itself.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(android.R.id.content)) { _, insets ->
            insets
        }
    }

    private fun handleDeeplink(deeplinkUrl: String) {
        // The flag is set before navigating, so a second call in the same resume is ignored even
        // while the first navigation is still under way.
        if (!isDeepLinkExecuted) {
            isDeepLinkExecuted = true
            deeplinkNavigator.navigate(this, deeplinkUrl, false)
        }
    }

    /**
     * The basket holds no product: the cart's empty page takes this screen's place. The basket
     * asks on each composition while empty; only the first ask opens the page.
     */
    private fun openEmptyCart(vendor: CartContextDTO?) {
        // Once finish has been called, later EmptyBasket events do nothing.
        if (!isFinishing) {
            val data = GroceriesEmptyCartActivity.EmptyCartData(
                vendor?.vendorName, uiData?.cartGuid, uiData?.origin, vendor?.businessType
            )
            // The new screen is started before this one finishes, so the empty-cart page replaces
            // the basket on the back stack.
            startActivity(GroceriesEmptyCartActivity.intent(this, data))
            finish()
        }
    }

    private fun stopPerformanceTrace() {
        // Safe to call many times; only the first call while a trace is open stops it.
        performanceTrace?.let {
            it.stop()
            performanceTrace = null
        }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful login for the request started by launchLogin reaches the view model;
        // cancelled logins and other results are ignored.
        if (requestCode == LaunchLogin.REQUEST_CODE && resultCode == LaunchLogin.RESULT_LOGGED_IN) {
            basketViewModelLazy.handleActivityResult()
        }
    }

    override fun onResume() {
        super.onResume()
        // Returning to the screen, for example from a page opened by a deeplink, allows one more
        // deeplink to open.
        isDeepLinkExecuted = false
        basketViewModelLazy.onResumed()
    }

    /**
     * Every user action that the Compose tree can send to this activity.
     */
    sealed class GroceriesBasketInteraction {
        object ShowLoading : GroceriesBasketInteraction()

        data class CheckTermsAndCondition(
            val callback: String,
            val countryId: Int,
            val businessType: String
        ) : GroceriesBasketInteraction()

        data class CrossSellingActionClick(val data: CrossSellingAction) : GroceriesBasketInteraction()

        data class CrossSellingItemClick(val item: CarouselItem) : GroceriesBasketInteraction()

        /**
         * quantity is the new whole-unit amount chosen in the carousel; it becomes a Float before
         * reaching the basket.
         */
        data class CrossSellingOnValueChange(
            val quantity: Int,
            val data: ProductModel,
            val crossSellingType: CrossSellingType
        ) : GroceriesBasketInteraction()

        object Retry : GroceriesBasketInteraction()

        object Dismiss : GroceriesBasketInteraction()

        /**
         * Tracking events grouped by key, passed to goToCheckout as they are.
         */
        data class GoToCheckout(val tracking: Map<String, List<TrackingEvent>>) : GroceriesBasketInteraction()

        data class ItemAction(val action: BasketAction) : GroceriesBasketInteraction()

        data class ItemsReplacementOptionSelected(
            val selectionId: String,
            val callback: String
        ) : GroceriesBasketInteraction()

        data class LogError(val errorData: ErrorData) : GroceriesBasketInteraction()

        data class Navigate(val url: String) : GroceriesBasketInteraction()

        /**
         * With tracking false, shopId and businessType are ignored.
         */
        data class OnBackPressed(
            val tracking: Boolean = false,
            val shopId: Long = 0L,
            val businessType: String = ""
        ) : GroceriesBasketInteraction()

        data class OpenWebView(val title: String, val url: String) : GroceriesBasketInteraction()

        data class ReliableAgeValidation(val data: AgeValidationResult) : GroceriesBasketInteraction()

        data class ShowBottomSheet(val event: BottomSheetEvent) : GroceriesBasketInteraction()

        data class SoFBottomSheetAction(val data: BottomSheetData) : GroceriesBasketInteraction()

        data class VendorHeaderClick(val data: BasketHeaderInfo) : GroceriesBasketInteraction()

        /**
         * vendor may be null; the empty-cart page then gets no vendor name or business type.
         */
        data class EmptyBasket(val vendor: CartContextDTO?) : GroceriesBasketInteraction()
    }

    companion object {
        /**
         * Key under which uiData is read from the launching intent's extras.
         */
        private const val EXT_UI_DATA = "extra_ui_data"
        /**
         * Name of the performance trace started in onCreate.
         */
        const val PERFORMANCE_TRACE_NAME = "PYGroceriesBasket"
    }
}
