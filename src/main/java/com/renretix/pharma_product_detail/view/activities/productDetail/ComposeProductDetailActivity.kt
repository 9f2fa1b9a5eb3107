/*
 * Product detail screen. onCreate reads the vendor id, SKU and query params from the intent, then
 * asks the configuration view model for a cart id. When the cart id arrives, onCartUpdate saves a
 * request in the repository and registers this page's action handlers with the broker view model,
 * whose Render draws each template through ComposeContent. Actions from those handlers come back
 * through the two handleAction overloads into the view model, image picker, deeplink router or
 * bottom sheet, while view model events become snackbars or finish the activity. The scaffold and
 * snackbar states are set only during the first composition, so everything that touches them must
 * run after setContent has composed.
 */
package com.renretix.pharma_product_detail.view.activities.productDetail

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.compose.setContent
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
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
import com.renretix.fenix.atoms.rememberFenixScaffoldState
import com.renretix.fenix.molecules.FenixSnackbarHostState
import com.renretix.fenix.organisms.FenixTopAppBarType
import com.renretix.fenix.system.FenixSnackBarHost
import com.renretix.fenix.system.SnackbarType
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme
import com.renretix.fenix_bdui.view.FenixComponentTypes
import com.renretix.pharma_product_detail.businesslogic.managers.eventHandlers.ImagePickerUtils
import com.renretix.pharma_product_detail.businesslogic.managers.eventHandlers.ItemListFooterActionHandler
import com.renretix.pharma_product_detail.businesslogic.managers.eventHandlers.PrimaryButtonActionHandler
import com.renretix.pharma_product_detail.businesslogic.managers.eventHandlers.ProductDetailBasicTemplateActionHandler
import com.renretix.pharma_product_detail.businesslogic.managers.eventHandlers.ProductDetailDynamicTemplateActionHandler
import com.renretix.pharma_product_detail.businesslogic.managers.eventHandlers.ProductDetailHeaderActionHandler
import com.renretix.pharma_product_detail.businesslogic.usecases.GetComponentsEventFlowUseCase
import com.renretix.pharma_product_detail.businesslogic.viewmodels.CartUpdateData
import com.renretix.pharma_product_detail.businesslogic.viewmodels.MixAndMatchViewModel
import com.renretix.pharma_product_detail.businesslogic.viewmodels.ProductConfigurationViewModel
import com.renretix.pharma_product_detail.businesslogic.viewmodels.ProductConfigurationViewModelFactory
import com.renretix.pharma_product_detail.businesslogic.viewmodels.ProductDetailEvent
import com.renretix.pharma_product_detail.services.repositories.AlchemistRepository
import com.renretix.pharma_product_detail.utils.AlchemistProductDetailTypes
import com.renretix.pharma_product_detail.utils.BottomSheetState
import com.renretix.pharma_product_detail.utils.showSnackBar
import com.renretix.pharma_product_detail.view.activities.ProductDetailBody
import com.renretix.pharma_product_detail.view.activities.ProductDetailFooter
import com.renretix.pharma_product_detail.view.activities.ProductDetailHeader
import com.renretix.pharma_product_detail.view.activities.UploadPrescriptionSheet
import com.renretix.pharma_product_detail.view.activities.common.ScreenAction
import com.renretix.pharma_product_detail.view.activities.expandMixAndMatchBottomSheetContent
import dagger.hilt.android.AndroidEntryPoint
import display.setupWindow
import interactions.ProductDetailInteraction
import com.renretix.routing.businesslogic.DeeplinkRouter
import com.renretix.models.extensions.orZero
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterIsInstance
import parsers.parseProductDetail
import requests.AlchemistRequest
import uimodels.ProductDetailAction
import uimodels.ProductDetailUiParams

@AndroidEntryPoint
class ComposeProductDetailActivity : Hilt_ComposeProductDetailActivity() {

    /**
     * Set in onCreate before loadData runs, and read again by onCartUpdate, so it must never be
     * accessed before onCreate.
     */
    private lateinit var uiParams: ProductDetailUiParams

    @Inject
    lateinit var alchemistRepository: AlchemistRepository

    @Inject
    lateinit var viewModelFactory: MainBrokerViewModel.Factory

    @Inject
    lateinit var imagePickerUtils: ImagePickerUtils

    @Inject
    lateinit var cartUpdateUIModelFactory: CartUpdateUiModelFactory

    @Inject
    lateinit var productConfigurationViewModelFactory: ProductConfigurationViewModelFactory

    @Inject
    override lateinit var deeplinkRouter: DeeplinkRouter

    /**
     * The broker is taken from the activity-scoped view model, so it is not rebuilt here on each
     * call.
     */
    override fun getAlchemistOneBroker(): AlchemistOneBroker = alchemistActivityViewModel.broker

    override val componentDictionary = ComponentComposeDictionary(emptyList())

    /**
     * Computed again on every access; it is the same union of types that registerEventHandlers
     * passes to the broker.
     */
    override val componentTypes: Collection<ComponentType>
        get() = AlchemistProductDetailTypes.entries + FenixComponentTypes.entries

    /**
     * The factory lambda runs lazily on first access and reads injected fields, so this must not
     * be touched before injection in super.onCreate.
     */
    val alchemistActivityViewModel: MainBrokerViewModel by viewModels {
        BrokerViewModelFactoryWrapper(viewModelFactory, BrokerParams(alchemistRepository, BusProvider.get(this)))
    }
    val viewModel: ProductConfigurationViewModel by viewModels { productConfigurationViewModelFactory }

    /** The sheet the footer's mix-and-match card opens, from the card's events on this page's bus. */
    private val mixAndMatchViewModel: MixAndMatchViewModel by viewModels {
        // Built by hand rather than injected; the use case wraps the bus from BusProvider.get for
        // this activity, the same call used to subscribe the configuration view model in onCreate.
        viewModelFactory { initializer { MixAndMatchViewModel(GetComponentsEventFlowUseCase(BusProvider.get(this@ComposeProductDetailActivity))) } }
    }

    /**
     * Assigned inside setContent; any access before the first composition throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var scaffoldState: FenixScaffoldState
    private lateinit var fenixSnackBarHostState: FenixSnackbarHostState

    /**
     * Lays out one rendered template: header, body and snackbar host share a weighted Box, and the
     * footer sits below it.
     */
    @Composable
    fun ComposeContent(template: AlchemistTemplate) {
        val scrollState = rememberScrollState()

        Column {
            Box(
                modifier = Modifier.weight(1f),
            ) {
                // Parsed again on each recomposition; a template without data gives a null
                // productData, which is still passed to the view model.
                val productData = template.data?.let { parseProductDetail(it) }?.data
                // Called during composition, so it runs on every recomposition of this function,
                // not only once per template.
                viewModel.setProductData(productData)

                HeaderContent(
                    template = template,
                    scrollState = scrollState,
                )

                // The body shares the scroll state with the header, so scrolling the body is what
                // drives the header style change.
                ProductDetailBody(
                    template.body,
                    scrollState,
                    fenixSizingTheme.spacingLayout3xlarge,
                )

                // Aligned to the bottom of the weighted Box, so snackbars appear over the body
                // just above the footer, not over it.
                FenixSnackBarHost(
                    fenixSnackBarHostState,
                    Modifier.align(Alignment.BottomCenter),
                    Modifier,
                )
            }

            // Outside the weighted Box, so the footer keeps its own height and the Box takes
            // whatever remains.
            ProductDetailFooter(template.footer)
        }
    }

    @Composable
    fun HeaderContent(
        template: AlchemistTemplate,
        scrollState: ScrollState,
    ) {
        // Remembered without keys, so the chosen style survives recompositions and changes only in
        // the effect below.
        val type = remember {
            mutableStateOf(FenixTopAppBarType.ON_CONTENT)
        }

        Box(
            modifier = Modifier.fillMaxWidth(),
        ) {
            ProductDetailHeader(type.value) {
                viewModel.onBackClicked(template)
            }
        }

        // The header lies over the content only while the page is scrolled to the top
        LaunchedEffect(scrollState.value) {
            // The effect restarts on every scroll value; for example, scrolling down by one pixel
            // switches to DEFAULT with a white status bar, and returning to 0 restores the
            // transparent one.
            if (scrollState.value == 0) {
                type.value = FenixTopAppBarType.ON_CONTENT
                window.statusBarColor = Color.TRANSPARENT
            } else {
                type.value = FenixTopAppBarType.DEFAULT
                window.statusBarColor = Color.WHITE
            }
        }
    }

    /**
     * Callback for the event handlers registered in registerEventHandlers and for the prescription
     * sheet; each action is sent to the view model, the image picker, the router or the scaffold.
     */
    fun handleAction(action: ProductDetailAction) {
        when (action) {
            // The camera is opened directly, while the gallery only raises a flag that the
            // collector in buildContentView turns into a picker launch.
            ProductDetailAction.TakePhoto -> imagePickerUtils.openCamera()
            ProductDetailAction.PickFromGallery -> viewModel.showImagePicker(true)
            is ProductDetailAction.UploadPrescription -> {
                viewModel.registerImagePickerCallback(action.id, action.type)
                // Any image path the picker reports from now on is sent as a prescription upload,
                // using the id and type stored just above.
                // A permission refused before is asked for again; a refusal opens the app's settings.
                imagePickerUtils.setCallbacks(
                    uploadImagePathCallback = { path -> viewModel.uploadPrescriptionImage(path) },
                    uploadImageErrorCallback = { handleViewModelEvent(ProductDetailEvent.PrescriptionError) },
                    showRationaleCallback = { rationale -> rationale.proceed() },
                    launchSettingsCallback = { settingsScreen -> settingsScreen() },
                )
                // The sheet's own actions are routed back into this same method.
                scaffoldState.setSheetContent {
                    UploadPrescriptionSheet(onAction = ::handleAction)
                }
                // The title is set before expand so the sheet opens with it already in place.
                scaffoldState.bottomSheetTitle.value =
                    getString(R.string.bottom_sheet_upload_prescription_title)
                scaffoldState.expand()
            }
            is ProductDetailAction.OpenDeeplink -> deeplinkRouter.resolveDeeplink(this, action.deeplink, action.replaceCurrent)
            is ProductDetailAction.ShowMessage -> showSnackBar(
                action.message,
                SnackbarType.Informative.state,
                fenixSnackBarHostState,
            )
            is ProductDetailAction.ChangeProduct -> {
                // Resets the screen status, then changes the SKU inside the stored request itself;
                // if there is no current request the SKU change is skipped, but the handlers are
                // still registered again.
                viewModel.setViewStatus(ScreenAction.Idle)
                alchemistRepository.currentRequest()?.productSku = action.productSku
                registerEventHandlers()
            }
            is ProductDetailAction.ShowProductGallery -> {
                // Extras are read by key, here "title" and "imageUrls"; a null list puts a null
                // array extra.
                val intent = Intent(this, ProductGalleryActivity::class.java)
                intent.putExtra("title", action.title)
                intent.putExtra("imageUrls", action.imageUrls?.toTypedArray())
                startActivity(intent)
            }
            is ProductDetailAction.SelectOption -> viewModel.updateSelectedOption(action.componentId, action.option)
            is ProductDetailAction.RemoveOption -> viewModel.priceUpdateHandler(action.option.copy(quantity = 0f))
            is ProductDetailAction.AddOption -> viewModel.priceUpdateHandler(action.option)
            is ProductDetailAction.UpdateComment -> viewModel.updateComment(action.comment)
        }
    }

    /** The footer's cart actions: add the product, take it out, or keep the quantity its stepper picked for the add. */
    fun handleAction(interaction: ProductDetailInteraction) {
        when (interaction) {
            is ProductDetailInteraction.Upsert -> viewModel.handleFooterItemListUpsert(interaction.inCartModel)
            is ProductDetailInteraction.Delete -> viewModel.handleFooterItemListDelete(interaction.inCartModel)
            is ProductDetailInteraction.ModifiedQuantity ->
                viewModel.updateQuantity(interaction.update.newQuantity)
        }
    }

    /**
     * Registers every product detail and Fenix component type with these handlers plus the default
     * actions; the last lambda puts the screen into its error status. Runs once the cart id is
     * known and again on ChangeProduct.
     */
    fun registerEventHandlers() {
        alchemistActivityViewModel.registerComponents(
            AlchemistProductDetailTypes.entries + FenixComponentTypes.entries,
            listOf(
                ProductDetailHeaderActionHandler(::handleAction),
                ProductDetailDynamicTemplateActionHandler(::handleAction),
                ProductDetailBasicTemplateActionHandler(::handleAction),
                ItemListFooterActionHandler(::handleAction, cartUpdateUIModelFactory),
                PrimaryButtonActionHandler(::handleAction, cartUpdateUIModelFactory)
            ) + getDefaultActions(),
            { viewModel.setViewStatus(ScreenAction.ErrorAction) }
        )
    }

    /**
     * Starts the cart lookup; its result comes back through onCartReadyLiveData into onCartUpdate.
     * The broker's reloadEvent also calls this.
     */
    fun loadData() {
        viewModel.getCartIdAndStart(uiParams.vendorId)
    }

    /**
     * Order matters: injection in super.onCreate, bus subscription, intent parsing, vendor id,
     * picker setup, then content before loadData, so the observers exist when results arrive.
     */
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setupWindow(this)
        viewModel.subscribeEvents(BusProvider.get(this))
        // Missing extras default to 0 for the ids and to an empty string for the query params.
        uiParams = ProductDetailUiParams(
            vendorId = intent?.extras?.getLong(VENDOR_ID).orZero(),
            productSku = intent?.extras?.getLong(PRODUCT_SKU).orZero(),
            queryParams = intent?.extras?.getString(QUERY_PARAMS).orEmpty()
        )

        viewModel.setVendorId(uiParams.vendorId)

        imagePickerUtils.setup()

        buildContentView()
        loadData()
    }

    private fun buildContentView() {
        setContent {
            // Both states are remembered and copied into the fields on each composition of this
            // lambda, so the fields always point at the live instances.
            val snackbarHostState = remember { FenixSnackbarHostState() }
            val fenixScaffoldState = rememberFenixScaffoldState()
            fenixSnackBarHostState = snackbarHostState
            scaffoldState = fenixScaffoldState

            // Cancelling the picker yields a null uri, which is ignored and never reaches the
            // image picker utilities.
            val pickMedia = rememberLauncherForActivityResult(
                ActivityResultContracts.PickVisualMedia(),
            ) { uri ->
                uri?.let { imagePickerUtils.onImageSelected(it) }
            }

            fenixScaffoldState.setMainContent {
                // Runs once while this content stays composed; the LiveData observers are
                // registered before collectLatest, because that collection suspends and nothing
                // after it in this block would run.
                LaunchedEffect(Unit) {
                    viewModel.viewInteractionLiveData.observe(this@ComposeProductDetailActivity) { event ->
                        handleViewModelEvent(event)
                    }
                    alchemistActivityViewModel.reloadEvent.observe(this@ComposeProductDetailActivity) {
                        loadData()
                    }
                    viewModel.onCartReadyLiveData.observe(this@ComposeProductDetailActivity) { cartUpdate ->
                        onCartUpdate(cartUpdate)
                    }
                    viewModel.showImagePickerFlow.collectLatest { show ->
                        if (show) {
                            // After launching, the flag is set back to false so it does not stay
                            // raised once the picker is open.
                            pickMedia.launch(
                                PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly),
                            )
                            viewModel.showImagePicker(false)
                        }
                    }
                }

                // Kept as a separate effect because this collect also never returns; only Show
                // states open the sheet, and any other state is dropped.
                LaunchedEffect(Unit) {
                    mixAndMatchViewModel.bottomSheetState.filterIsInstance<BottomSheetState.Show>().collect { state ->
                        fenixScaffoldState.setSheetContent(content = expandMixAndMatchBottomSheetContent(fenixScaffoldState, state))
                        fenixScaffoldState.expand()
                    }
                }

                // Each template the broker emits is drawn with ComposeContent.
                alchemistActivityViewModel.Render { template ->
                    ComposeContent(template)
                }
            }
            // Draws the scaffold using the state whose main content was set just above.
            FenixScaffold(fenixScaffoldState)
        }
    }

    /**
     * A null cart id puts the screen into its error status; otherwise the request is built from
     * the intent values and the cart id, then saved before the handlers are registered.
     */
    private fun onCartUpdate(cartUpdate: CartUpdateData) {
        cartUpdate.cartId
            ?.let {
                alchemistRepository.saveRequest(
                    AlchemistRequest(
                        vendorId = uiParams.vendorId,
                        productSku = uiParams.productSku,
                        cartId = it,
                        queryParams = uiParams.queryParams,
                    )
                )
                registerEventHandlers()
            }
            ?: viewModel.setViewStatus(
                ScreenAction.ErrorAction
            )
    }

    /**
     * Maps view model events to UI feedback: Dismiss ends the activity, and errors and messages
     * become snackbars.
     */
    private fun handleViewModelEvent(event: ProductDetailEvent) {

        when (event)
        {
            // Dismiss ends this activity.
            ProductDetailEvent.Dismiss -> finish()
            ProductDetailEvent.PrescriptionError -> showSnackBar(
                getString(R.string.prescription_upload_error_message),
                SnackbarType.Error.state,
                fenixSnackBarHostState,
            )
            is ProductDetailEvent.ShowMessage -> showSnackBar(
                event.message,
                SnackbarType.Informative.state,
                fenixSnackBarHostState,
            )

            // Both GeneralError and ShowError with a null message show the same generic upsert
            // error text.
            ProductDetailEvent.GeneralError -> showSnackBar(
                getString(R.string.upsert_error_message),
                SnackbarType.Error.state,
                fenixSnackBarHostState,
            )

            is ProductDetailEvent.ShowError -> showSnackBar(
                event.message ?: getString(R.string.upsert_error_message), SnackbarType.Error.state,
                fenixSnackBarHostState,
            )

            // No UI reaction to a cart update here.
            ProductDetailEvent.CartUpdated -> Unit
        }
    }

    /**
     * These keys are shared by createIntent and onCreate; changing one without the other makes the
     * extras read back as defaults.
     */
    companion object {
        private const val VENDOR_ID = "vendorId"
        private const val PRODUCT_SKU = "productSku"
        private const val QUERY_PARAMS = "queryParams"

        /**
         * A null queryParams is stored as a null extra and read back as an empty string in
         * onCreate.
         */
        fun createIntent(
            context: Context,
            vendorId: Long,
            productSku: Long,
            queryParams: String?
        ) = Intent(context, ComposeProductDetailActivity::class.java).apply {
            putExtra(VENDOR_ID, vendorId)
            putExtra(PRODUCT_SKU, productSku)
            putExtra(QUERY_PARAMS, queryParams)
        }
    }
}
