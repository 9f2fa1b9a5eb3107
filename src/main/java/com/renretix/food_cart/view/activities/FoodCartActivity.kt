/*
 * Hosts the food cart screen by binding two view models to a Compose UI and to the platform's
 * navigation. onCreate reads NavArgs from the intent, observes the cart view model's LiveData, and
 * routes navigation, back and cart state to deeplinks, product config flows or finish. The two
 * view models feed each other: cross-selling params from FoodCartViewModel start an upselling
 * load, and the loaded products are passed back to it. Screen events and cart actions from
 * FoodCartScreen are forwarded to view model handlers. Login for checkout returns through an
 * activity result launcher, and JokerEvent delivery depends on EventBus registration between
 * onStart and onStop.
 */
package com.renretix.food_cart.view.activities

import actions.CartAction
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.core.view.WindowCompat
import com.renretix.fenix.molecules.FenixSnackBarHost
import com.renretix.fenix.molecules.FenixSnackbarHostState
import com.renretix.fenix_foundation.foundations.styles.SnackBarStyle
import com.renretix.food_cart.businesslogic.entities.SnackBarType
import com.renretix.food_cart.businesslogic.viewmodels.FoodCartViewModel
import com.renretix.food_cart.businesslogic.viewmodels.UpsellingCartViewModel
import com.renretix.food_cart.view.activities.compose.FoodCartScreen
import com.renretix.food_cart.view.customviews.compose.pre_order.PreOrderOption
import com.renretix.food_commons.commons.FoodOrigins
import com.renretix.routing.businesslogic.deeplink.composable.DeeplinkComposableRouter
import dagger.hilt.android.AndroidEntryPoint
import entities.CartInformation
import entities.UpsellingProducts
import com.renretix.models.models.joker.JokerEvent
import com.renretix.food_commons.commons.FoodProductConfigFlows
import javax.inject.Inject
import kotlinx.parcelize.Parcelize
import modifiers.withScreenDefaults
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import params.ProductConfigParams
import com.renretix.routing.businesslogic.DeeplinkRouter
import com.renretix.routing.businesslogic.DeeplinkBuilder
import states.BackState
import states.CartFooterState
import states.CartState
import states.CartUiEvent
import states.NavEvent
import states.OneClickLoaderState
import states.SnackBarState
import states.UpsellingState
import states.ViewStateEvent

@AndroidEntryPoint
class FoodCartActivity : Hilt_FoodCartActivity() {

    @Inject
    lateinit var deeplinkRouter: DeeplinkRouter

    @Inject
    lateinit var foodProductConfigFlows: FoodProductConfigFlows

    /**
     * Both view models come from viewModels(), so they are scoped to this activity and outlive
     * configuration changes.
     */
    val viewModel: FoodCartViewModel by viewModels()
    val upsellingViewModel: UpsellingCartViewModel by viewModels()

    /**
     * Read from the intent once, on first access; it is null when the extra is absent, and every
     * caller falls back to defaults in that case.
     */
    val navArgs: NavArgs? by lazy {
        intent.getParcelableExtra(NAV_ARGS)
    }

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the activity starts. The result is forwarded to onActivityResult with request code 1, so
     * login results share the legacy path.
     */
    private val launchLoginForCheckout =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onActivityResult(1, it.resultCode, it.data)
        }

    /**
     * Set only by a Checkout navigation event that requires login; a later cancelled result then
     * closes the screen.
     */
    private var finishAfterActivityResult: Boolean = false

    @Suppress("UNUSED")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only resultCode is inspected and requestCode is ignored; result codes other than OK and
        // CANCELED do nothing.
        when (resultCode) {
            // A successful result re-runs the same cross-selling, joker-tracking and cart-loading
            // steps that onCreate performs.
            RESULT_OK -> {
                viewModel.initCrossSelling()
                viewModel.trackJokerTierReached()
                viewModel.requestFoodCart()
            }

            // The one-click loader is hidden so the screen does not stay in a loading state after
            // the user backs out of the launched flow.
            RESULT_CANCELED -> {
                viewModel.setOneClickLoaderState(OneClickLoaderState.Hidden)
                if (finishAfterActivityResult) {
                    finish()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Edge-to-edge layout is switched on before super.onCreate, so the window does not fit
        // system windows from the first frame.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        super.onCreate(savedInstanceState)

        // Each cross-selling param emission triggers an upselling fetch, and the products observed
        // below are passed back into the cart view model.
        viewModel.initCrossSellingParams.observe(this) { init ->
            upsellingViewModel.getUpsellingProducts(
                init.partnerId,
                init.vendorId,
                init.isReorder,
            )
        }
        upsellingViewModel.products.observe(this) { products ->
            viewModel.onUpsellingProductsLoaded(products)
        }

        // On every Update event cross selling is initialised again, which through the observer
        // above reloads the upselling products.
        viewModel.cartViewState.observe(this) { event ->
            when (event) {
                is ViewStateEvent.Update -> {
                    viewModel.initCrossSelling()
                    viewModel.trackJokerTierReached()
                }

                else -> Unit
            }
        }

        viewModel.navState.observe(this) { navEvent ->
            when (navEvent) {
                is NavEvent.OpenProduct -> foodProductConfigFlows.openProduct(
                    this,
                    ProductConfigParams(
                        productId = navEvent.productId,
                        partnerId = navEvent.partnerId,
                        origin = navEvent.origin,
                        occasion = navEvent.occasion,
                        isAvailable = navEvent.isAvailable,
                        isEditing = navEvent.isEditing,
                    ),
                )

                is NavEvent.Checkout -> {
                    // A checkout that needs login marks the activity to finish if the login result
                    // later comes back cancelled.
                    if (navEvent.login) {
                        finishAfterActivityResult = true
                    }
                    // The checkout deeplink is routed with the same false flag as
                    // OpenDeeplinkInPlace, while OpenDeeplink passes true.
                    deeplinkRouter.route(this, checkoutDeeplink(navEvent.cartGuid, navEvent.partnerId), false)
                }

                is NavEvent.Login -> startLoginForCheckout()

                is NavEvent.EditProduct -> {
                    // Origin is fixed to "cart" here instead of being taken from the event, and
                    // isEditing is not passed.
                    val params = ProductConfigParams(
                        productId = navEvent.productId,
                        partnerId = navEvent.partnerId,
                        cartItemId = navEvent.cartItemId,
                        origin = "cart",
                        occasion = navEvent.occasion,
                        isAvailable = navEvent.isAvailable,
                    )
                    foodProductConfigFlows.editProduct(
                        this,
                        params,
                        navEvent.comment,
                        navEvent.selectedOptions,
                        navEvent.cartGuid,
                        navEvent.quantity,
                    )
                }

                is NavEvent.OpenDeeplink -> deeplinkRouter.route(this, navEvent.url, true)

                is NavEvent.OpenDeeplinkInPlace -> deeplinkRouter.route(this, navEvent.url, false)
            }
        }

        // Back is sent through onBackPressed, so it reaches the callback registered below and ends
        // in viewModel.handle(navArgs). Every other state only tracks the joker tier.
        viewModel.cartState.observe(this) { cartState ->
            when (cartState) {
                is CartState.Back -> onBackPressed()
                else -> viewModel.trackJokerTierReached()
            }
        }

        // LiveData replays its current value on observe, so the tracking call also runs for a
        // value that was already set when the observer attaches.
        viewModel.cartInformation.observe(this) {
            viewModel.trackPreOrderBottomSheetClosed()
        }

        // Only Finish and Deeplink act; any other back state is ignored, so the view model decides
        // whether back actually leaves the screen.
        viewModel.backState.observe(this) { backState ->
            when (backState) {
                BackState.Finish -> finish()
                is BackState.Deeplink -> deeplinkRouter.route(this, backState.url, true)
                else -> Unit
            }
        }

        // This enabled callback intercepts system back, so the activity no longer finishes on back
        // by default.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    viewModel.handle(navArgs)
                }
            },
        )

        // The reorder flag and cart params are set before initViewModel and requestFoodCart run.
        // Missing nav args fall back to false, 0L and empty strings.
        with(viewModel) {
            startPerformanceTrace()
            setReorder(navArgs?.isReorder ?: false)
            setCartParams(navArgs?.partnerId ?: 0L, navArgs?.guid ?: "", navArgs?.occasion ?: "", navArgs?.origin ?: "")
            initViewModel()
            requestFoodCart()
            initCrossSelling()
            checkPlusComponentEnabled()
        }
        // Read once outside setContent, so recompositions reuse this captured value.
        val showMenuEntryPoint = navArgs?.showMenuEntryPoint ?: false
        setContent {
            FoodCartContent(showMenuEntryPoint = showMenuEntryPoint)
        }
    }

    @Composable
    private fun FoodCartContent(showMenuEntryPoint: Boolean) {
        Surface(
            modifier = Modifier.fillMaxWidth().withScreenDefaults(),
        ) {
            val cartInformation: CartInformation? by viewModel.cartInformation.observeAsState()
            val snackBarState: SnackBarState? by viewModel.snackBarState.observeAsState()
            val isLoading: Boolean? by viewModel.isLoading.observeAsState()
            // observeAsState defaults make the checkout button enabled and the header shown until
            // the first value arrives.
            val isCheckoutButtonEnabled: Boolean by viewModel.isCheckoutButtonEnabled.observeAsState(true)
            val isPreOrderBottomSheetVisible = viewModel.isPreOrderBottomSheetVisible.observeAsState()
            val footerState: CartFooterState? by viewModel.footerState.observeAsState()
            val showHeader: Boolean by viewModel.showHeader.observeAsState(true)
            val snackBarHostState = remember { FenixSnackbarHostState() }
            // With no cart information yet, the screen is told there are no products.
            val hasProducts = cartInformation?.hasProducts ?: false
            val isPlusComponentEnabled: Boolean? by viewModel.isPlusComponentEnabled.observeAsState()
            val upsellingProducts: UpsellingProducts? by upsellingViewModel.products.observeAsState()
            // Upselling starts as Loading until the view model emits a state.
            val upsellingState: UpsellingState by upsellingViewModel.productsState.observeAsState(UpsellingState.Loading)
            val oneClickLoaderState: OneClickLoaderState? by viewModel.oneClickLoaderState.observeAsState()
            // This value comes from a Flow rather than LiveData and starts as null, which selects
            // JokerView in the slots below.
            val realStateComponentUrl: String? by viewModel.realStateComponentUrl.collectAsState(initial = null)
            // A plain call rather than an observed state, so it is re-evaluated only when this
            // composable recomposes.
            val isPreOrderAvailable = viewModel.isPreOrderAvailable()

            // The effect is keyed on the state object and restarts whenever it changes. A snackbar
            // appears only when the state is visible and both message and type are non-null.
            LaunchedEffect(snackBarState) {
                val message = snackBarState?.message
                val type = snackBarState?.type
                if (snackBarState?.isVisible == true && message != null && type != null) {
                    snackBarHostState.showSnackbar(
                        message,
                        when (type) {
                            SnackBarType.WARN -> SnackBarStyle.State.warning
                            SnackBarType.ERROR -> SnackBarStyle.State.error
                        },
                        onAction = { viewModel.onSnackBarAction() },
                    )
                }
            }

            // The arguments are positional, so their order must match FoodCartScreen's parameter
            // list.
            FoodCartScreen(
                cartInformation,
                showHeader,
                isCheckoutButtonEnabled,
                isPreOrderBottomSheetVisible.value ?: false,
                isLoading ?: false,
                hasProducts,
                showMenuEntryPoint,
                isPlusComponentEnabled ?: false,
                isPreOrderAvailable,
                footerState,
                upsellingProducts?.title ?: "",
                upsellingState,
                oneClickLoaderState,
                { viewModel.handle(navArgs) },
                { event ->
                    when (event) {
                        is CartUiEvent.ProductClicked -> viewModel.onProductClicked(event.product)
                        is CartUiEvent.ClearCartClicked -> viewModel.onClearCartClicked()
                        is CartUiEvent.QuantityChanged -> viewModel.onQuantityChanged(event.quantity, event.product)
                        is CartUiEvent.RemoveProduct -> viewModel.onRemoveProduct(event.product)
                        is CartUiEvent.EditProduct -> viewModel.onEditProduct(event.product)
                        is CartUiEvent.CommentChanged -> viewModel.onCommentChanged(event)
                        is CartUiEvent.AddUpsellingProduct -> {
                            // The cart guid comes from the latest cross-selling params and is ""
                            // if none has been emitted yet.
                            val cartGuid = viewModel.initCrossSellingParams.value?.cartGuid ?: ""
                            upsellingViewModel.onProductAdded(event.product.id, event.quantity, cartGuid)
                        }

                        is CartUiEvent.CrossSellingClicked ->
                            viewModel.onCrossSellingClicked(event.position, event.product, event.section)

                        is CartUiEvent.SubstitutionSelected ->
                            viewModel.onSubstitutionSelected(option = event.option, position = event.position)

                        // Close and Back behave like system back. Exit passes null instead of
                        // navArgs.
                        CartUiEvent.CloseClicked, CartUiEvent.BackClicked -> viewModel.handle(navArgs)
                        CartUiEvent.RetryClicked -> viewModel.retry()
                        CartUiEvent.ExitClicked -> viewModel.handle(null)
                        CartUiEvent.TermsClicked -> viewModel.onTermsClicked()
                    }
                },
                { action ->
                    when (action) {
                        is CartAction.PrimaryButtonClicked -> viewModel.onPrimaryButtonClicked()
                        is CartAction.OptionSelected -> viewModel.onOptionSelected(action.value)
                        is CartAction.ItemClicked -> viewModel.onItemClicked(action.value)
                        is CartAction.ItemToggled -> viewModel.onItemToggled(
                            isChecked = action.isChecked,
                            amount = action.amount,
                            id = action.id,
                        )

                        is CartAction.LinkClicked -> viewModel.onLinkClicked(action.value)
                        is CartAction.ReloadRequested -> {
                            // The cart is reloaded before the reload is tracked.
                            viewModel.reloadCart()
                            viewModel.trackReload()
                        }

                        is CartAction.Dismissed -> Unit
                    }
                },
                { FenixSnackBarHost(snackBarHostState, Modifier.padding(bottom = 40.dp)) },
                { optionSelected ->
                    val option = when (optionSelected) {
                        is PreOrderOption.Scheduled -> optionSelected.value
                        is PreOrderOption.Asap -> "asap"
                    }
                    // Asap is sent as the literal "asap"; a scheduled option sends its own value.
                    viewModel.onPreOrderOptionSelected(option)
                },
                {
                    // Dismissing the bottom sheet updates state first, then records the dismissal.
                    viewModel.onDismissBottomSheet()
                    viewModel.trackBottomSheetDismissed()
                },
                { viewModel.onOpenBottomSheet() },
                { if (realStateComponentUrl == null) JokerView() },
                { realStateComponentUrl?.let { RealStateComponent(it) } },
            )
        }
    }

    /**
     * Runs on the main thread and only while this activity is registered, that is between onStart
     * and onStop. On timeout the cart is reloaded and the timeout deeplink is routed in place.
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    fun onJokerEvent(event: JokerEvent) {
        if (event.isTimeout) {
            viewModel.requestFoodCart()
            deeplinkRouter.route(this, JOKER_TIMEOUT_DEEPLINK, false)
        }
    }

    /**
     * onRestart runs only after a stop, so onViewStarted is skipped on the first launch.
     */
    override fun onRestart() {
        super.onRestart()
        viewModel.onViewStarted()
    }

    override fun onStart() {
        super.onStart()
        // The isRegistered guard is needed because EventBus throws when the same subscriber
        // registers twice.
        with(EventBus.getDefault()) {
            if (!isRegistered(this@FoodCartActivity)) register(this@FoodCartActivity)
        }
        viewModel.onViewVisible()
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
        viewModel.onViewStopped()

        // navState keeps its last value, so after a Checkout or Login event onMapClick runs on
        // every stop until another navigation event replaces it.
        if (viewModel.navState.value is NavEvent.Checkout || viewModel.navState.value is NavEvent.Login) {
            viewModel.onMapClick()
        }
    }

    private fun startLoginForCheckout() {
        // The login result returns through the launcher lambda, not through a direct
        // onActivityResult call.
        launchLoginForCheckout.launch(AuthResultReceiverActivity.getIntentForLogin(this))
    }

    /**
     * The joker component is rendered only when jokerAvailable is true. The effect runs on
     * entering composition and runs again if availability goes false and then true.
     */
    @Composable
    fun JokerView() {
        val jokerAvailable: Boolean? by viewModel.jokerAvailable.observeAsState()
        if (jokerAvailable == true) {
            DeeplinkComposableRouter(JOKER_VIEW_DEEPLINK)
            LaunchedEffect(true) {
                viewModel.onJokerViewShown()
                viewModel.trackJokerTierReached()
            }
        }
    }

    @Composable
    fun RealStateComponent(deeplink: String) {
        DeeplinkComposableRouter(deeplink)
    }

    /**
     * Parcelize generates the Parcelable code used to pass these args through the intent extra
     * read in navArgs.
     */
    @Parcelize
    data class NavArgs(
        val guid: String,
        val partnerId: Long,
        val isReorder: Boolean,
        val origin: String,
        val occasion: String,
        val resolver: String?,
        val showMenuEntryPoint: Boolean,
    ) : Parcelable

    companion object {
        private const val NAV_ARGS = "nav_args"
        /**
         * Built once when the companion initialises, as path joker with segment timeout and no
         * scheme.
         */
        private val JOKER_TIMEOUT_DEEPLINK = DeeplinkBuilder().run {
            appendPath("joker")
            appendSegment("timeout")
            build(withScheme = false)
        }
        /**
         * Unlike the built deeplinks, this one is a full string with a scheme and the cart origin
         * appended.
         */
        private val JOKER_VIEW_DEEPLINK = "foodapp://joker/views/status_view?origin=" + FoodOrigins.CART.value

        // Builds the checkout start deeplink, adding cart and partner only when present
        private fun checkoutDeeplink(cartGuid: String?, partnerId: String?): String = DeeplinkBuilder().run {
            appendPath("checkout")
            appendSegment("start")
            appendParameter("origin", FoodOrigins.CART.value)
            // Only null is skipped. For example, cartGuid "" with a null partnerId still adds an
            // empty cart_guid parameter and no partner_id.
            if (cartGuid != null) {
                appendParameter("cart_guid", cartGuid)
            }
            if (partnerId != null) {
                appendParameter("partner_id", partnerId)
            }
            build(withScheme = false)
        }
    }
}
