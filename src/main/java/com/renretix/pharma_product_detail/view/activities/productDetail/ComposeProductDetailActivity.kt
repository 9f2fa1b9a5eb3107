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
import appconfig.AppProperties
import cartupdate.CartUpdateUIModelFactory
import com.renretix.R
import com.renretix.alchemist_one.businesslogic.entities.AlchemistTemplate
import com.renretix.alchemist_one.businesslogic.managers.AlchemistOneBroker
import com.renretix.alchemist_one.businesslogic.viewmodels.MainBrokerViewModel
import com.renretix.fenix.foundations.themes.fenixSizingTheme
import com.renretix.fenix.system.FenixScaffold
import com.renretix.fenix.system.FenixScaffoldState
import com.renretix.fenix.system.FenixSnackBarHost
import com.renretix.fenix.system.FenixSnackbarHostState
import com.renretix.fenix.system.FenixTopAppBarType
import com.renretix.fenix.system.SnackbarType
import com.renretix.fenix.system.rememberFenixScaffoldState
import com.renretix.fenix_bdui.view.FenixComponentTypes
import com.renretix.pharma_product_detail.businesslogic.managers.eventHandlers.ImagePickerUtils
import com.renretix.pharma_product_detail.businesslogic.managers.eventHandlers.ItemListFooterActionHandler
import com.renretix.pharma_product_detail.businesslogic.managers.eventHandlers.PrimaryButtonActionHandler
import com.renretix.pharma_product_detail.businesslogic.managers.eventHandlers.ProductDetailBasicTemplateActionHandler
import com.renretix.pharma_product_detail.businesslogic.managers.eventHandlers.ProductDetailDynamicTemplateActionHandler
import com.renretix.pharma_product_detail.businesslogic.managers.eventHandlers.ProductDetailHeaderActionHandler
import com.renretix.pharma_product_detail.businesslogic.viewmodels.CartUpdate
import com.renretix.pharma_product_detail.businesslogic.viewmodels.ProductConfigurationViewModel
import com.renretix.pharma_product_detail.businesslogic.viewmodels.ProductDetailEvent
import com.renretix.pharma_product_detail.services.repositories.AlchemistRepository
import com.renretix.pharma_product_detail.utils.AlchemistProductDetailTypes
import com.renretix.pharma_product_detail.view.activities.common.ScreenState
import com.renretix.pharma_product_detail.view.activities.common.showSnackbar
import dagger.hilt.android.AndroidEntryPoint
import com.renretix.routing.businesslogic.DeeplinkRouter
import display.setupWindow
import com.renretix.models.extensions.orZero
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import parsers.parseProductDetail
import requests.AlchemistRequest
import uimodels.ProductDetailAction
import uimodels.ProductDetailUiParams

@AndroidEntryPoint
class ComposeProductDetailActivity : BaseProductDetailActivity() {

    private lateinit var uiParams: ProductDetailUiParams

    @Inject
    lateinit var alchemistRepository: AlchemistRepository

    @Inject
    lateinit var viewModelFactory: MainBrokerViewModel.Factory

    @Inject
    lateinit var imagePickerUtils: ImagePickerUtils

    @Inject
    lateinit var cartUpdateUIModelFactory: CartUpdateUIModelFactory

    @Inject
    override lateinit var deeplinkRouter: DeeplinkRouter

    @Inject
    lateinit var appProperties: AppProperties

    override val alchemistOneBroker: AlchemistOneBroker
        get() = alchemistActivityViewModel.broker
    override val isAppPropertyEnabled: Boolean
        get() = appProperties.isFeatureEnabled()

    val alchemistActivityViewModel: MainBrokerViewModel by viewModels { viewModelFactory }
    val viewModel: ProductConfigurationViewModel by viewModels()

    private lateinit var scaffoldState: FenixScaffoldState
    private lateinit var fenixSnackBarHostState: FenixSnackbarHostState

    @Composable
    fun ComposeContent(template: AlchemistTemplate) {
        val scrollState = rememberScrollState()

        Column {
            Box(
                modifier = Modifier.weight(1f),
            ) {
                // This runs on every recomposition of the template, so the view model receives the
                // parsed product data each time the broker renders. A template without data sets
                // null.
                val productData = template.data?.let { parseProductDetail(it) }?.data
                viewModel.setProductData(productData)

                HeaderContent(
                    template = template,
                    scrollState = scrollState,
                )

                ProductDetailBody(
                    template.body,
                    scrollState,
                    fenixSizingTheme.spacingLayout3xlarge,
                )

                FenixSnackBarHost(
                    fenixSnackBarHostState,
                    Modifier.align(Alignment.BottomCenter),
                    Modifier,
                )
            }

            ProductDetailFooter(template.footer)
        }
    }

    @Composable
    fun HeaderContent(
        template: AlchemistTemplate,
        scrollState: ScrollState,
    ) {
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
            // Scroll offset 0 means the page is at the top. There the bar draws over the content
            // with a transparent status bar, and any other offset switches to the default bar with
            // a white status bar.
            if (scrollState.value == 0) {
                type.value = FenixTopAppBarType.ON_CONTENT
                window.statusBarColor = Color.TRANSPARENT
            } else {
                type.value = FenixTopAppBarType.DEFAULT
                window.statusBarColor = Color.WHITE
            }
        }
    }

    fun handleAction(action: ProductDetailAction) {
        return when (action) {
            ProductDetailAction.TakePhoto -> imagePickerUtils.openCamera()
            ProductDetailAction.PickFromGallery -> viewModel.setShowImagePicker(true)
            is ProductDetailAction.UploadPrescription -> {
                viewModel.setPrescriptionInfo(action.id, action.type)
                // Any image path the picker reports from now on is sent as a prescription upload,
                // using the id and type stored just above.
                imagePickerUtils.uploadImagePathCallback = { path -> viewModel.uploadPrescription(path) }
                // The sheet reuses handleAction, so its TakePhoto and PickFromGallery choices come
                // back through this same dispatcher.
                scaffoldState.setSheetContent {
                    UploadPrescriptionSheet(onAction = ::handleAction)
                }
                scaffoldState.bottomSheetTitle.value =
                    getString(R.string.bottom_sheet_upload_prescription_title)
                scaffoldState.expand()
            }
            is ProductDetailAction.OpenDeeplink -> deeplinkRouter.navigate(this, action.deeplink, action.replaceCurrent)
            is ProductDetailAction.ShowMessage -> showSnackbar(
                action.message,
                SnackbarType.Informative,
                fenixSnackBarHostState,
            )
            is ProductDetailAction.ChangeProduct -> {
                viewModel.setScreenState(ScreenState.Loading)
                // Switching product reuses the saved request and only changes its SKU, then
                // re-registers handlers so the broker renders the new product. If no request was
                // saved yet, the SKU change is dropped but the screen still goes to Loading.
                alchemistRepository.currentRequest()?.productSku = action.productSku
                registerEventHandlers()
            }
            is ProductDetailAction.ShowProductGallery -> {
                val intent = Intent(this, ProductGalleryActivity::class.java)
                intent.putExtra("title", action.title)
                // A null list puts a null extra, so ProductGalleryActivity must accept a missing
                // or null "imageUrls".
                intent.putExtra("imageUrls", action.imageUrls?.toTypedArray())
                startActivity(intent)
            }
            is ProductDetailAction.SelectOption -> viewModel.selectOption(action.option)
            is ProductDetailAction.RemoveOption -> viewModel.removeOption(action.option)
            is ProductDetailAction.AddOption -> viewModel.addOption(action.option)
            is ProductDetailAction.UpdateComment -> viewModel.updateComment(action.comment)
        }
    }

    fun registerEventHandlers() {
        // Registers both product-detail and generic Fenix component types with their handlers. Any
        // registration failure is reported through the last lambda as the error screen state.
        alchemistActivityViewModel.registerComponents(
            AlchemistProductDetailTypes.entries + FenixComponentTypes.entries,
            listOf(
                ProductDetailHeaderActionHandler(::handleAction),
                ProductDetailDynamicTemplateActionHandler(::handleAction),
                ProductDetailBasicTemplateActionHandler(::handleAction),
                ItemListFooterActionHandler(::handleAction, cartUpdateUIModelFactory),
                PrimaryButtonActionHandler(::handleAction, cartUpdateUIModelFactory)
            ) + commonActionHandlers(),
            { viewModel.setScreenState(ScreenState.Error) }
        )
    }

    fun loadData() {
        // Only the vendor id is passed here. The product itself is rendered through the request
        // saved in onCartUpdate.
        viewModel.fetchData(uiParams.vendorId)
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setupWindow(this)
        viewModel.initialize()
        // Missing extras fall back to 0 for vendorId and productSku and to an empty string for
        // queryParams. For example, an intent without extras yields vendorId 0.
        uiParams = ProductDetailUiParams(
            vendorId = intent?.extras?.getLong(VENDOR_ID).orZero(),
            productSku = intent?.extras?.getLong(PRODUCT_SKU).orZero(),
            queryParams = intent?.extras?.getString(QUERY_PARAMS).orEmpty()
        )

        viewModel.setVendorId(uiParams.vendorId)

        // The picker must be set up during onCreate, before content is built, because the activity
        // result launchers it may use have to be registered before the activity starts.
        imagePickerUtils.setup()

        // Content is built before loadData so the observers in setContent exist once fetch results
        // arrive.
        buildContentView()
        loadData()
    }

    private fun buildContentView() {
        setContent {
            val snackbarHostState = remember { FenixSnackbarHostState() }
            val fenixScaffoldState = rememberFenixScaffoldState()
            // The activity-level fields are assigned from inside composition, so handleAction and
            // handleViewModelEvent must not run before setContent has composed once.
            fenixSnackBarHostState = snackbarHostState
            scaffoldState = fenixScaffoldState

            val pickMedia = rememberLauncherForActivityResult(
                ActivityResultContracts.PickVisualMedia(),
            ) { uri ->
                uri?.let { imagePickerUtils.onImageSelected(it) }
            }

            FenixScaffold(scaffoldState = fenixScaffoldState) {
                // Keyed on Unit so the observers are attached once per composition of the
                // scaffold, not on every recomposition.
                LaunchedEffect(Unit) {
                    viewModel.events.observe(this@ComposeProductDetailActivity) { event ->
                        handleViewModelEvent(event)
                    }
                    // A reload from the broker repeats the initial fetch for the same vendor.
                    alchemistActivityViewModel.reloadEvent.observe(this@ComposeProductDetailActivity) {
                        loadData()
                    }
                    viewModel.cartUpdates.observe(this@ComposeProductDetailActivity) { cartUpdate ->
                        onCartUpdate(cartUpdate)
                    }
                    viewModel.showImagePicker.collectLatest { show ->
                        if (show) {
                            pickMedia.launch(
                                PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly),
                            )
                            // The flag is reset right after launching so the picker opens once per
                            // request. Without the reset, a later collection of the same true
                            // value would relaunch it.
                            viewModel.setShowImagePicker(false)
                        }
                    }
                }

                // The broker renders whatever template the registered handlers produced, and each
                // template is drawn through ComposeContent.
                alchemistOneBroker.Render { template ->
                    ComposeContent(template)
                }
            }
        }
    }

    private fun onCartUpdate(cartUpdate: CartUpdate) {
        // A missing cart id is treated as a failure and shows the error state. With a cart id, a
        // fresh request is saved from the intent params and the handlers are re-registered so the
        // page renders against that cart.
        cartUpdate.cartId
            ?.let {
                alchemistRepository.saveRequest(
                    AlchemistRequest(
                        vendorId = uiParams.vendorId,
                        productSku = uiParams.productSku,
                        cartId = it,
                        queryParams = uiParams.queryParams,
                        isNewCart = cartUpdate.isNewCart,
                    )
                )
                registerEventHandlers()
            }
            ?: viewModel.setScreenState(
                ScreenState.Error
            )
    }

    private fun handleViewModelEvent(event: ProductDetailEvent) {

        when (event)
        {
            // Close ends this activity. Navigate replaces it, because true is passed as
            // replaceCurrent.
            ProductDetailEvent.Close -> finish()
            ProductDetailEvent.PrescriptionUploadError -> showSnackbar(
                getString(R.string.prescription_upload_error_message),
                SnackbarType.Error,
                fenixSnackBarHostState,
            )
            is ProductDetailEvent.Navigate -> deeplinkRouter.navigate(this, event.deeplink, true)

            is ProductDetailEvent.UpsertError -> showSnackbar(
                getString(R.string.upsert_error_message),
                SnackbarType.Error,
                fenixSnackBarHostState,
            )

            is ProductDetailEvent.UpsertErrorWithMessage -> showSnackbar(
                event.message ?: getString(R.string.upsert_error_message), SnackbarType.Error,
                fenixSnackBarHostState,
            )

        }
    }

    companion object {
        private const val VENDOR_ID = "vendorId"
        private const val PRODUCT_SKU = "productSku"
        private const val QUERY_PARAMS = "queryParams"

        /**
         * The keys must match the ones read in onCreate. A null queryParams arrives there as an
         * empty string.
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
