/*
 * Hosts a Compose screen for configuring a pharmacy product. onCreate reads the vendor id, SKU and
 * query params from the intent extras, initialises the configuration view model, sets the Compose
 * content and requests the product configuration. The first composition stores the snackbar host,
 * scaffold state and focus manager in fields, then wires LiveData observers. Changes to UI state,
 * mix-and-match selection and image upload state each call fetchServiceComponents, which asks the
 * broker view model for every component type with the combined action handlers. Image picker
 * interactions from the view model go through processInteraction, and a performance trace started
 * in onCreate stops when loading state emits or a fetch completes.
 */
package com.renretix.pharma_product_detail.view.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalFocusManager
import androidx.core.view.WindowCompat
import androidx.lifecycle.asLiveData
import com.renretix.alchemist_one.bus.createBus
import com.renretix.alchemist_one.businesslogic.entities.ScreenSections
import com.renretix.alchemist_one.businesslogic.managers.AlchemistOneBroker
import com.renretix.alchemist_one.businesslogic.viewmodels.BrokerParams
import com.renretix.alchemist_one.businesslogic.viewmodels.BrokerViewModelProviderFactory
import com.renretix.alchemist_one.businesslogic.viewmodels.MainBrokerViewModel
import com.renretix.fenix.atoms.FenixScaffold
import com.renretix.fenix.atoms.ScaffoldState
import com.renretix.fenix.atoms.rememberFenixScaffoldState
import com.renretix.fenix.molecules.FenixSnackbarHost
import com.renretix.fenix.molecules.FenixSnackbarHostState
import com.renretix.fenix_bdui.view.FenixComponentTypes
import com.renretix.fenix_foundation.foundations.styles.SnackBarStyle
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import com.renretix.groceries_common_components.view.customviews.GroceriesCartSwapper
import com.renretix.performance.PerformanceTracer
import com.renretix.pharma_product_detail.businesslogic.handlers.SelectableItemActionHandler
import com.renretix.pharma_product_detail.businesslogic.managers.eventHandlers.CartActionHandler
import com.renretix.pharma_product_detail.businesslogic.managers.eventHandlers.GenericSelectableItemActionHandler
import com.renretix.pharma_product_detail.businesslogic.managers.eventHandlers.ImagePickerActionHandler
import com.renretix.pharma_product_detail.businesslogic.managers.eventHandlers.ImagePickerUtils
import com.renretix.pharma_product_detail.businesslogic.managers.eventHandlers.ModalActionHandler
import com.renretix.pharma_product_detail.businesslogic.managers.eventHandlers.PermissionActionHandler
import com.renretix.pharma_product_detail.businesslogic.managers.eventHandlers.UpsertActionHandler
import com.renretix.pharma_product_detail.businesslogic.managers.eventHandlers.WidgetActionHandler
import com.renretix.pharma_product_detail.businesslogic.viewmodels.ImagePickerSelectableItemViewModel
import com.renretix.pharma_product_detail.businesslogic.viewmodels.MixAndMatchViewModel
import com.renretix.pharma_product_detail.businesslogic.viewmodels.ProductConfigurationViewModel
import com.renretix.pharma_product_detail.services.repositories.AlchemistRepository
import com.renretix.pharma_product_detail.utils.AlchemistProductDetailTypes
import com.renretix.pharma_product_detail.utils.showFenixSnackBar
import com.renretix.pharma_product_detail.view.launchers.imagePickerInfoIconModal
import com.renretix.pharma_product_detail.view.launchers.imagePickerOptionModal
import dagger.hilt.android.AndroidEntryPoint
import com.renretix.models.extensions.orZero
import factories.UpsertActionUiModelFactory
import logging.AppLogger
import models.ImagePickerAction
import models.UiParams
import com.renretix.commons.properties.AppProperties
import routing.DeeplinkRouter
import tracing.PerformanceTrace
import javax.inject.Inject

@AndroidEntryPoint
class ComposeProductDetailActivity : Hilt_ComposeProductDetailActivity() {

    @Inject
    lateinit var alchemistRepository: AlchemistRepository

    @Inject
    lateinit var logger: AppLogger

    @Inject
    override lateinit var deeplinkRouter: DeeplinkRouter

    /**
     * The annotation sits on the setter, so Hilt injects through it during super.onCreate, before
     * registerLaunchers runs further down in onCreate.
     */
    @set:Inject
    lateinit var imagePickerUtils: ImagePickerUtils

    @Inject
    lateinit var viewModelFactory: MainBrokerViewModel.Factory

    @Inject
    lateinit var appProperties: AppProperties

    @Inject
    lateinit var upsertActionUIModelFactory: UpsertActionUiModelFactory

    @Inject
    lateinit var cartSwapper: GroceriesCartSwapper

    /**
     * The lambda runs only when the property is first read, after injection, so the repository and
     * factory fields are already set; the bus is created for this activity.
     */
    private val alchemistActivityViewModel: MainBrokerViewModel by viewModels {
        BrokerViewModelProviderFactory(
            viewModelFactory,
            BrokerParams(
                alchemistRepository,
                createBus(this)
            )
        )
    }

    /**
     * These use the default factory and are scoped to this activity, so they keep their state
     * across configuration changes.
     */
    private val productConfigurationViewModel by viewModels<ProductConfigurationViewModel>()
    private val imagePickerViewModel by viewModels<ImagePickerSelectableItemViewModel>()
    private val mixAndMatchViewModel by viewModels<MixAndMatchViewModel>()

    /**
     * Nullable so stopPerformanceTrace can be called any number of times: the first call stops and
     * clears it, and later calls find null and do nothing.
     */
    private var performanceTrace: PerformanceTrace? = null

    /**
     * Set only inside the first composition's LaunchedEffect; reading any of these three before
     * then throws UninitializedPropertyAccessException. focusManager is nullable instead, and
     * handlers read it through a lambda.
     */
    private lateinit var fenixSnackBarHostState: FenixSnackbarHostState
    private lateinit var scaffoldState: ScaffoldState
    private lateinit var uiParams: UiParams
    private var focusManager: FocusManager? = null

    companion object {
        /**
         * createIntent writes these keys and onCreate reads them; if they differ, the reads fall
         * back to zero or an empty string.
         */
        private const val VENDOR_ID = "vendorId"
        private const val PRODUCT_SKU = "productSku"
        private const val QUERY_PARAMS = "queryParams"
        private const val PERFORMANCE_TRACE_NAME = "PharmaProductConfiguration"

        fun createIntent(
            context: Activity,
            vendorId: Long,
            productSku: Long,
            queryParams: String,
        ) = Intent(context, ComposeProductDetailActivity::class.java).apply {
            putExtra(VENDOR_ID, vendorId)
            putExtra(PRODUCT_SKU, productSku)
            putExtra(QUERY_PARAMS, queryParams)
        }
    }

    private fun buildContentView() {
        setContent {
            // remember keeps the same host state across recompositions, so queued snackbars are
            // not lost when sections change.
            val snackbarHostState = remember { FenixSnackbarHostState() }
            val bottomSheetScaffoldState = rememberFenixScaffoldState()
            val localFocusManager = LocalFocusManager.current
            val sections by productConfigurationViewModel.screenSections.observeAsState()
            // With a Unit key this runs once when the content enters composition, so observers are
            // registered once and only after the state fields exist. Any value a LiveData already
            // holds is delivered on observe and can trigger fetchServiceComponents at once.
            LaunchedEffect(Unit) {
                fenixSnackBarHostState = snackbarHostState
                scaffoldState = bottomSheetScaffoldState
                focusManager = localFocusManager
                setupObservers()
            }
            FenixScaffold(scaffoldState = bottomSheetScaffoldState) {
                // Until screenSections has a value, the scaffold shows nothing.
                sections?.let { BodyContent(it, snackbarHostState) }
            }
        }
    }

    @Composable
    private fun BodyContent(sections: ScreenSections, snackbarHostState: FenixSnackbarHostState) {
        Column {
            ComposeProductDetailHeader(sections.header)
            // weight(1f) gives the body all the height the header and footer leave, and the
            // snackbar host overlays the bottom of that same Box.
            Box(modifier = Modifier.weight(1f)) {
                ComposeProductDetailBody(sections.body)
                FenixSnackbarHost(
                    snackbarHostState,
                    Modifier
                        .align(Alignment.BottomCenter)
                        .padding(bottom = LocalSizingTheme.current.spacingLayoutLarge)
                )
            }
            ComposeProductDetailFooter(sections.footer)
        }
    }

    private fun stopPerformanceTrace() {
        performanceTrace?.stop()
        performanceTrace = null
    }

    /**
     * Uses the scaffold state carried by the action rather than the activity field. The content is
     * replaced before the sheet is shown, and the dismiss callback hides it again.
     */
    private fun showImagePickerInfoIconModal(action: ImagePickerAction.InfoIconClicked) {
        action.scaffoldState.bottomSheetContent.value = imagePickerInfoIconModal(action.modalInfo) {
            action.scaffoldState.isBottomSheetVisible.value = false
        }
        action.scaffoldState.isBottomSheetVisible.value = true
    }

    /**
     * Dispatches each picker action to the camera, the gallery request, modals, navigation,
     * snackbars or item updates; Close finishes the activity.
     */
    private fun processInteraction(interaction: ImagePickerAction) {
        when (interaction) {
            ImagePickerAction.Close -> {
                finish()
            }

            ImagePickerAction.OpenCamera -> imagePickerUtils.openCamera()
            ImagePickerAction.OpenGallery -> productConfigurationViewModel.setGalleryRequested(true)

            is ImagePickerAction.ImageSelected -> {
                imagePickerViewModel.selectItem(interaction.imageUri)
                // The callback is set before the option modal appears, so a path produced after
                // the user picks there is uploaded through imagePickerViewModel.
                imagePickerUtils.uploadImagePathCallback = { imagePath ->
                    imagePickerViewModel.uploadImage(imagePath)
                }
                scaffoldState.bottomSheetContent.value = imagePickerOptionModal(this) {
                    scaffoldState.isBottomSheetVisible.value = false
                }
                scaffoldState.isBottomSheetVisible.value = true
            }

            is ImagePickerAction.InfoIconClicked -> {
                showImagePickerInfoIconModal(interaction)
            }
            is ImagePickerAction.Deeplink -> {
                deeplinkRouter.navigate(this, interaction.deeplink, interaction.title)
            }
            is ImagePickerAction.ShowSnackBar -> showInformativeSnackBar(
                text = interaction.text
            )
            is ImagePickerAction.ItemUpdate -> {
                productConfigurationViewModel.onItemUpdate(interaction.value)
            }
            is ImagePickerAction.ItemRemoval -> {
                productConfigurationViewModel.onItemRemoval(interaction.value)
            }

            is ImagePickerAction.VendorSelected -> {
                // The screen is marked loading and the address is updated before the refetch, so
                // components are requested for the newly chosen address.
                val addressId = interaction.addressId
                productConfigurationViewModel.setViewStatus(ViewStatus.Loading)
                // If requestParams is null, the update is skipped but the refetch still runs.
                alchemistRepository.requestParams?.updateAddressId(addressId)
                fetchServiceComponents()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Requests dark status bar icons over a light background.
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = true

        performanceTrace = PerformanceTracer.createTrace(PERFORMANCE_TRACE_NAME)
        performanceTrace?.start()
        // With missing extras, orZero gives 0 for vendor and SKU, and orEmpty gives an empty query
        // string. UiParams takes them in the order sku, query, vendor.
        val vendorId = intent?.extras?.getLong(VENDOR_ID).orZero()
        val productSku = intent?.extras?.getLong(PRODUCT_SKU).orZero()
        val queryParams = intent?.extras?.getString(QUERY_PARAMS).orEmpty()
        uiParams = UiParams(productSku, queryParams, vendorId)

        productConfigurationViewModel.initialize(uiParams.vendorId)

        imagePickerUtils.registerLaunchers()
        buildContentView()
        // Runs before the observers exist. Because LiveData hands its latest value to a new
        // observer, a result that arrives early is still seen.
        loadProductConfiguration()
    }

    override fun isComposeEnabled(): Boolean = appProperties.isComposeEnabled()

    /**
     * Each observer ignores the emitted value and triggers a full refetch. All are bound to this
     * activity's lifecycle, so this must run once; a second call would double every refetch.
     */
    private fun setupObservers() {
        productConfigurationViewModel.uiState.observe(this) {
            fetchServiceComponents()
        }
        // selectionState is turned into LiveData so it follows the same lifecycle-bound
        // observation as the others.
        mixAndMatchViewModel.selectionState.asLiveData().observe(this) {
            fetchServiceComponents()
        }
        alchemistActivityViewModel.loadingState.observe(this) {
            stopPerformanceTrace()
        }
        imagePickerViewModel.uploadState.observe(this) {
            fetchServiceComponents()
        }

        productConfigurationViewModel.interactions
            .observe(this) { interaction ->
                processInteraction(interaction)
            }

        productConfigurationViewModel.messages
            .observe(this) { message ->
                showInformativeSnackBar(message)
            }
    }

    private fun loadProductConfiguration() {
        productConfigurationViewModel.fetchProductConfiguration(uiParams.vendorId)
    }

    // Handlers read the activity state lazily, so they can be built before the content is composed.
    private fun getActionHandlers() = listOf(
        ImagePickerActionHandler(this, { focusManager }, { scaffoldState }),
        SelectableItemActionHandler { imagePickerViewModel },
        ModalActionHandler(this, { focusManager }, { scaffoldState }),
        CartActionHandler { uiParams },
        GenericSelectableItemActionHandler({ imagePickerViewModel }, { scaffoldState }),
        PermissionActionHandler { interaction: ImagePickerAction -> processInteraction(interaction) },
        UpsertActionHandler({ message: String -> showInformativeSnackBar(message) }, upsertActionUIModelFactory),
        WidgetActionHandler { fetchServiceComponents() }
    )

    /**
     * Sends both component-type enums as one list. The handler list is rebuilt on every call, so
     * each fetch gets new handler instances, and completion stops the trace.
     */
    fun fetchServiceComponents() {
        alchemistActivityViewModel.fetchComponents(
            AlchemistProductDetailTypes.values().toList() +
                    FenixComponentTypes.values().toList(),
            getActionHandlers() + baseActionHandlers()
        ) {
            stopPerformanceTrace()
        }
    }

    private fun showSnackBar(state: SnackBarStyle.State, text: String) {
        // Needs fenixSnackBarHostState to be set, so it only works after the first composition.
        showFenixSnackBar(text, state, fenixSnackBarHostState)
    }

    private fun showInformativeSnackBar(text: String) {
        showSnackBar(state = SnackBarStyle.State.informative, text = text)
    }

    /**
     * Exposes the broker held by the view model; the result may be null.
     */
    override fun getAlchemistBroker(): AlchemistOneBroker? {
        return alchemistActivityViewModel.broker
    }
}
