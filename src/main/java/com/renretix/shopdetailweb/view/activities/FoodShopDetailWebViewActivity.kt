/*
 * Hosts a shop detail web page in a Compose screen and connects it to native cart, exit-dialog and
 * snackbar flows. onCreate reads the UI model from the intent extras and seeds the view model with
 * shop and cart data. It then starts collecting the view model's action and script flows before
 * asking it to build the URL, and the page renders only once urlSite emits. Messages the page
 * posts come back through the bridge into handleWebEvent, which forwards them to the view model or
 * the deeplink router, while view model actions open the cart, show the exit modal or finish the
 * activity. Every back press is reported to the view model along with the isNativeBack flag, and
 * EventBus registration spans onStart to onStop, so Joker events arrive only while the screen is
 * started.
 */
package com.renretix.shopdetailweb.view.activities

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.remember
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.lifecycle.lifecycleScope
import com.google.gson.internal.LinkedTreeMap
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.di.core.inject
import com.renretix.fenix.molecules.FenixItemListFooter
import com.renretix.fenix.molecules.FenixItemListFooterKind
import com.renretix.fenix.molecules.FenixModal
import com.renretix.fenix.molecules.FenixSnackbarHost
import com.renretix.fenix.molecules.FenixSnackbarHostState
import com.renretix.fenix.molecules.ModalButtonSpec
import com.renretix.fenix_foundation.foundations.styles.SnackBarStyle
import com.renretix.food_commons.commons.FoodOrigins
import com.renretix.routing.businesslogic.deeplink.composable.DeeplinkComposableRouter
import com.renretix.shopdetailweb.businesslogic.entities.EventDetail
import com.renretix.shopdetailweb.businesslogic.entities.WebEvent
import com.renretix.shopdetailweb.businesslogic.entities.MyOrderInformation
import com.renretix.shopdetailweb.businesslogic.viewmodels.FoodWebViewViewModel
import com.renretix.shopdetailweb.utils.FoodWebViewEvents
import com.renretix.shopdetailweb.view.customviews.webview.FoodWebViewComposable
import com.renretix.shopdetailweb.view.uimodels.FoodWebViewUiModel
import com.renretix.shopdetailweb.view.uimodels.ViewState
import com.renretix.shopdetailweb.webview.FoodWebViewJavaWebInterface
import com.renretix.shopdetailweb.webview.JsonConverter
import com.renretix.models.extensions.orZero
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import com.renretix.models.models.joker.JokerEvent
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.renretix.R
import com.renretix.routing.businesslogic.DeeplinkRouter
import com.renretix.routing.businesslogic.DeeplinkBuilder
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Activity whose view model comes from Koin's viewModel delegate and whose bridge, JSON converter
 * and router are injected lazily through the component.
 */
class FoodShopDetailWebViewActivity : AppCompatActivity(), PeyaKoinComponent {

    private val viewModel: FoodWebViewViewModel by viewModel()

    /**
     * The same bridge instance is handed to the composable web view, which receives page messages,
     * and used in collectEvents to push scripts, so both directions of page traffic go through it.
     */
    private val foodJavaWebInterface: FoodWebViewJavaWebInterface by inject()

    /**
     * Turns the raw message string from the bridge into a map that handleWebEvent reads by its
     * "event" and "payload" keys.
     */
    private val jsonConverter: JsonConverter by inject()

    private val router: DeeplinkRouter by inject()
    /**
     * Read from EXT_UI_DATA in onCreate; when the extra is missing it stays null, no shop or cart
     * is initialized, and buildUrl receives null. A SWITCH_OCASSION message changes its pickup
     * flag later.
     */
    private var model: FoodWebViewUiModel? = null

    /**
     * Set to true when the page posts PAGE_LOADED.
     */
    private var webViewHasLoaded = false

    // False only while a back press is triggered from the exit dialog instead of the system.
    private var isNativeBack = true

    private var showSaveCartModal = mutableStateOf(false)

    // The exit modal reads and clears this state itself.
    private val exitDialogVisible = mutableStateOf(false)

    /**
     * Delegates to exitDialogVisible, so writes from collectEvents and from the modal callbacks
     * change the same state that the modal observes.
     */
    private var showExitDialog: Boolean by exitDialogVisible

    private var shopName: String by mutableStateOf("")
        private set

    /**
     * Shared by the snackbar host drawn in RenderScreenContent and by showMessageTooltip, which
     * posts messages into it.
     */
    private val fenixSnackbarHostState = FenixSnackbarHostState()

    /**
     * The flag is cleared before onBackPressed runs, so the view model receives false for this one
     * call, and onBackPressed sets it back to true afterwards.
     */
    private fun onExitConfirmed() {
        showExitDialog = false
        isNativeBack = false
        onBackPressed()
    }

    /**
     * super is not called, so the system never closes the activity from here; whether the screen
     * closes is left to the view model, for example through CloseWebView, which leads to finish in
     * collectEvents.
     */
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        viewModel.onBackPressed(isNativeBack)
        // Restores the default so the next system back press is again reported as native.
        if (!isNativeBack) {
            isNativeBack = true
        }
    }

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The trace started here is stopped in handleWebEvent when the page posts PAGE_LOADED.
        viewModel.startPageLoadedTrace()
        model = intent?.extras?.getParcelable(EXT_UI_DATA)
        // A non-null saved state means the activity is being recreated; this is passed to the view
        // model as restored.
        val isReConfiguration = savedInstanceState != null
        model?.let {
            // Cart and shop initialization is skipped entirely when either the model or its shop
            // id is null.
            it.getShopId()?.let { id ->
                viewModel.initShopAndCart(
                    shopId = id.toLong(),
                    isPickup = it.isPickup(),
                    isReorder = it.isReorder(),
                    cartCreated = it.cartCreated(),
                    businessType = it.getBusinessType(),
                    occasion = it.getOccasion(),
                    restored = isReConfiguration,
                )
            }
        }

        // Flows are collected before the url is built so the first cart navigation emissions are
        // not missed.
        collectEvents()
        // The URL arrives through urlSite; until it emits a non-null value only the exit modal is
        // composed.
        viewModel.buildUrl(model)
        setContent {
            Surface(
                modifier = Modifier
                    .fillMaxSize()
                    .statusBarsPadding()
                    .navigationBarsPadding()
            ) {
                val urlState by viewModel.urlSite.observeAsState()
                val showFooterContent by viewModel.showFooter.observeAsState(false)
                val ctaInfo by viewModel.myCtaInfo.observeAsState()
                val reloadWebView by viewModel.reloadWebView.observeAsState(false)

                // The delegated state is copied to a local val so the null check can smart-cast it
                // to String.
                val url = urlState
                if (url != null) {
                    RenderScreenContent(
                        url,
                        ctaInfo,
                        showFooterContent,
                        fenixSnackbarHostState,
                        reloadWebView
                    )
                }
                // Composed after the screen content inside the same Surface, so the modal layers
                // above the web view and footer.
                Box(modifier = Modifier.fillMaxSize()) {
                    FenixModal(
                        isVisible = exitDialogVisible,
                        title = stringResource(R.string.food_exit_dialog_title),
                        body = stringResource(R.string.food_exit_dialog_subtitle),
                        primaryButton = ModalButtonSpec(
                            text = stringResource(R.string.yes_get_out),
                            onClick = { onExitConfirmed() }
                        ),
                        secondaryButton = ModalButtonSpec(
                            text = stringResource(R.string.continue_order),
                            onClick = { showExitDialog = false }
                        ),
                        scope = this,
                        showCloseButton = false,
                        onDismiss = { showExitDialog = false },
                    )
                }
            }
        }
    }

    private fun collectEvents() {
        // Both collectors run on lifecycleScope and are cancelled when the activity is destroyed.
        lifecycleScope.launch {
            viewModel.uiAction.collect { action ->
                when (action) {
                    is ViewState.LaunchCheckout -> {
                        navigateToCart(
                            reorder = action.openCartOnBack,
                            vendorId = action.shopId,
                            basketUuid = action.cartId
                        )
                        // With openCartOnBack true, this screen closes right after the cart
                        // deeplink is resolved; otherwise it stays beneath the cart.
                        if (action.openCartOnBack) finish()
                    }
                    is ViewState.ShowExitDialog -> showExitDialog = true
                    is ViewState.CloseWebView -> finish()
                }
            }
        }
        // Kept as a separate coroutine so script delivery and action handling are collected
        // concurrently and neither waits on the other.
        lifecycleScope.launch {
            // Each script the view model builds is run in the page through the bridge.
            viewModel.onSendEvent.collect { foodJavaWebInterface.executeJavaScript(it) }
        }
    }

// region Joker
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    fun onJokerEvent(event: JokerEvent) {
        // Only finished events act. The cart is reloaded with shop id 0 when the id is missing or
        // not numeric and with occasion "DELIVERY" when none is set, and then the timeout deeplink
        // is opened without finishing this activity.
        if (event.finish) {
            viewModel.reloadCart(model?.getShopId()?.toLongOrNull().orZero(), model?.getOccasion() ?: "DELIVERY")
            router.resolveDeeplink(
                activity = this@FoodShopDetailWebViewActivity,
                url = "renretix://joker/timeout",
                finishActivity = false
            )
        }
    }

    override fun onStart() {
        super.onStart()
        EventBus.getDefault().apply {
            // EventBus throws if the same subscriber registers twice, so registration is checked
            // first, since onStart can run repeatedly.
            if (!isRegistered(this@FoodShopDetailWebViewActivity)) {
                register(this@FoodShopDetailWebViewActivity)
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Unregistering on every stop means Joker events are delivered only while the activity is
        // started.
        EventBus.getDefault().unregister(this@FoodShopDetailWebViewActivity)
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        data?.getStringExtra(ITEM_ID)?.takeIf { it.isNotBlank() }?.run {
            viewModel.sendGenericEvent(
                WebEvent(EventDetail.ProductFavoriteChanged(this)),
                FoodWebViewEvents.PRODUCT_FAVORITE_CHANGED.value
            )
        }
        if (requestCode == REQUEST_CART) {
            val errorMessage = data?.getStringExtra("simple_error").orEmpty()
            val isMultipleError = data?.getBooleanExtra("multiple_error", false)

            // A simple error takes precedence over the multiple-error flag: with simple_error "X"
            // and multiple_error true, only the simple message formatted with "X" is shown.
            if (errorMessage.isNotEmpty()) {
                showMessageTooltip(
                    message = getString(R.string.multiple_add_products_error_simple, errorMessage)
                )
            } else if (isMultipleError == true) {
                showMessageTooltip(
                    message = getString(R.string.multiple_add_products_error_multiple)
                )
            }
        }
    }

    /**
     * Posts the message from a lifecycleScope coroutine into the shared host, styled as an error
     * and with a click handler that does nothing.
     */
    private fun showMessageTooltip(message: String) {
        lifecycleScope.launch {
            fenixSnackbarHostState.showSnackbar(message = message, state = SnackBarStyle.State.error, onCLick = {})
        }
    }

    /**
     * EXT_UI_DATA links getIntent with onCreate, REQUEST_CART is matched in onActivityResult, and
     * the other keys are the field names that handleWebEvent reads from page messages.
     */
    companion object {
        const val ASAP = "asap"
        const val EXT_UI_DATA = "extra_ui_data"
        private const val KEY_EVENT = "event"
        private const val PAYLOAD = "payload"
        private const val DEEPLINK_PARAM = "deeplink"
        private const val PICKUP_PARAM = "is_pickup"
        private const val ITEM_ID = "itemId"
        private const val REQUEST_CART = 9
        private const val JOKER_TIMEOUT_DEEPLINK = "renretix://joker/timeout"
        /**
         * Built once with the cart origin value and rendered by RenderJokerView inside the footer.
         */
        private val JOKER_VIEW_DEEPLINK =
            "renretix://joker/views/status_view?origin=${FoodOrigins.CART.value}"

        /** The intent that opens the web shop for [model], read back in onCreate from EXT_UI_DATA. */
        fun getIntent(context: android.content.Context, model: FoodWebViewUiModel): Intent =
            Intent(context, FoodShopDetailWebViewActivity::class.java).putExtra(EXT_UI_DATA, model)
    }

    /**
     * The whole footer appears only while showFooter is true, and it is toggled by the page's
     * HIDE_ALL and SHOW_ALL messages. Inside it, the Joker view comes first, followed by the order
     * CTA, which needs show true plus non-null text and quantity. For example, quantity 3 selects
     * the plural form for 3 and formats it with 3, while the text goes to the right side
     * unchanged.
     */
    @Composable
    fun RenderFooterContent(modifier: Modifier, showFooterContent: Boolean, ctaInfo: MyOrderInformation?) {
        Column(
            modifier = modifier
        ) {
            if (showFooterContent) {
                RenderJokerView()
                if (ctaInfo?.show == true) {
                    val subtotal = ctaInfo.text
                    val quantity = ctaInfo.quantityProduct
                    if (subtotal != null && quantity != null) {
                        FenixItemListFooter(
                            kind = FenixItemListFooterKind.OnlyPrimaryButton,
                            ctaText = stringResource(R.string.cta_button_view_order),
                            ctaEnabled = true,
                            leftText = pluralStringResource(
                                R.plurals.food_sdw_products_quantity,
                                quantity,
                                quantity
                            ),
                            rightText = subtotal,
                            currentValue = remember { mutableStateOf(quantity) },
                            onCtaClick = viewModel::requestOpenCart
                        )
                    }
                }
            }
        }
    }

    @Composable
    fun RenderJokerView() {
        // Observed only while the footer is shown, since this composable is called only from that
        // branch.
        val showJokerView by viewModel.isJokerAvailable.observeAsState()
        if (showJokerView == true) {
            Box(
                modifier = Modifier
                    .wrapContentSize()
                    .background(Color.White, RectangleShape)
            ) {
                DeeplinkComposableRouter(JOKER_VIEW_DEEPLINK)
                // Keyed on a constant, so the effect runs once each time the Joker box enters
                // composition rather than on every recomposition.
                LaunchedEffect(true) {
                    viewModel.onJokerViewLoaded()
                }
            }
        }
    }

    @Composable
    fun RenderScreenContent(
        url: String,
        ctaInfo: MyOrderInformation?,
        showFooterContent: Boolean,
        snackBarHostState: FenixSnackbarHostState,
        reloadWebView: Boolean,
    ) {
        // The web view stretches from the top of the parent down to the top of the footer, the
        // snackbar sits just above the footer, and the footer is pinned to the bottom. The web
        // view therefore shrinks whenever the footer has content.
        ConstraintLayout {
            val (content, footer, snackbar) = createRefs()

            FoodWebViewComposable(
                modifier = Modifier.constrainAs(content) {
                    top.linkTo(parent.top)
                    bottom.linkTo(footer.top)
                    height = Dimension.fillToConstraints
                },
                url = url,
                javaWebInterface = foodJavaWebInterface,
                reloadWebView = reloadWebView,
                // Every message the page posts through the bridge is routed to handleWebEvent,
                // which dispatches on its "event" field; the bridge calls in on a page thread.
                onReceivedGenericEvent = { message -> runOnUiThread { handleWebEvent(message) } },
                onWebViewError = {},
                onBack = { runOnUiThread { onBackPressed() } },
            )

            FenixSnackbarHost(
                snackbarHostState = snackBarHostState,
                modifier = Modifier.constrainAs(snackbar) {
                    bottom.linkTo(footer.top)
                }
            )

            RenderFooterContent(
                Modifier.constrainAs(footer) {
                    bottom.linkTo(parent.bottom)
                },
                showFooterContent,
                ctaInfo
            )
        }
    }

    /**
     * Opens the cart through a cart-x deeplink without finishing this activity. For example,
     * reorder false, vendorId 42 and basket "b1" give reorder=false, origin=shop_detail,
     * vendorId=42 and basketId=b1, with occasion and businessType taken from the model or left
     * empty.
     */
    private fun navigateToCart(reorder: Boolean, vendorId: Long, basketUuid: String) {
        val deepLink = DeeplinkBuilder().apply {
            host("cart-x")
            queryParam("reorder", reorder.toString())
            queryParam("origin", "shop_detail")
            queryParam("vendorId", vendorId.toString())
            queryParam("occasion", model?.getOccasion().orEmpty())
            queryParam("basketId", basketUuid)
            queryParam("businessType", model?.getBusinessType().orEmpty())
        }.build(false)
        router.resolveDeeplink(this@FoodShopDetailWebViewActivity, deepLink, false)
    }

    /**
     * Dispatches on the message's "event" string, and events that match none of the branches are
     * ignored. In both payload branches the payload is expected as a Gson LinkedTreeMap: a missing
     * deeplink resolves an empty URL, and a missing is_pickup counts as false.
     */
    private fun handleWebEvent(
        json: String,
    ) {
        val map = jsonConverter.getGenericDataMap(json)
        if (map[KEY_EVENT] == FoodWebViewEvents.OPEN_DEEPLINK.value) {
            val payload = map[PAYLOAD] as LinkedTreeMap<String, Any>
            router.resolveDeeplink(
                activity = this@FoodShopDetailWebViewActivity,
                url = (payload[DEEPLINK_PARAM] ?: "") as String,
                finishActivity = false
            )
        } else if (map[KEY_EVENT] == FoodWebViewEvents.SWITCH_OCASSION.value) {
            val payload = map[PAYLOAD] as LinkedTreeMap<String, Any>
            val isPickup = (payload[PICKUP_PARAM] ?: false) as Boolean
            // The model is updated before the view model call, so later reads of the model, such
            // as in navigateToCart, see the new pickup flag.
            model?.updatePickUp(isPickup)
            viewModel.updateDeliveryTypeFromCart(model?.getShopId()?.toLongOrNull().orZero(), isPickup)
        } else if (map[KEY_EVENT] == FoodWebViewEvents.EVENT_LISTENER_READY.value) {
            // Forwarded to the view model when the page reports that its event listener is ready.
            viewModel.unlockWebEventListener()
        } else if (map[KEY_EVENT] == FoodWebViewEvents.PAGE_LOADED.value) {
            webViewHasLoaded = true
            // Ends the trace that onCreate started.
            viewModel.stopPageLoadedTrace()
        } else if (map[KEY_EVENT] == FoodWebViewEvents.HIDE_ALL.value) {
            // Both HIDE_ALL and SHOW_ALL only flip showFooter, which RenderFooterContent reads
            // through onCreate's observer.
            viewModel.showFooter(false)
        } else if (map[KEY_EVENT] == FoodWebViewEvents.SHOW_ALL.value) {
            viewModel.showFooter(true)
        } else if (map[KEY_EVENT] == FoodWebViewEvents.CART_INFO_CHANGED.value) {
            // The occasion here falls back to an empty string, unlike the "DELIVERY" default used
            // in onJokerEvent.
            viewModel.reloadCart(model?.getShopId()?.toLongOrNull().orZero(), model?.getOccasion().orEmpty())
        }
    }
}
