/*
 * Hosts the grocery product configuration screen in Compose. It reads shop, product and cart
 * arguments from the launching intent and throws if they are absent, then passes them to the
 * product view model. It observes the first load to tag and stop a performance trace, observes
 * navigation events to finish or follow a deep link, and routes cross-selling and one-click add
 * results into toasts and item states. The Compose tree calls back with `ViewInteraction` events,
 * which the handler in `onCreate` turns into view model calls, image picker actions or navigation.
 */
package com.renretix.groceries_product_detail.view.activities

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import com.renretix.R
import com.renretix.fenix.atoms.ViewInteractionState
import com.renretix.groceries_common_components.businesslogic.viewmodels.GroceriesNUnitsAtXViewModel
import com.renretix.groceries_common_components.view.customviews.GroceriesCartSwapper
import com.renretix.groceries_crossselling.businesslogic.viewmodels.GroceriesCrossSellingViewModel
import com.renretix.groceries_crossselling.view.extensions.toMetadataDTO
import com.renretix.groceries_crossselling.view.uimodels.CrossSellingType
import com.renretix.groceries_oneclick.businesslogic.tracking.TrackConstants
import com.renretix.groceries_oneclick.businesslogic.viewmodels.OneClickToAddViewModel
import com.renretix.groceries_product_detail.businesslogic.entities.ToastType
import com.renretix.groceries_product_detail.businesslogic.viewmodels.GroceriesProductConfigurationViewModel
import com.renretix.groceries_product_detail.businesslogic.viewmodels.NavigationEvent
import com.renretix.groceries_product_detail.view.customviews.composable.FooterInteraction
import com.renretix.groceries_product_detail.view.customviews.composable.PrescriptionOption
import com.renretix.groceries_product_detail.view.customviews.composable.pharma.PermissionRationaleResult
import com.renretix.groceries_product_detail.view.customviews.composable.pharma.requestPermissionModalContent
import com.renretix.groceries_product_detail.view.customviews.helper.BottomSheetAction
import com.renretix.groceries_product_detail.view.customviews.helper.ImagePickerUtils
import com.renretix.groceries_product_detail.view.uimodels.BottomSheetVariationUiModel
import com.renretix.groceries_product_detail.view.uimodels.ClickLocationUiModel
import com.renretix.performance.PerformanceTracer
import crossselling.CrossSellingItem
import crossselling.CrossSellingItemState
import crossselling.CrossSellingProductData
import crossselling.CrossSellingRequest
import dagger.hilt.android.AndroidEntryPoint
import deeplinks.DeepLinkRouter
import javax.inject.Inject
import n4.c2_2
import n4.x1_2
import n4.y1_2
import oneclick.OneClickItemRequest
import oneclick.OneClickTrackingData
import oneclickdata.AttributeDto
import productdata.ProductAction
import productstate.InitialUiLoadState
import tracing.PerformanceTrace
import webview.WebViewFlows

@AndroidEntryPoint
class ComposeProductDetailActivity : ComponentActivity() {
    /**
     * All four view models come from `by viewModels()`. They are scoped to this activity, and the
     * same instances are handed to the Compose tree in `setContent`.
     */
    private val viewModel: GroceriesProductConfigurationViewModel by viewModels()
    private val nUnitsAtXViewModel: GroceriesNUnitsAtXViewModel by viewModels()
    private val crossSellingViewModel: GroceriesCrossSellingViewModel by viewModels()
    private val oneClickToAddViewModel: OneClickToAddViewModel by viewModels()
    /**
     * Holds the trace only between its start in `onCreate` and a successful first load. It is then
     * set to null, so later safe calls on it do nothing.
     */
    private var performanceTrace: PerformanceTrace? = null

    /**
     * `lateinit` fields throw if read before injection has run. Every read here comes after
     * `super.onCreate`.
     */
    @Inject
    lateinit var cartSwapper: GroceriesCartSwapper

    @Inject
    lateinit var imagePickerUtils: ImagePickerUtils

    @Inject
    lateinit var deepLinkRouter: DeepLinkRouter

    @Inject
    lateinit var webViewFlows: WebViewFlows

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Configures the system bar appearance of the window
        window.decorView
        // Picks one of three objects by API level and calls `k(true)` on it: 30 and up takes the
        // first, 26 to 29 the second (for example API 28), and anything lower the third.
        val sdkInt = Build.VERSION.SDK_INT
        (if (sdkInt >= 30) c2_2(window) else if (sdkInt >= 26) y1_2(window) else x1_2(window)).k(true)
        // These three values are required. If the intent has no extras at all, every one is null
        // and the `else` branch throws. The optional strings fall back to empty instead.
        val shopId: Long? = intent?.extras?.getLong(SHOP_ID)
        val productId: Long? = intent?.extras?.getLong(PRODUCT_ID)
        val cartGuid: String? = intent?.extras?.getString(CART_GUID)
        val origin: String = intent?.extras?.getString(ORIGIN) ?: ""
        val queryParams: String = intent?.extras?.getString(QUERY_PARAMS) ?: ""
        val destinationPath: String = intent?.extras?.getString(DESTINATION_PATH) ?: ""
        // All setup below runs only with valid arguments, so observers, the image picker and the
        // content are never set up for a bad launch.
        if (shopId != null && productId != null && cartGuid != null) {
            val safeShopId: Long = shopId
            val safeProductId: Long = productId
            performanceTrace = PerformanceTracer.newTrace(PERFORMANCE_TRACE_NAME)
            // Starts timing before `setInitialArgs`, so the measured span includes the initial
            // load triggered by the arguments.
            performanceTrace?.start()
            viewModel.setInitialArgs(safeShopId, safeProductId, cartGuid, origin, destinationPath, queryParams)

            // A failure only tags the trace and leaves it running, so a later `Success` (for
            // example after `retryInitialLoading`) can still stop it. States other than `Failure`
            // and `Success` are ignored.
            viewModel.getInitialUiLoadState().observe(this@ComposeProductDetailActivity) {
                when (it) {
                    is InitialUiLoadState.Failure -> {
                        trackFirstLoadResult(FirstLoadTraceResult.LOAD_FAILED)
                    }

                    is InitialUiLoadState.Success -> {
                        trackFirstLoadResult(FirstLoadTraceResult.LOAD_SUCCESS)
                        // Runs after the attribute is written, so the result is attached before
                        // the trace closes. It also nulls the field, so repeated successes cause
                        // no further calls.
                        stopPerformanceTrace()
                    }

                    else -> {}
                }
            }

            viewModel.getNavigation().observe(this@ComposeProductDetailActivity) {
                // `FinishOk` always sets `RESULT_OK`. With a non-empty path it opens that deep
                // link instead of calling `finish` here. With an empty path it simply closes.
                if (it is NavigationEvent.FinishOk) {
                    setResult(Activity.RESULT_OK, Intent())
                    if (it.destinationPath.isNotEmpty()) {
                        deepLinkRouter.openDeepLink(this, it.destinationPath, true)
                    } else {
                        finish()
                    }
                } else {
                    // Only `Close` finishes. Any other non-`FinishOk` event is ignored by this
                    // observer.
                    if (it == NavigationEvent.Close) finish()
                }
            }

            // Each emission of product and vendor ids triggers a cross-selling load, so repeated
            // emissions request again.
            viewModel.getOnCrossSellingData().observe(this@ComposeProductDetailActivity) { data ->
                crossSellingViewModel.loadCrossSelling(CrossSellingRequest(data.productId, data.vendorId))
            }

            // Completes the flow started by `CrossSellingOnValueChange`, which marked the same
            // item `Loading`. Here it becomes `Success` or `Error`.
            oneClickToAddViewModel.getAddToCartResult().observe(this@ComposeProductDetailActivity) { result ->
                when (result) {
                    is OneClickToAddViewModel.Result.Added -> {
                        with(crossSellingViewModel) {
                            updateItemState(
                                result.itemId,
                                CrossSellingItemState.Success(result.quantity, result.maxQuantity ?: 99)
                            )
                            onItemAddedToCart()
                        }
                        val message = result.message ?: getString(R.string.success_added_item)
                        // A quantity of 0, for example, yields a warning toast even when the
                        // result is `Added`. Any positive quantity is positive.
                        val toastType = if (result.quantity > 0) ToastType.POSITIVE else ToastType.WARNING
                        viewModel.sendProductAction(ProductAction.ShowToast(message, toastType))
                    }
                    is OneClickToAddViewModel.Result.Failed -> {
                        val message = result.message ?: getString(R.string.error_adding_item)
                        // Shows the toast before resetting the item, and uses the server message
                        // when one is present.
                        viewModel.sendProductAction(ProductAction.ShowToast(message, ToastType.NEGATIVE))
                        crossSellingViewModel.updateItemState(result.itemId, CrossSellingItemState.Error)
                    }
                    else -> {}
                }
            }

            // Runs before `setContent`, so the picker is initialized before any prescription
            // interaction from the UI can reach it.
            imagePickerUtils.initialize()

            // The trailing lambda receives every `ViewInteraction` from the Compose tree. The
            // `when` below has a branch for each subtype.
            setContent {
                ComposeProductDetail(
                    shopId = safeShopId,
                    productConfigurationViewModel = viewModel,
                    nUnitsAtXViewModel = nUnitsAtXViewModel,
                    crossSellingViewModel = crossSellingViewModel,
                    cartSwapper = cartSwapper
                ) { clickInteraction: ViewInteraction ->
                    when (clickInteraction) {
                        ViewInteraction.CloseScreen -> finish()
                        ViewInteraction.Refresh -> viewModel.populateUiModels()
                        // `Refresh` rebuilds UI models from loaded data, while `ProductRefresh`
                        // repeats the initial load. That repeated load can in turn emit a new
                        // `InitialUiLoadState` to the observer above.
                        ViewInteraction.ProductRefresh -> viewModel.retryInitialLoading()
                        ViewInteraction.ResetState -> {
                            viewModel.navigateBack()
                        }
                        is ViewInteraction.NutritionInfoCallback -> {
                            webViewFlows.openWebView(this, clickInteraction.title, clickInteraction.url)
                        }

                        is ViewInteraction.FinishOk -> {
                            // Mirrors the `FinishOk` navigation observer, so the screen can finish
                            // from either the view model or the UI.
                            setResult(Activity.RESULT_OK, Intent())
                            if (clickInteraction.destinationPath.isNotEmpty()) {
                                deepLinkRouter.openDeepLink(this, clickInteraction.destinationPath, true)
                            } else {
                                finish()
                            }
                        }

                        is ViewInteraction.OpenDeeplink -> {
                            // Passes `false` as the third argument, whereas both `FinishOk` paths
                            // pass `true`.
                            deepLinkRouter.openDeepLink(this, clickInteraction.deeplink, false)
                        }

                        is ViewInteraction.BottomSheet -> {
                            when (val bottomSheet = clickInteraction.bottomSheet) {
                                is BottomSheetAction.MissingItems -> {
                                    // A null option or null options list leaves the view model
                                    // untouched.
                                    bottomSheet.option?.let { viewModel.selectMissingItemsOption(it) }
                                }
                                is BottomSheetAction.Additionals -> bottomSheet.options?.let { viewModel.onAdditionalsOptionsAccepted(it) }
                                is BottomSheetAction.PrescriptionUpload -> {
                                    // Opening the gallery or camera and picking the tracked
                                    // location happen together. A null click opens nothing and is
                                    // tracked as `CLOSE`, so every sheet outcome is tracked.
                                    val clickLocation = when (bottomSheet.click) {
                                        PrescriptionOption.UploadPhoto -> {
                                            imagePickerUtils.openGallery()
                                            ClickLocationUiModel.UPLOAD_PHOTO
                                        }
                                        PrescriptionOption.TakePhoto -> {
                                            imagePickerUtils.openCamera()
                                            ClickLocationUiModel.TAKE_PHOTO
                                        }
                                        null -> ClickLocationUiModel.CLOSE
                                    }
                                    viewModel.trackBottomSheetClick(BottomSheetVariationUiModel.PRESCRIPTION_UPLOAD, clickLocation)
                                }
                            }
                        }
                        is ViewInteraction.SetImagePickerCallbacks -> {
                            // Registers the four callbacks on the picker. The two modal callbacks
                            // write into the shared `ViewInteractionState`, setting the content
                            // first and visibility second, so the modal never shows stale content.
                            imagePickerUtils.setUploadCallbacks(
                                imageUri = { relativePath -> viewModel.onPrescriptionImageObtained(relativePath) },
                                onError = { viewModel.showPrescriptionUploadFailedToast() },
                                onRequestRationale = { requestRationaleResult ->
                                    clickInteraction.state.modalContent.value = requestPermissionModalContent(this) {
                                        // Only `Accept` or `Deny` are forwarded. Any other result
                                        // leaves the rationale request unanswered.
                                        if (it == PermissionRationaleResult.Accept) {
                                            requestRationaleResult.accept()
                                        } else if (it == PermissionRationaleResult.Deny){
                                            requestRationaleResult.deny()
                                        }
                                    }
                                    clickInteraction.state.isModalVisible.value = true
                                },
                                onShowOptions = { launcher ->
                                    clickInteraction.state.modalContent.value = requestPermissionModalContent(this) {
                                        // Only `Accept` launches the picker. Any other choice just
                                        // leaves the modal's result unused.
                                        if (it == PermissionRationaleResult.Accept) {
                                            launcher.launch()
                                        }
                                    }
                                    clickInteraction.state.isModalVisible.value = true
                                }
                            )
                        }

                        is ViewInteraction.OnFooterInteraction -> {
                            when (val footerInteraction = clickInteraction.footerInteraction) {
                                is FooterInteraction.QuantityChanged -> {
                                    // A changed quantity both feeds the debounce function and
                                    // updates the item. `QuantityDebounced` only feeds the
                                    // debounce.
                                    viewModel.getDebounceOnQuantity().invoke(footerInteraction.quantity)
                                    viewModel.updateItemQuantity(footerInteraction.itemId)
                                }

                                is FooterInteraction.UpsertItem -> {
                                    // `UpsertItem` writes the quantity straight into the cart,
                                    // without going through the debounce.
                                    viewModel.upsertItemIntoCart(footerInteraction.quantity, footerInteraction.itemId)
                                }

                                is FooterInteraction.QuantityDebounced -> {
                                    viewModel.getDebounceOnQuantity().invoke(footerInteraction.quantity)
                                }
                            }
                        }

                        is ViewInteraction.CrossSellingItemClick -> {
                            // Tracks the click before navigating, so the event is recorded even
                            // when the deep link leaves this screen.
                            crossSellingViewModel.trackProductClick(clickInteraction.item.product)
                            deepLinkRouter.openDeepLink(this, clickInteraction.item.deeplink, false)
                        }

                        is ViewInteraction.CrossSellingOnValueChange -> {
                            with(crossSellingViewModel) {
                                updateSelectedAttributes(clickInteraction.data.groupedAttributes)
                                // Marks the item `Loading` before the request, so the UI reflects
                                // the pending add until the result observer replaces it.
                                updateItemState(clickInteraction.data.productId, CrossSellingItemState.Loading)
                            }
                            // Uses this activity's shop id as the vendor and the cross-selling
                            // product id as the item id. That id is also the key used later to
                            // update the item's state.
                            oneClickToAddViewModel.addToCart(
                                OneClickItemRequest(
                                    vendorId = safeShopId,
                                    itemId = clickInteraction.data.productId,
                                    trackingData = OneClickTrackingData.Screen(
                                        TrackConstants.PRODUCT_CONFIGURATION_SCREEN_NAME.value,
                                        TrackConstants.ONE_CLICK.value,
                                        TrackConstants.SHOPDETAIL_SCREEN_TYPE.value,
                                        when (clickInteraction.crossSellingType) {
                                            // The menu section in tracking follows the carousel
                                            // type: cross-selling or up-selling.
                                            CrossSellingType.CROSS_SELLING -> TrackConstants.MENU_SECTION_CROSS_SELLING.value
                                            CrossSellingType.UP_SELLING -> TrackConstants.MENU_SECTION_UP_SELLING.value
                                        }
                                    ),
                                    quantity = clickInteraction.quantity.toFloat(),
                                    productData = clickInteraction.data.toMetadataDTO(),
                                    attributes = clickInteraction.data.groupedAttributes.mapValues { (_, items) ->
                                        items.map { item -> AttributeDto(item.name, item.attributes) }
                                    }
                                )
                            )
                        }
                    }
                }
            }
        } else throw IllegalArgumentException("GroceriesProductDetailActivity invoked with missing parameters")
    }

    /**
     * Writes the result name, `LOAD_SUCCESS` or `LOAD_FAILED`, under one fixed attribute key.
     * After the trace is stopped, the safe call makes this a no-op.
     */
    private fun trackFirstLoadResult(result: FirstLoadTraceResult) {
        performanceTrace?.putAttribute(
            attributeName = PERFORMANCE_TRACE_FIRST_LOAD_ATTRIBUTE,
            attributeValue = result.name
        )
    }

    /**
     * Stops and drops the trace, so later first-load results cannot touch a stopped trace.
     */
    private fun stopPerformanceTrace() {
        performanceTrace?.stop()
        performanceTrace = null
    }

    /**
     * Intent extra keys read in `onCreate` and the trace name and attribute key. Callers must use
     * these exact strings.
     */
    companion object {
        private const val SHOP_ID = "shopId"
        private const val PRODUCT_ID = "productId"
        private const val CART_GUID = "cartGuid"
        private const val ORIGIN = "origin"
        private const val QUERY_PARAMS = "queryParams"
        /**
         * The key for the destination path is the string "path", not the constant's name.
         */
        private const val DESTINATION_PATH = "path"
        private const val PERFORMANCE_TRACE_NAME = "GroceriesProductConfiguration"
        private const val PERFORMANCE_TRACE_FIRST_LOAD_ATTRIBUTE = "FirstLoadResult"
    }

    /**
     * Events the Compose content sends back to the activity. Object subtypes carry no data, and
     * data subtypes carry what the matching branch in `onCreate` needs.
     */
    sealed class ViewInteraction {
        object CloseScreen : ViewInteraction()
        object Refresh : ViewInteraction()
        object ProductRefresh: ViewInteraction()
        object ResetState : ViewInteraction()
        data class NutritionInfoCallback(val title: String, val url: String) : ViewInteraction()
        data class FinishOk(val destinationPath: String) : ViewInteraction()
        data class OpenDeeplink(val deeplink: String) : ViewInteraction()
        data class BottomSheet(val bottomSheet: BottomSheetAction) : ViewInteraction()
        data class OnFooterInteraction(val footerInteraction: FooterInteraction) : ViewInteraction()
        data class CrossSellingItemClick(val item: CrossSellingItem) : ViewInteraction()
        /**
         * Carries the requested quantity, the product data that supplies the item id and
         * attributes, and the carousel type that picks the tracking section.
         */
        data class CrossSellingOnValueChange(val quantity: Int, val data: CrossSellingProductData, val crossSellingType: CrossSellingType) : ViewInteraction()
        /**
         * Carries the modal state that the image picker callbacks fill and make visible.
         */
        data class SetImagePickerCallbacks(val state: ViewInteractionState) : ViewInteraction()
    }
}
