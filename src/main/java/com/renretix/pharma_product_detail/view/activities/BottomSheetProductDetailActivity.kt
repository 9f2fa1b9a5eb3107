/*
 * Shows a product detail screen for a product SKU and vendor id taken from the launching intent,
 * drawing its Compose content from LiveData exposed by three view models. onCreate starts a
 * performance trace, builds the request parameters, initializes the configuration view model,
 * registers the image picker, sets the Compose content and then asks for the configuration to
 * load. The composed ViewStatus starts as Loading. Observers switch it to Error when the
 * configuration is null and to Success when the broker posts a response. Events from the image
 * picker and configuration view models all go through one handler.
 */
package com.renretix.pharma_product_detail.view.activities

import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalFocusManager
import androidx.core.view.WindowCompat
import com.renretix.alchemist_one.bus.getAlchemistBus
import com.renretix.alchemist_one.businesslogic.entities.BrokerLoadResponse
import com.renretix.alchemist_one.businesslogic.managers.AlchemistOneBroker
import com.renretix.alchemist_one.businesslogic.viewmodels.BrokerParams
import com.renretix.alchemist_one.businesslogic.viewmodels.BrokerViewModelFactory
import com.renretix.alchemist_one.businesslogic.viewmodels.MainBrokerViewModel
import com.renretix.fenix.atoms.ScaffoldState
import com.renretix.fenix.atoms.rememberScaffoldState
import com.renretix.fenix.molecules.FenixSnackBar
import com.renretix.fenix.molecules.FenixSnackbarHostState
import com.renretix.fenix.molecules.rememberFenixSnackbarHostState
import com.renretix.fenix_foundation.foundations.styles.SnackBarStyle
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import com.renretix.groceries_common_components.view.customviews.GroceriesCartSwapper
import com.renretix.performance.PerformanceTracer
import com.renretix.pharma_product_detail.businesslogic.managers.eventHandlers.ImagePickerUtils
import com.renretix.pharma_product_detail.businesslogic.viewmodels.ImagePickerSelectableItemViewModel
import com.renretix.pharma_product_detail.businesslogic.viewmodels.ProductConfigurationViewModel
import com.renretix.pharma_product_detail.services.repositories.AlchemistRepository
import com.renretix.pharma_product_detail.utils.showFenixSnackBar
import com.renretix.routing.businesslogic.DeeplinkRouter
import com.renretix.models.extensions.orZero
import factories.UpsertActionUiModelFactory
import javax.inject.Inject
import logging.AppLogger
import models.ProductDetailEvent
import models.UiParams
import com.renretix.commons.properties.AppProperties
import tracing.PerformanceTrace
import webview.WebViewFlows

class BottomSheetProductDetailActivity : Hilt_BottomSheetProductDetailActivity() {

    /**
     * Built by a custom factory that wraps the injected viewModelFactory, the repository and the
     * bus. The lazy delegate reads those injected fields on first access, so it must not be
     * touched before injection.
     */
    private val alchemistActivityViewModel: MainBrokerViewModel by viewModels {
        BrokerViewModelFactory(
            viewModelFactory,
            BrokerParams(alchemistRepository, getAlchemistBus(this))
        )
    }
    private val productConfigurationViewModel: ProductConfigurationViewModel by viewModels()
    private val imagePickerViewModel: ImagePickerSelectableItemViewModel by viewModels()

    /**
     * Assigned only during composition, so calling showSnackBar before the first composition
     * throws an UninitializedPropertyAccessException.
     */
    private lateinit var fenixSnackBarHostState: FenixSnackbarHostState
    /**
     * Nulled after stopping, so the trace is stopped at most once even when several broker
     * responses arrive.
     */
    private var performanceTrace: PerformanceTrace? = null
    private lateinit var uiParams: UiParams
    private var bottomSheetShown: Boolean = false
    private var focusManager: FocusManager? = null
    private var scaffoldState: ScaffoldState? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Asks for dark status bar icons suited to a light background.
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = true
        performanceTrace = PerformanceTracer.createTrace(PERFORMANCE_TRACE_NAME).also { it.start() }
        val vendorId = parseVendorId()
        val productSku = parseProductSku()
        // Must be set before the initialize and refreshProductConfiguration calls, because both
        // read uiParams.requestParams().
        uiParams = UiParams(productSku, parseQueryParams(), vendorId)
        productConfigurationViewModel.initialize(uiParams.requestParams())
        // Registered before any content or observer exists, so the launcher is ready when an
        // OpenImagePicker event arrives.
        imagePickerUtils.registerLauncher()
        buildContentView()
        // The load is requested before the observers are attached. LiveData replays its latest
        // value to a new observer, so an early result still reaches the screen.
        refreshProductConfiguration()
        // Portrait is locked on every SDK level except exactly API 26 (O).
        @Suppress("MagicNumber")
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    /**
     * Feature availability is delegated entirely to the injected AppProperties.
     */
    override fun isFeatureEnabled(): Boolean {
        return appProperties.isFeatureEnabled()
    }

    private fun buildContentView() {
        setContent {
            // Remembered across recompositions. Loading falls into the else branch, which draws
            // nothing.
            val viewStatus = remember { mutableStateOf<ViewStatus>(ViewStatus.Loading) }
            fenixSnackBarHostState = rememberFenixSnackbarHostState()
            scaffoldState = rememberScaffoldState()
            focusManager = LocalFocusManager.current

            // Keyed on Unit, so the observers are registered once rather than on every
            // recomposition. They write into viewStatus, and each write triggers a recomposition.
            LaunchedEffect(Unit) {
                setupObservers(viewStatus)
            }

            when (val status = viewStatus.value) {
                is ViewStatus.Success -> {
                    // Runs once, when the Success branch first enters composition, and not on
                    // later recompositions.
                    LaunchedEffect(Unit) {
                        bottomSheetShown = true
                    }
                    BodyContent(response = status.response, snackBarHostState = fenixSnackBarHostState)
                }

                // Try again requests a new load and resets the view to Loading. The screen stays
                // blank until a broker response or a null configuration arrives.
                ViewStatus.Error -> {
                    ErrorView(
                        onTryAgainClick = {
                            refreshProductConfiguration()
                            viewStatus.value = ViewStatus.Loading
                        }, onBackClick = { finish() }
                    )
                }

                else -> Unit
            }
        }
    }

    private fun setupObservers(viewStatus: MutableState<ViewStatus>) {
        // Only a null configuration matters here. A non-null value leaves the status unchanged,
        // because Success comes from the broker response instead.
        productConfigurationViewModel.configurationState.observe(this) { configuration ->
            if (configuration == null) {
                viewStatus.value = ViewStatus.Error
            }
        }
        // Each response replaces the current Success. Stopping the trace again is harmless because
        // the trace field is already null.
        alchemistActivityViewModel.brokerResponse.observe(this) { response ->
            stopPerformanceTrace()
            viewStatus.value = ViewStatus.Success(response)
        }
        imagePickerViewModel.events.observe(this) { event ->
            handleEvent(event)
        }
        productConfigurationViewModel.events.observe(this) { event ->
            handleEvent(event)
        }
        productConfigurationViewModel.snackBarMessage.observe(this) { message ->
            showSnackBar(SnackBarStyle.State.informative, message)
        }
    }

    private fun stopPerformanceTrace() {
        performanceTrace?.stop()
        performanceTrace = null
    }

    /**
     * Close and OpenImagePicker are matched by equality, while the other events are matched by
     * type so their payloads can be read. An event that matches no case is ignored.
     */
    private fun handleEvent(event: ProductDetailEvent) {
        when {
            event == ProductDetailEvent.Close -> finish()
            event == ProductDetailEvent.OpenImagePicker -> imagePickerUtils.launchPicker()
            event is ProductDetailEvent.OpenDeeplink -> provideDeeplinkRouter().navigateTo(this, event.deeplink, false)
            event is ProductDetailEvent.ShowSnackBar -> showSnackBar(SnackBarStyle.State.informative, event.message)
            event is ProductDetailEvent.Upsert -> productConfigurationViewModel.onUpsert(event.action)
            event is ProductDetailEvent.Remove -> productConfigurationViewModel.onRemove(event.action)
        }
    }

    /**
     * The Box layers the snackbar over the bottom of the body, and the Column places the footer
     * below both.
     */
    @Composable
    private fun BodyContent(response: BrokerLoadResponse, snackBarHostState: FenixSnackbarHostState) {
        Column(
            modifier = Modifier
                .wrapContentHeight()
        ) {
            Box {
                ComposeProductDetailBody(response.body)
                FenixSnackBar(
                    snackBarHostState,
                    Modifier
                        .align(Alignment.BottomCenter)
                        .padding(
                            bottom = LocalSizingTheme.current.spacingLayoutLarge
                        )
                )
            }
            ComposeProductDetailFooter(response.footer)
        }
    }

    /**
     * Also called by the error view's try-again action. It needs uiParams, so it must not run
     * before onCreate has set it.
     */
    fun refreshProductConfiguration() {
        productConfigurationViewModel.loadProductConfiguration(uiParams.requestParams())
    }

    /**
     * A missing extra or intent yields 0. For example, an intent without productSku gives 0L.
     */
    private fun parseProductSku(): Long = intent?.extras?.getLong(PRODUCT_SKU).orZero()

    private fun parseVendorId(): Long = intent?.extras?.getLong(VENDOR_ID).orZero()

    /**
     * Without a queryParams extra, the query string is empty.
     */
    private fun parseQueryParams(): String = intent?.extras?.getString(QUERY_PARAMS) ?: ""

    /**
     * Depends on fenixSnackBarHostState having been set by the first composition.
     */
    fun showSnackBar(snackBarStyleState: SnackBarStyle.State, message: String) {
        showFenixSnackBar(
            message,
            snackBarStyleState,
            fenixSnackBarHostState
        )
    }

    /**
     * The vendor, SKU and query constants are the intent extra keys read by the parse methods.
     */
    companion object {
        private const val PERFORMANCE_TRACE_NAME = "PharmaProductConfiguration"
        private const val VENDOR_ID = "vendorId"
        private const val PRODUCT_SKU = "productSku"
        private const val QUERY_PARAMS = "queryParams"
        private const val BOTTOM_SHEET = "BOTTOM_SHEET"
    }

    @Inject
    lateinit var alchemistRepository: AlchemistRepository

    @Inject
    lateinit var appProperties: AppProperties

    @Inject
    lateinit var logger: AppLogger

    @Inject
    lateinit var deeplinkRouter: DeeplinkRouter

    @Inject
    lateinit var imagePickerUtils: ImagePickerUtils

    @Inject
    lateinit var webViewFlows: WebViewFlows

    @Inject
    lateinit var viewModelFactory: MainBrokerViewModel.Factory

    @Inject
    lateinit var cartSwapper: GroceriesCartSwapper

    @Inject
    lateinit var upsertActionUIModelFactory: UpsertActionUiModelFactory

    /**
     * Hands the injected router to the base class.
     */
    override fun provideDeeplinkRouter(): DeeplinkRouter = deeplinkRouter

    /**
     * Reading this creates the broker view model if it does not exist yet, through the lazy
     * delegate.
     */
    override fun getAlchemistOneBroker(): AlchemistOneBroker {
        return alchemistActivityViewModel.broker
    }
}
