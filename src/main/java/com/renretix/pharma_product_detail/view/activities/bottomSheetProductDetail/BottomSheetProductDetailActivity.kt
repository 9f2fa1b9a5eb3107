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
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import appconfig.AppProperties
import cart.CartUpdateUIModelFactory
import com.renretix.R
import com.renretix.alchemist_one.businesslogic.entities.AlchemistState
import com.renretix.alchemist_one.businesslogic.managers.AlchemistOneBroker
import com.renretix.alchemist_one.businesslogic.viewmodels.MainBrokerViewModel
import com.renretix.fenix.system.FenixBottomSheetScaffold
import com.renretix.fenix.system.FenixScaffoldState
import com.renretix.fenix.system.FenixSnackBarHost
import com.renretix.fenix.system.FenixSnackbarHostState
import com.renretix.fenix.system.SheetValue
import com.renretix.fenix.system.SnackbarType
import com.renretix.fenix.system.rememberFenixScaffoldState
import com.renretix.fenix_bdui.view.FenixComponentTypes
import com.renretix.pharma_product_detail.businesslogic.managers.eventHandlers.ItemListFooterActionHandler
import com.renretix.pharma_product_detail.businesslogic.viewmodels.ProductConfigurationViewModel
import com.renretix.pharma_product_detail.businesslogic.viewmodels.ProductDetailEvent
import com.renretix.pharma_product_detail.services.repositories.AlchemistRepository
import com.renretix.pharma_product_detail.utils.AlchemistProductDetailTypes
import com.renretix.pharma_product_detail.view.activities.common.ScreenAction
import com.renretix.pharma_product_detail.view.activities.common.showSnackbar
import com.renretix.pharma_product_detail.view.activities.productDetail.ProductDetailBody
import com.renretix.pharma_product_detail.view.activities.productDetail.ProductDetailFooter
import deeplink.DeeplinkRouter
import injection.MapUtils
import jsonparser.parseComponentData
import requests.AlchemistRequest
import uimodels.ProductDetailAction
import uimodels.ProductDetailUiParams
import utils.BundleUtils

class BottomSheetProductDetailActivity : AlchemistActivity() {
    private val viewModel: ProductConfigurationViewModel by viewModels()
    private val alchemistActivityViewModel: MainBrokerViewModel by viewModels { viewModelFactory }
    lateinit var viewModelFactory: MainBrokerViewModel.Factory

    lateinit var appProperties: AppProperties
    lateinit var deeplinkRouter: DeeplinkRouter
    lateinit var alchemistRepository: AlchemistRepository
    lateinit var cartUpdateUIModelFactory: CartUpdateUIModelFactory

    private var bottomSheetShown: Boolean = false

    private lateinit var scaffoldState: FenixScaffoldState
    private lateinit var fenixSnackBarHostState: FenixSnackbarHostState
    private lateinit var uiParams: ProductDetailUiParams

    companion object {
        private const val QUERY_PARAMS = "queryParams"
        private const val VENDOR_ID = "vendorId"
        private const val PRODUCT_SKU = "productSku"
        private const val BOTTOM_SHEET = "BOTTOM_SHEET"
    }

    public override fun getAlchemistBroker(): AlchemistOneBroker {
        return getAlchemistActivityViewModel().getBroker()
    }

    fun getProductConfigurationViewModel(): ProductConfigurationViewModel = viewModel
    fun getAlchemistActivityViewModel(): MainBrokerViewModel = alchemistActivityViewModel
    override fun getRouter(): DeeplinkRouter = deeplinkRouter
    override fun isAppFlagEnabled(): Boolean = appProperties.isFeatureEnabled()

    @Composable
    fun renderContent(
        state: AlchemistState,
        snackbarHostState: FenixSnackbarHostState,
    ) {
        // This runs on every recomposition of the sheet. It passes null when the state carries no
        // data or the parsed data has no content.
        getProductConfigurationViewModel().setComponentData(
            state.data?.let { parseComponentData(it) }?.content
        )
        Column(modifier = Modifier.wrapContentHeight()) {
            Box {
                ProductDetailBody(state.body)
                FenixSnackBarHost(snackbarHostState, Modifier.align(Alignment.BottomCenter), Modifier)
            }
            ProductDetailFooter(state.footer, false)
        }
    }

    private fun buildContentView() {
        setContent {
            val snackbarHostState = remember { FenixSnackbarHostState() }
            val scaffoldState = rememberFenixScaffoldState()
            // These fields are reassigned on every composition. observeViewModels and
            // handleProductDetailAction read them when showing snackbars, and LaunchedEffect only
            // runs after this composition, so they are set by then.
            fenixSnackBarHostState = snackbarHostState
            this.scaffoldState = scaffoldState
            LaunchedEffect(Unit) {
                observeViewModels()
            }
            // Keyed on the scaffold state, so collection restarts if a new state instance is
            // remembered.
            LaunchedEffect(scaffoldState) {
                collectBottomSheetState(scaffoldState)
            }
            val alchemistState by getAlchemistActivityViewModel().getAlchemistState().collectAsState()
            FenixBottomSheetScaffold(
                scaffoldState = scaffoldState,
                sheetContent = {
                    renderContent(alchemistState, snackbarHostState)
                },
            )
        }
    }

    private fun observeViewModels() {
        getProductConfigurationViewModel().getItemListFooterStateHolder()
            .observe(this) { state ->
                val payload = state.payload
                // Without a payload the broker is never initialized and the screen switches to the
                // error action instead.
                if (payload != null) {
                    alchemistRepository.setRequest(
                        AlchemistRequest(
                            uiParams.productSku,
                            uiParams.vendorId,
                            payload,
                            uiParams.queryParams,
                            null,
                        )
                    )
                    // The footer handler is placed ahead of the default action handlers in the
                    // list. Component types from both enums are registered together.
                    getAlchemistActivityViewModel().initialize(
                        AlchemistProductDetailTypes.entries + FenixComponentTypes.entries,
                        listOf(
                            ItemListFooterActionHandler(
                                { getProductConfigurationViewModel().onItemUpdate(it) },
                                cartUpdateUIModelFactory,
                            )
                        ) + getDefaultActionHandlers(),
                    ) {
                        // Actions the broker does not resolve itself come back here.
                        handleProductDetailAction(it)
                    }
                } else {
                    getProductConfigurationViewModel().onScreenAction(ScreenAction.ErrorAction)
                }
            }

        getAlchemistActivityViewModel().getEventsLiveData().observe(this) {
        }

        getProductConfigurationViewModel().getViewInteractionLiveData()
            .observe(this) { event ->
                when (event) {
                    ProductDetailEvent.Close -> finish()
                    is ProductDetailEvent.OpenDeeplink -> getRouter().navigate(this, event.url, true)
                    is ProductDetailEvent.UpsertError -> showSnackbar(
                        getString(R.string.upsert_error_message),
                        SnackbarType.Error,
                        fenixSnackBarHostState,
                    )
                    else -> Unit
                }
            }
    }

    private fun handleProductDetailAction(action: ProductDetailAction) {
        when (action) {
            is ProductDetailAction.OpenDeeplink -> getRouter().navigate(this, action.url, false)
            is ProductDetailAction.ShowMessage -> showSnackbar(
                action.message,
                SnackbarType.Informative,
                fenixSnackBarHostState,
            )
            is ProductDetailAction.UpdateItem -> getProductConfigurationViewModel().onItemUpdate(action.data)
            else -> Unit
        }
    }

    // Closes the screen once the sheet, after having been shown, goes back to collapsed.
    private suspend fun collectBottomSheetState(scaffoldState: FenixScaffoldState) {
        // The flow emits true while the sheet is anything other than collapsed. snapshotFlow skips
        // equal consecutive values, so each emission is a real change.
        snapshotFlow { scaffoldState.scaffoldState.bottomSheetState.currentValue != SheetValue.Collapsed }
            .collect {
                // The first emission is the sheet's initial value and only arms the flag, so a
                // sheet that starts collapsed does not close the screen. Only a later change back
                // to collapsed finishes the activity.
                if (bottomSheetShown && !it) {
                    finish()
                }
                bottomSheetShown = true
            }
    }

    /**
     * This reloads using only the SKU; vendor and query parameters are not passed here.
     */
    fun refreshProductConfiguration() {
        getProductConfigurationViewModel().loadProductConfiguration(
            uiParams.productSku,
        )
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MapUtils.setUp(this)
        getProductConfigurationViewModel().initialize()
        val vendorId = BundleUtils.orDefault(intent?.extras?.getLong(VENDOR_ID))
        val productSku = BundleUtils.orDefault(intent?.extras?.getLong(PRODUCT_SKU))
        val queryParams = intent?.extras?.getString(QUERY_PARAMS).orEmpty()
        // Missing extras fall back to BundleUtils defaults for the two ids and to an empty string
        // for the query parameters. uiParams must be assigned before buildContentView and
        // refreshProductConfiguration, because observers and the load both read it.
        uiParams = ProductDetailUiParams(productSku, vendorId, queryParams)
        getProductConfigurationViewModel().setProductSku(uiParams.productSku)
        // The content and its observers are set up before the load is started. LiveData still
        // delivers the latest value when observation begins.
        buildContentView()
        refreshProductConfiguration()
        // A fixed portrait orientation is requested on every API level except 26.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
        }
    }
}
