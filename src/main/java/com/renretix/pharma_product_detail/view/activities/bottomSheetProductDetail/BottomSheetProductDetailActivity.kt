/*
 * Shows a product's detail as a bottom sheet and lets the user change that product in the cart.
 * onCreate reads the vendor id, SKU and query parameters from the intent, builds the Compose sheet
 * and asks ProductConfigurationViewModel for the shop's cart. When onCartReadyLiveData delivers a
 * cart id, the request is saved in AlchemistRepository and the component types and action handlers
 * are registered on MainBrokerViewModel, whose Render callback passes templates to renderContent.
 * Actions from the sheet's components come back through handleInteraction and
 * handleProductDetailAction, and view model events become snackbars or close the activity. A
 * broker reloadEvent repeats the cart lookup, and collapsing the sheet after it was shown finishes
 * the activity.
 */
package com.renretix.pharma_product_detail.view.activities.bottomSheetProductDetail

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import cartfactory.CartUpdateUiModelFactory
import com.renretix.R
import com.renretix.alchemist_one.bus.BusProvider
import com.renretix.alchemist_one.businesslogic.entities.AlchemistTemplate
import com.renretix.alchemist_one.businesslogic.entities.ComponentType
import com.renretix.alchemist_one.businesslogic.managers.AlchemistOneBroker
import com.renretix.alchemist_one.businesslogic.viewmodels.BrokerParams
import com.renretix.alchemist_one.businesslogic.viewmodels.BrokerViewModelFactoryWrapper
import com.renretix.alchemist_one.businesslogic.viewmodels.MainBrokerViewModel
import com.renretix.alchemist_one.engine.ui.ComponentComposeDictionary
import com.renretix.fenix.atoms.FenixScaffold
import com.renretix.fenix.atoms.FenixScaffoldState
import com.renretix.fenix.atoms.SheetValue
import com.renretix.fenix.atoms.rememberFenixScaffoldState
import com.renretix.fenix.molecules.FenixSnackbarHostState
import com.renretix.fenix.system.FenixSnackBarHost
import com.renretix.fenix.system.SnackbarType
import com.renretix.fenix_bdui.view.FenixComponentTypes
import com.renretix.pharma_product_detail.businesslogic.managers.eventHandlers.ItemListFooterActionHandler
import com.renretix.pharma_product_detail.businesslogic.managers.eventHandlers.ProductDetailBasicTemplateActionHandler
import com.renretix.pharma_product_detail.businesslogic.managers.eventHandlers.ProductDetailHeaderActionHandler
import com.renretix.pharma_product_detail.businesslogic.viewmodels.CartUpdateData
import com.renretix.pharma_product_detail.businesslogic.viewmodels.ProductConfigurationViewModel
import com.renretix.pharma_product_detail.businesslogic.viewmodels.ProductConfigurationViewModelFactory
import com.renretix.pharma_product_detail.businesslogic.viewmodels.ProductDetailEvent
import com.renretix.pharma_product_detail.services.repositories.AlchemistRepository
import com.renretix.pharma_product_detail.utils.AlchemistProductDetailTypes
import com.renretix.pharma_product_detail.utils.showSnackBar
import com.renretix.pharma_product_detail.view.activities.ProductDetailBody
import com.renretix.pharma_product_detail.view.activities.ProductDetailFooter
import com.renretix.pharma_product_detail.view.activities.common.ScreenAction
import com.renretix.routing.businesslogic.DeeplinkRouter
import com.renretix.models.extensions.orZero
import dagger.hilt.android.AndroidEntryPoint
import display.setupWindow
import interactions.ProductDetailInteraction
import javax.inject.Inject
import parsers.parseProductDetail
import requests.AlchemistRequest
import uimodels.ProductDetailAction
import uimodels.ProductDetailUiParams

/**
 * State shared across calls lives in the lateinit fields uiParams, scaffoldState and
 * fenixSnackBarHostState, set in onCreate and on the first composition, and in the
 * bottomSheetShown flag read by collectBottomSheetState.
 */
@AndroidEntryPoint
class BottomSheetProductDetailActivity : Hilt_BottomSheetProductDetailActivity() {
    /**
     * Created lazily from the injected factory on first access, so it must not be read before
     * super.onCreate has run Hilt's injection; getProductConfigurationViewModel returns this same
     * instance.
     */
    private val viewModel: ProductConfigurationViewModel by viewModels { productConfigurationViewModelFactory }
    // The delegate's own getter would clash with getAlchemistActivityViewModel() on the JVM.
    @get:JvmName("alchemistActivityViewModelDelegate")
    private val alchemistActivityViewModel: MainBrokerViewModel by viewModels {
        // The broker view model gets the injected repository, which observeViewModels later fills
        // with the saved request, and the event bus for this activity.
        BrokerViewModelFactoryWrapper(viewModelFactory, BrokerParams(alchemistRepository, BusProvider.get(this)))
    }

    @Inject
    lateinit var viewModelFactory: MainBrokerViewModel.Factory

    @Inject
    override lateinit var deeplinkRouter: DeeplinkRouter

    @Inject
    lateinit var alchemistRepository: AlchemistRepository

    @Inject
    lateinit var cartUpdateUIModelFactory: CartUpdateUiModelFactory

    @Inject
    lateinit var productConfigurationViewModelFactory: ProductConfigurationViewModelFactory

    /**
     * Stays false until collectBottomSheetState has seen its first sheet value, so the starting
     * state alone cannot close the screen.
     */
    private var bottomSheetShown: Boolean = false

    /**
     * Both are copied from remembered Compose state on every composition of buildContentView; the
     * snackbar calls in this class read fenixSnackBarHostState and so need the first composition
     * to have happened.
     */
    private lateinit var scaffoldState: FenixScaffoldState
    private lateinit var fenixSnackBarHostState: FenixSnackbarHostState
    /**
     * Assigned once in onCreate and read later by the cart observer and by each reload.
     */
    private lateinit var uiParams: ProductDetailUiParams

    /**
     * The first three keys name the intent extras read in onCreate.
     */
    companion object {
        private const val QUERY_PARAMS = "queryParams"
        private const val VENDOR_ID = "vendorId"
        private const val PRODUCT_SKU = "productSku"
        private const val BOTTOM_SHEET = "BOTTOM_SHEET"
    }

    /**
     * The broker comes from the activity-scoped view model, so it is kept across configuration
     * changes together with that view model.
     */
    override fun getAlchemistOneBroker(): AlchemistOneBroker = getAlchemistActivityViewModel().broker

    override val componentDictionary = ComponentComposeDictionary(emptyList())

    /**
     * Computed on each read as the product detail types followed by the Fenix types, the same set
     * registered in observeViewModels.
     */
    override val componentTypes: Collection<ComponentType>
        get() = AlchemistProductDetailTypes.entries + FenixComponentTypes.entries

    fun getProductConfigurationViewModel(): ProductConfigurationViewModel = viewModel
    fun getAlchemistActivityViewModel(): MainBrokerViewModel = alchemistActivityViewModel

    /**
     * Draws one template: the body with the snackbar host laid over its bottom center, then the
     * footer below it, in a column sized to its content.
     */
    @Composable
    fun renderContent(
        template: AlchemistTemplate,
        snackbarHostState: FenixSnackbarHostState,
    ) {
        // This runs on every recomposition of the sheet. It passes null when the template carries
        // no data or the parsed data has no product.
        getProductConfigurationViewModel().setProductData(
            template.data?.let { parseProductDetail(it) }?.data
        )
        // Keeping the footer outside the Box means snackbars cover the body but never the footer.
        Column(modifier = Modifier.wrapContentHeight()) {
            Box {
                ProductDetailBody(template.body, rememberScrollState(), 0.dp)
                FenixSnackBarHost(snackbarHostState, Modifier.align(Alignment.BottomCenter), Modifier)
            }
            ProductDetailFooter(template.footer)
        }
    }

    /**
     * Sets up the sheet's composition. Effects launch in the order written: observers first, then
     * sheet state collection, then expansion, all after the remembered states have been copied
     * into the fields.
     */
    private fun buildContentView() {
        setContent {
            val snackbarHostState = remember { FenixSnackbarHostState() }
            val scaffoldState = rememberFenixScaffoldState()
            fenixSnackBarHostState = snackbarHostState
            this.scaffoldState = scaffoldState
            // Starting the observers here, after the fields above are assigned, means any observer
            // that shows a snackbar finds fenixSnackBarHostState set. LiveData hands its latest
            // value to a new observer, so an earlier cart result is still delivered.
            LaunchedEffect(Unit) {
                observeViewModels()
            }
            // Keyed on the scaffold state, so collection restarts only if a different state object
            // is remembered.
            LaunchedEffect(scaffoldState) {
                collectBottomSheetState(scaffoldState)
            }
            // The sheet's content is whatever Render supplies; renderContent runs for each
            // template it passes in.
            scaffoldState.setSheetContent {
                getAlchemistActivityViewModel().Render { template ->
                    renderContent(template, snackbarHostState)
                }
            }
            FenixScaffold(scaffoldState)
            // Opens the sheet once per scaffold state; this change away from collapsed is what
            // arms the later close in collectBottomSheetState.
            LaunchedEffect(scaffoldState) {
                scaffoldState.expand()
            }
        }
    }

    /**
     * Registers three LiveData observers bound to this activity's lifecycle. It is called only
     * from the LaunchedEffect(Unit) in buildContentView, since each further call would add another
     * set of observers.
     */
    private fun observeViewModels() {
        getProductConfigurationViewModel().onCartReadyLiveData
            .observe(this) { cartUpdate: CartUpdateData ->
                val cartId = cartUpdate.cartId
                // Without a cart the broker is never initialized and the screen switches to the
                // error action instead.
                if (cartId != null) {
                    // The request pairs the ids from uiParams with the cart id just received, and
                    // it is saved before the components are registered.
                    alchemistRepository.saveRequest(
                        AlchemistRequest(
                            vendorId = uiParams.vendorId,
                            productSku = uiParams.productSku,
                            cartId = cartId,
                            queryParams = uiParams.queryParams,
                        )
                    )
                    // Registers the same types as componentTypes, three screen handlers and the
                    // base class's default actions; the trailing lambda puts the screen into the
                    // error action.
                    getAlchemistActivityViewModel().registerComponents(
                        AlchemistProductDetailTypes.entries + FenixComponentTypes.entries,
                        listOf(
                            ItemListFooterActionHandler(::handleInteraction, cartUpdateUIModelFactory),
                            // Links and messages the sheet's components ask for come back here.
                            ProductDetailHeaderActionHandler(::handleProductDetailAction),
                            ProductDetailBasicTemplateActionHandler(::handleProductDetailAction),
                        ) + getDefaultActions(),
                    ) {
                        getProductConfigurationViewModel().setViewStatus(ScreenAction.ErrorAction)
                    }
                } else {
                    getProductConfigurationViewModel().setViewStatus(ScreenAction.ErrorAction)
                }
            }

        // Each reload the broker asks for repeats the whole cart lookup, which leads back to the
        // onCartReadyLiveData observer above.
        getAlchemistActivityViewModel().reloadEvent.observe(this) {
            refreshProductConfiguration()
        }

        getProductConfigurationViewModel().viewInteractionLiveData
            .observe(this) { event ->
                when (event) {
                    // Dismiss closes the activity; ShowError falls back to the generic upsert
                    // error text when its message is null, and events not listed are ignored.
                    ProductDetailEvent.Dismiss -> finish()
                    is ProductDetailEvent.ShowMessage -> showSnackBar(
                        event.message,
                        SnackbarType.Informative.state,
                        fenixSnackBarHostState,
                    )
                    ProductDetailEvent.GeneralError -> showSnackBar(
                        getString(R.string.upsert_error_message),
                        SnackbarType.Error.state,
                        fenixSnackBarHostState,
                    )
                    is ProductDetailEvent.ShowError -> showSnackBar(
                        event.message ?: getString(R.string.upsert_error_message),
                        SnackbarType.Error.state,
                        fenixSnackBarHostState,
                    )
                    else -> Unit
                }
            }
    }

    /**
     * OpenDeeplink is resolved by the injected router with this activity as context and false as
     * the last argument; ShowMessage becomes an informative snackbar and other actions are
     * ignored.
     */
    private fun handleProductDetailAction(action: ProductDetailAction) {
        when (action) {
            is ProductDetailAction.OpenDeeplink -> deeplinkRouter.resolveDeeplink(this, action.deeplink, false)
            is ProductDetailAction.ShowMessage -> showSnackBar(
                action.message,
                SnackbarType.Informative.state,
                fenixSnackBarHostState,
            )
            else -> Unit
        }
    }

    /** The footer's cart actions: add the product, take it out, or keep the quantity its stepper picked for the add. */
    private fun handleInteraction(interaction: ProductDetailInteraction) {
        when (interaction) {
            is ProductDetailInteraction.Upsert ->
                getProductConfigurationViewModel().handleFooterItemListUpsert(interaction.inCartModel)
            is ProductDetailInteraction.Delete ->
                getProductConfigurationViewModel().handleFooterItemListDelete(interaction.inCartModel)
            is ProductDetailInteraction.ModifiedQuantity ->
                getProductConfigurationViewModel().updateQuantity(interaction.update.newQuantity)
        }
    }

    // Closes the screen once the sheet, after having been shown, goes back to collapsed.
    private suspend fun collectBottomSheetState(scaffoldState: FenixScaffoldState) {
        // snapshotFlow emits only when the value changes. Trace: a first value of false, the sheet
        // collapsed, does nothing and then sets the flag; expand emits true, no finish; a later
        // collapse emits false with the flag true and calls finish.
        snapshotFlow { scaffoldState.scaffoldState.bottomSheetState.currentValue != SheetValue.Collapsed }
            .collect {
                if (bottomSheetShown && !it) {
                    finish()
                }
                bottomSheetShown = true
            }
    }

    /**
     * This reloads through the shop's cart; the product and query parameters reach the page's
     * request once the cart is ready.
     */
    fun refreshProductConfiguration() {
        // With no vendor extra, vendorId is 0 and the lookup runs for vendor 0.
        getProductConfigurationViewModel().getCartIdAndStart(uiParams.vendorId)
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupWindow(this)
        // The view model is subscribed to this activity's bus before the content is built or any
        // load starts.
        getProductConfigurationViewModel().subscribeEvents(BusProvider.get(this))
        // Bundle.getLong already returns 0 for a missing key, so orZero only matters when the
        // intent carries no extras at all.
        val vendorId = intent?.extras?.getLong(VENDOR_ID).orZero()
        val productSku = intent?.extras?.getLong(PRODUCT_SKU).orZero()
        val queryParams = intent?.extras?.getString(QUERY_PARAMS).orEmpty()
        // Missing extras fall back to zero for the two ids and to an empty string for the query
        // parameters. uiParams must be assigned before buildContentView and
        // refreshProductConfiguration, because observers and the load both read it.
        uiParams = ProductDetailUiParams(productSku, vendorId, queryParams)
        // The SKU reaches the view model before the content and cart lookup start.
        getProductConfigurationViewModel().setProductSku(uiParams.productSku)
        buildContentView()
        refreshProductConfiguration()
        // Portrait is locked on every version except API 26 (Android 8.0), where the orientation
        // is left as declared; the SuppressLint on onCreate covers this call.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
        }
    }
}
