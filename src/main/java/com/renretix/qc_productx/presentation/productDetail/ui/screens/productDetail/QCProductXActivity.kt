/*
 * Shows a product detail screen in Compose, driven by a view model built from an injected factory.
 * onCreate attaches the impression tracker, registers the image picker helper and feature flags,
 * and then passes the product content from the launching intent to the view model before setting
 * the composable content. screenContent collects the view model's content state and supplies the
 * interaction trigger, component dictionary, state holder and impression tracker to the tree
 * through composition locals. It also hosts side-effect composables that listen to view model
 * flows for one-off view events, image picker requests and the first loaded state. Image bytes
 * from the picker or the upload helper go back to the view model as PrescriptionUpload events.
 */
package com.renretix.qc_productx.presentation.productDetail.ui.screens.productDetail

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.lifecycleScope
import com.renretix.R
import com.renretix.fenix.atoms.FenixScaffoldState
import com.renretix.fenix.atoms.rememberFenixScaffoldState
import com.renretix.fenix.molecules.FenixSnackbarHostState
import com.renretix.fenix_foundation.foundations.theme.FenixTheme
import com.renretix.qc_productx.presentation.utils.SnackbarType
import com.renretix.impressions.ImpressionTracker
import com.renretix.impressions.LocalImpressionTracker
import com.renretix.qc_navigation_utils.handler.NavigationResolver
import com.renretix.qc_navigation_utils.handler.NavigationTrigger
import com.renretix.pharma_product_detail.view.activities.productDetail.ProductGalleryActivity
import com.renretix.qc_productx.presentation.productDetail.ui.models.ProductContent
import com.renretix.qc_productx.presentation.productDetail.viewmodels.QCProductXViewModel
import com.renretix.qc_productx.presentation.productDetail.viewmodels.QCProductXViewModelFactory
import com.renretix.qc_productx.presentation.productDetail.viewmodels.ScreenEvent as ProductEvent
import com.renretix.qc_productx.presentation.productDetail.viewmodels.ViewEvent
import com.renretix.qc_productx.presentation.utils.ImagePickerUtils
import com.renretix.qc_productx.presentation.utils.SnackbarHelper
import com.renretix.routing.businesslogic.DeeplinkRouter
import com.renretix.alchemist_one.engine.ui.ComponentDictionary
import com.renretix.alchemist_one.engine.ui.LocalComponentDictionary
import featureflags.registerLaunchDarkly
import com.renretix.alchemist_one.interactions.service.InteractionTrigger
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import com.renretix.qc_productx.presentation.productDetail.state.ContentState
import com.renretix.alchemist_one.interactions.compose.getLocalInteractionTrigger
import com.renretix.alchemist_one.interactions.compose.getLocalScreenState
import com.renretix.alchemist_one.analytics.AnalyticsTracker as ScreenStateHolder

class QCProductXActivity : Hilt_QCProductXActivity() {

    @Inject
    lateinit var stateHolder: ScreenStateHolder

    @Inject
    lateinit var componentDictionary: ComponentDictionary

    @Inject
    lateinit var interactionTrigger: InteractionTrigger

    @Inject
    lateinit var navigationTrigger: NavigationTrigger

    @Inject
    lateinit var navigationResolver: NavigationResolver

    @Inject
    lateinit var deeplinkRouter: DeeplinkRouter

    @Inject
    lateinit var imagePickerUtils: ImagePickerUtils

    @Inject
    lateinit var viewModelFactory: QCProductXViewModelFactory

    /**
     * The factory is injected, so the view model can only be built after injection. Here it is
     * first touched inside the coroutine launched after super.onCreate, where the Hilt base class
     * injects the fields.
     */
    private val viewModel by viewModels<QCProductXViewModel> { viewModelFactory }

    /**
     * Lives as long as the activity. It is attached in onCreate, released in onDestroy, and shared
     * with the composables through LocalImpressionTracker.
     */
    private val impressionTracker = ImpressionTracker(0)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        impressionTracker.attach(this)
        // Registered here, in onCreate. Its uploadImagePathCallback is only assigned later, when a
        // PrescriptionUpload view event arrives.
        imagePickerUtils.register()
        registerLaunchDarkly()
        lifecycleScope.launch {
            // The lazy delegate reads the extra on its first use, on the next line.
            val productContent: ProductContent? by lazy { intent.getParcelableExtra<ProductContent>(PRODUCT_CONTENT) }
            // A missing extra falls back to ProductContent(0L, 0L), so the view model is always
            // initialized. Because this runs in a coroutine, the UI can compose before
            // initialization ends.
            viewModel.initialize(productContent ?: ProductContent(0L, 0L))
        }
        setContent {
            screenContent()
        }
    }

    override fun onDestroy() {
        impressionTracker.release()
        super.onDestroy()
    }

    @Composable
    private fun screenContent() {
        FenixTheme {
            val snackBarHostState = remember { FenixSnackbarHostState() }
            // Starts as Loading until the flow emits, so the first frame has a state to render.
            val contentState by viewModel.contentState.collectAsState(ContentState.Loading)
            val fenixScaffoldState = rememberFenixScaffoldState()
            CompositionLocalProvider(
                getLocalInteractionTrigger() provides interactionTrigger,
                LocalComponentDictionary provides componentDictionary,
                getLocalScreenState() provides stateHolder,
                LocalImpressionTracker provides impressionTracker
            ) {
                ViewImpression(
                    impressionId = ViewEvents.IMPRESSION_PRODUCT_X,
                    eventsWindow = window
                ) {
                    ProductDetailScreen(
                        pageContent = contentState as? ContentState.Loaded,
                        snackBarHostState = snackBarHostState,
                        onStatusBarColorChange = { window.statusBarColor = it },
                        onBackClick = { finish() },
                    )

                    ScreenNavigator(viewModel, stateHolder, navigationResolver, navigationTrigger)
                    showSnackbars(stateHolder, snackBarHostState, viewModel)

                    // Receives the same snackbar host as the screen, so event errors show in the
                    // same place as other snackbars.
                    ViewInteractions(fenixScaffoldState, snackBarHostState)
                    ContentLoadedNotifier(contentState)
                    MediaPicker(snackBarHostState)
                }
            }
        }
    }

    @Composable
    private fun MediaPicker(snackBarHostState: FenixSnackbarHostState) {
        // The activity itself, used for its content resolver and string resources.
        val context = this
        val pickMedia = rememberLauncherForActivityResult(
            contract = ActivityResultContracts.PickVisualMedia(),
            onResult = { uri ->
                if (uri != null) {
                    context.contentResolver.openInputStream(uri).use { inputStream ->
                        if (inputStream != null) {
                            lifecycleScope.launch {
                                viewModel.onEvent(
                                    ProductEvent.PrescriptionUpload(image = inputStream.readBytes())
                                )
                            }
                        } else {
                            SnackbarHelper.show(
                                message = context.getString(R.string.prescription_upload_error_message),
                                snackBarType = SnackbarType.Error,
                                snackbarHostState = snackBarHostState
                            )
                        }
                    }
                }
            }
        )

        // A constant key means the collector starts once when this composable enters composition
        // and is not restarted on recomposition. collectLatest drops the handling of an older
        // value when a newer one arrives.
        LaunchedEffect(key1 = "image-picker") {
            viewModel.showImagePicker.collectLatest {
                if (it) {
                    val request = androidx.activity.result.PickVisualMediaRequest()
                    pickMedia.launch(request)
                    // Sets the request flag back to false once the picker is launched, so the
                    // handled request is cleared.
                    viewModel.onEvent(ProductEvent.ImagePicker(false))
                }
            }
        }
    }

    @Composable
    private fun ViewInteractions(
        scaffoldState: FenixScaffoldState,
        snackBarHostState: FenixSnackbarHostState
    ) {
        val context = LocalContext.current
        // One collector with a fixed key handles every view event for as long as this composable
        // stays composed.
        LaunchedEffect(key1 = "view-interactions") {
            viewModel.viewInteraction.collect {
                when (it) {
                    ViewEvent.CloseScreen -> finish()
                    // A generic error reuses the prescription upload error text.
                    ViewEvent.GenericError -> SnackbarHelper.show(
                        snackbarHostState = snackBarHostState,
                        message = getString(R.string.prescription_upload_error_message),
                        snackBarType = SnackbarType.Error
                    )
                    is ViewEvent.Navigate -> deeplinkRouter.resolveDeeplink(
                        activity = this@QCProductXActivity,
                        url = it.url,
                        finishActivity = it.clearTask
                    )
                    // Cart updates need no action from the activity.
                    ViewEvent.CartUpdated -> Unit
                    is ViewEvent.UpsertError -> SnackbarHelper.show(
                        message = getString(R.string.upsert_error_message),
                        snackBarType = SnackbarType.Error,
                        snackbarHostState = snackBarHostState,
                    )
                    is ViewEvent.ShowError -> SnackbarHelper.show(
                        message = it.message ?: getString(R.string.upsert_error_message),
                        snackBarType = SnackbarType.Error,
                        snackbarHostState = snackBarHostState,
                    )
                    is ViewEvent.PrescriptionUpload -> {
                        // The callback is replaced on each PrescriptionUpload event. Only File
                        // actions are forwarded as bytes, and any other action is ignored.
                        imagePickerUtils.uploadImagePathCallback = { stateAction ->
                            if (stateAction is BusinessStateAction.File) {
                                lifecycleScope.launch {
                                    viewModel.onEvent(ProductEvent.PrescriptionUpload(image = stateAction.body()))
                                }
                            }
                        }
                        // The sheet content and title are set before expand, so the sheet opens
                        // already filled.
                        scaffoldState.setSheetContent {
                            PrescriptionUploadMethod(this@QCProductXActivity, scaffoldState)
                        }
                        scaffoldState.bottomSheetTitle.value =
                            getString(R.string.bottom_sheet_upload_prescription_title)
                        scaffoldState.expand()
                    }
                    is ViewEvent.ZoomIn -> {
                        // The zoom request's title and image URL list are passed as extras, with
                        // the list turned into an array for the intent.
                        val intent = Intent(context, ProductGalleryActivity::class.java).apply {
                            putExtra("title", it.zoomRequest.title)
                            putExtra(
                                "imageUrls",
                                it.zoomRequest.imageUrls.toTypedArray()
                            )
                        }
                        startActivity(intent)
                    }
                }
            }
        }
    }

    // Notifies the view model only once, on the first loaded state.
    @Composable
    private fun ContentLoadedNotifier(state: ContentState) {
        // The flag survives recomposition but not recreation of the activity. After recreation
        // setContent starts a new composition, so ScreenLoaded can be sent again.
        val isFirstLoad = remember { mutableStateOf(true) }
        // Keyed on the state, so the effect runs again for each new state object. For example,
        // Loading then Loaded sends ScreenLoaded once and clears the flag, and a later Loaded
        // sends nothing.
        LaunchedEffect(key1 = state) {
            if (isFirstLoad.value && state is ContentState.Loaded) {
                viewModel.onEvent(ProductEvent.ScreenLoaded)
                isFirstLoad.value = false
            }
        }
    }

    companion object {
        /**
         * Extra key under which callers must put the ProductContent parcelable that onCreate
         * reads.
         */
        private const val PRODUCT_CONTENT = "productContent"
    }
}
