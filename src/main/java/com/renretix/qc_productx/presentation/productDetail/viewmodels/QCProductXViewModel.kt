/*
 * Drives the product detail screen: it gets or starts a cart for the vendor, builds a
 * ProductDetailUiModel and passes it to FetchContentData, while the UI observes contentState,
 * showImagePicker and viewInteraction. There are two entry points, the handlers registered in init
 * and calls to onEvent; each handler launches a coroutine on dispatcherType and turns results from
 * the footer and product card state holders into ViewEvent emissions or reports. productUIModel
 * gathers notes, amount and interaction data from the UI and is sent with each footer upsert, so
 * those values must be set before the upsert runs. Lazy loads and refreshes read
 * productDetailUiModel, which initialize sets only after a successful cart result, so both do
 * nothing until then.
 */
package com.renretix.qc_productx.presentation.productDetail.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renretix.groceries_and_shops_commons.services.repositories.GetOrStartCartResult
import com.renretix.groceries_product_detail.businesslogic.usecases.GetOrStartCart
import com.renretix.qc_productx.data.cache.CacheState
import com.renretix.qc_productx.domain.cart.CartClientRequest
import com.renretix.qc_productx.domain.cart.CartClientResponse
import com.renretix.commons.util.functions.DispatcherType
import com.renretix.commons.util.functions.resolveDispatcher
import com.renretix.commons.util.functions.launchCoroutine
import com.renretix.qc_productx.domain.productDetail.usecase.FetchContentData
import com.renretix.qc_productx.domain.productDetail.usecase.FetchLazyComponentData
import com.renretix.qc_productx.domain.productDetail.usecase.FilterComponentsByTag
import com.renretix.qc_productx.domain.productDetail.usecase.PerformCartClientTracking
import com.renretix.qc_productx.infrastructure.plus_state.PlusSubscriptionStateFacade
import com.renretix.qc_productx.presentation.itemListFooter.ItemListFooterStateHolder
import com.renretix.qc_productx.presentation.performance.QCProductDetailPerformanceTrace
import com.renretix.qc_productx.presentation.performance.QCProductDetailPerformanceTraceImpl
import com.renretix.qc_productx.presentation.prescription.PrescriptionImagePickerStateHolder
import com.renretix.qc_productx.presentation.productDetail.interactions.FooterActionInteraction
import com.renretix.qc_productx.presentation.productDetail.interactions.ImagePickerInteraction
import com.renretix.qc_productx.presentation.productDetail.interactions.ImagePickerRequest
import com.renretix.qc_productx.presentation.productDetail.interactions.InteractionData
import com.renretix.qc_productx.presentation.productDetail.interactions.LazyComponentRequest
import com.renretix.qc_productx.presentation.productDetail.interactions.LazyLoadInteraction
import com.renretix.qc_productx.presentation.productDetail.interactions.NavigateInteraction
import com.renretix.qc_productx.presentation.productDetail.interactions.ProductCardActionInteraction
import com.renretix.qc_productx.presentation.productDetail.interactions.ProductNotesUpdatedInteraction
import com.renretix.qc_productx.presentation.productDetail.interactions.RefreshInteraction
import com.renretix.qc_productx.presentation.productDetail.interactions.TabSelectedInteraction
import com.renretix.qc_productx.presentation.productDetail.interactions.TabSelection
import com.renretix.qc_productx.presentation.productDetail.interactions.ZoomClickedInteraction
import com.renretix.qc_productx.presentation.productDetail.interactions.ZoomRequest
import com.renretix.qc_productx.presentation.productDetail.producer.ContentStateProducer
import com.renretix.qc_productx.presentation.productDetail.state.ProductCardStateHolder
import com.renretix.qc_productx.presentation.productDetail.ui.models.ProductContent
import com.renretix.qc_productx.presentation.productDetail.interactions.register
import com.renretix.qc_productx.presentation.utils.debounce
import com.renretix.qc_productx.data.cache.ContentStateCache
import com.renretix.alchemist_one.interactions.service.InteractionRegister
import com.renretix.alchemist_one.interactions.service.InteractionTrigger
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flowOn
import com.renretix.qc_productx.domain.productDetail.model.ProductDetailUiModel
import com.renretix.qc_productx.presentation.productDetail.state.ContentState
import com.renretix.qc_productx.presentation.productDetail.state.QuantityUpdate
import com.renretix.qc_productx.presentation.reporting.Reporter
import com.renretix.qc_productx.presentation.reporting.ReportType

/**
 * ViewModel for the QC product detail (ProductX) screen.
 */

public class QCProductXViewModel(
    private val dispatcherType: DispatcherType,
    private val fetchContentData: FetchContentData,
    private val interactionRegister: InteractionRegister,
    private val contentStateProducer: ContentStateProducer,
    private val getOrStartCart: GetOrStartCart,
    private val performCartClientTracking: PerformCartClientTracking,
    private val contentStateCache: ContentStateCache,
    private val prescriptionImagePickerStateHolder: PrescriptionImagePickerStateHolder,
    private val fetchLazyComponentData: FetchLazyComponentData,
    val itemListFooterStateHolder: ItemListFooterStateHolder,
    val productCardStateHolder: ProductCardStateHolder,
    private val plusSubscriptionStateFacade: PlusSubscriptionStateFacade,
    private val performance: QCProductDetailPerformanceTraceImpl,
    private val reporter: Reporter,
    private val filterComponentsByTag: FilterComponentsByTag
) : ViewModel() {

    /**
     * Declared lateinit and never assigned in this class, so reading it before outside code sets
     * it throws UninitializedPropertyAccessException.
     */
    lateinit var interactionTrigger: InteractionTrigger
    /**
     * Stays null until initialize gets a Success cart result, so onLazyComponentShown and
     * handleRefresh skip their work while it is null.
     */
    private var productDetailUiModel: ProductDetailUiModel? = null

    /**
     * replay = 1 keeps the last visibility value, so a collector that subscribes later, for
     * example after a configuration change, still gets the current picker state.
     */
    private val _showImagePicker = MutableSharedFlow<Boolean>(replay = 1)
    /**
     * Has no replay or buffer, so with no collector an emitted event is dropped, and with
     * collectors emit suspends until they receive it.
     */
    private val _viewInteraction = MutableSharedFlow<ViewEvent>()
    /**
     * Wraps handleFooterItemListUpdate with debounce, using DEBOUNCE_TIME and viewModelScope, so
     * the UI can call this on every quantity change instead of calling the update handler
     * directly.
     */
    val debounceQuantityChange: (QuantityUpdate) -> Unit =
        debounce(DEBOUNCE_TIME, viewModelScope) { updateQuantity -> handleFooterItemListUpdate(updateQuantity) }
    /**
     * The flow is built on first access only, and flowOn moves the producer's upstream work onto
     * the dispatcher that dispatcherType resolves to.
     */
    val contentState: Flow<ContentState> by lazy {
        contentStateProducer.observeContentState().flowOn(resolveDispatcher(dispatcherType))
    }
    private val plusState by lazy { plusSubscriptionStateFacade.observePlusState() }
    /**
     * Holds the notes, total amount and interaction value that handleFooterItemListUpsert sends.
     * updateProductUIModel, applyInteractionToUIModel and a successful quantity update each
     * replace it with a copy.
     */
    private var productUIModel = ProductUIModel()

    val showImagePicker get() = _showImagePicker
    val viewInteraction get() = _viewInteraction

    companion object {
        private const val PRESCRIPTION_ERROR = "prescription image upload error"
        private const val UPSERT_CART_CLIENT_ERROR = "upsert cart client response error"
        private const val UPDATE_QUANTITY_ERROR = "update quantity error"
        private const val DEBOUNCE_TIME = 400L
        const val MODULE_NAME = "qc_productx"
        const val SCREEN_NAME = "qc_product_detail"
    }

    /**
     * Binds each handler method to the action id string beside it. The same instance is registered
     * with all these ids for as long as the ViewModel lives.
     */
    init {
        interactionRegister.register(NavigateInteraction(onNavigate = ::handleNavigate), "navigate").apply {
            register(LazyLoadInteraction(onLazyLoad = ::onLazyComponentShown), "lazyLoad")
            register(ImagePickerInteraction(onImagePickerHandler = ::onImagePickerOpen), "imagePickerHandler")
            register(FooterActionInteraction(
                onUpsertFooterAction = ::handleFooterItemListUpsert,
                onDeleteFooterAction = ::handleFooterItemListDelete,
                onUpdateFooterActionRequest = ::handleFooterItemListUpdate
            ), "productDetail.footerActionHandler")
            register(ProductCardActionInteraction(onProductCardActionRequest = ::handleProductCardUpsert), "productDetail.productCardActionHandler")
            register(RefreshInteraction(onRefreshHandler = ::handleRefresh), "refreshHandler")
            register(ZoomClickedInteraction(onZoomClicked = ::handleZoomIn), "zoomClickedActionId")
            register(ProductNotesUpdatedInteraction(onProductNotesUpdated = ::applyInteractionToUIModel), "productNotes.updated")
            register(TabSelectedInteraction(onTabSelected = ::handleTabSelected), "tab.selected")
        }
        // The ScreenLoaded trace starts when the ViewModel is constructed and stops in onEvent
        // when the UI sends ScreenEvent.ScreenLoaded.
        performance.start(QCProductDetailPerformanceTrace.Type.ScreenLoaded)
    }

    /**
     * The cart lookup and the plus-state collection run in separate coroutines. collectPlusState
     * starts right away and does not wait for the cart result, and it is launched even when the
     * cart request fails.
     */
    fun initialize(productContent: ProductContent) {
        launchCoroutine(dispatcherType = dispatcherType) {
            val response = getOrStartCart(productContent.vendorId)
            // Any non-Success result writes CacheState.Empty to the cache and stops here, so no
            // content fetch happens and productDetailUiModel stays null.
            if (response !is GetOrStartCartResult.Success) {
                contentStateCache.update(CacheState.Empty)
                return@launchCoroutine
            }
            // The cart guid from the Success result ties this model to the cart, and productId is
            // stored as its string form.
            val productDetail = ProductDetailUiModel(
                productContent.vendorId,
                productContent.productId.toString(),
                response.cartGuid,
                null,
                false,
                productContent.productQueryParams
            )
            productDetailUiModel = productDetail
            fetchContentData(productDetail)
        }
        // Each call to initialize launches another collector of plusState, so calling it twice
        // updates the product card state twice for every emission.
        collectPlusState()
    }

    /**
     * Forwards every plus subscription state emission to productCardStateHolder for as long as the
     * launched coroutine runs.
     */
    private fun collectPlusState() {
        launchCoroutine(dispatcherType = dispatcherType) {
            plusState.collect { productCardStateHolder.updatePlusState(it) }
        }
    }

    /**
     * A null value is stored as 0f, so a later footer upsert sends an amount of zero rather than
     * the previous amount. A null text clears the notes.
     */
    fun updateProductUIModel(text: String?, value: Float?) {
        productUIModel = productUIModel.copy(
            totalAmount = value ?: 0f,
            productNotes = text
        )
    }

    /**
     * Sets the footer to loading and resets it on both the null and non-null paths, so the footer
     * does not stay stuck in loading after a failed upsert.
     */
    fun handleFooterItemListUpsert(cartClientRequest: CartClientRequest) {
        launchCoroutine(dispatcherType = dispatcherType) {
            itemListFooterStateHolder.setLoading(true)
            val response = itemListFooterStateHolder.upsert(
                cartClientRequest,
                productUIModel.productNotes,
                productUIModel.totalAmount,
                productUIModel.interaction
            )
            // A null response emits GenericError and reports it. A non-null Failure is handled in
            // handleCartClientResponse and shows its own message instead.
            if (response == null) {
                _viewInteraction.emit(ViewEvent.GenericError)
                reporter.report(ReportType.UpsertCartClient, UPSERT_CART_CLIENT_ERROR)
                itemListFooterStateHolder.setLoading(false)
                return@launchCoroutine
            }
            handleCartClientResponse(response, cartClientRequest.deeplink)
            itemListFooterStateHolder.setLoading(false)
        }
    }

    private suspend fun handleCartClientResponse(response: CartClientResponse, deeplink: String?): Unit =
        when (response) {
            is CartClientResponse.Success -> {
                response.trackingEvents?.let { performCartClientTracking(it) }
                if (!deeplink.isNullOrEmpty()) {
                    // A cart deeplink is always sent with true as its second argument, unlike
                    // handleNavigate, which passes through the flag it is given.
                    _viewInteraction.emit(ViewEvent.Navigate(deeplink, true))
                } else {
                    _viewInteraction.emit(ViewEvent.CartUpdated)
                }
            }
            is CartClientResponse.Failure -> _viewInteraction.emit(ViewEvent.ShowError(response.error?.message))
        }

    /**
     * Lazy components shown before initialize has a Success cart are ignored, because no fetch is
     * launched without productDetailUiModel.
     */
    private fun onLazyComponentShown(actionRequest: LazyComponentRequest) {
        launchCoroutine(dispatcherType = dispatcherType) {
            productDetailUiModel?.let { fetchLazyComponentData(it, actionRequest) }
        }
    }

    /**
     * Always emits true; only showImagePicker, driven by onEvent, can emit false to hide the
     * picker.
     */
    private fun onImagePickerOpen(actionRequest: ImagePickerRequest) {
        launchCoroutine(dispatcherType = dispatcherType) {
            _showImagePicker.emit(true)
        }
    }

    private fun handleZoomIn(zoomRequest: ZoomRequest) {
        launchCoroutine(dispatcherType = dispatcherType) {
            _viewInteraction.emit(ViewEvent.ZoomIn(zoomRequest))
        }
    }

    private fun handleTabSelected(tabSelection: TabSelection) {
        launchCoroutine(dispatcherType = dispatcherType) {
            filterComponentsByTag(tabSelection.tag)
        }
    }

    private fun applyInteractionToUIModel(interaction: InteractionData) {
        productUIModel = productUIModel.copy(interaction = interaction.value)
    }

    /**
     * Three paths reach this method: the debounced lambda, the footer interaction and direct
     * calls. On success the requested quantity becomes totalAmount and the unit is stored into
     * productNotes, so both are sent with the next footer upsert.
     */
    fun handleFooterItemListUpdate(updateQuantity: QuantityUpdate) {
        launchCoroutine(dispatcherType = dispatcherType) {
            itemListFooterStateHolder.setLoading(true)
            val result = itemListFooterStateHolder.updateQuantity(updateQuantity)
            if (result.isSuccess) {
                productUIModel = productUIModel.copy(
                    totalAmount = updateQuantity.quantity,
                    productNotes = updateQuantity.unit
                )
            } else {
                _viewInteraction.emit(ViewEvent.GenericError)
                reporter.report(ReportType.UpdateQuantity, UPDATE_QUANTITY_ERROR)
            }
            itemListFooterStateHolder.setLoading(false)
        }
    }

    /**
     * A null delete response emits no event and no report; the only visible effect is that loading
     * is turned on and then off.
     */
    private fun handleFooterItemListDelete(cartClientRequest: CartClientRequest) {
        launchCoroutine(dispatcherType = dispatcherType) {
            itemListFooterStateHolder.setLoading(true)
            itemListFooterStateHolder.delete(cartClientRequest)?.let {
                handleCartClientResponse(it, cartClientRequest.deeplink)
            }
            itemListFooterStateHolder.setLoading(false)
        }
    }

    /**
     * Unlike the footer paths, this never toggles footer loading and ignores a null response, and
     * it does not send productUIModel's notes or amount.
     */
    private fun handleProductCardUpsert(cartClientRequest: CartClientRequest) {
        launchCoroutine(dispatcherType = dispatcherType) {
            productCardStateHolder.upsert(cartClientRequest)?.let {
                handleCartClientResponse(it, cartClientRequest.deeplink)
            }
        }
    }

    private fun handleNavigate(deeplinkUrl: String, isExternalDeeplink: Boolean) {
        launchCoroutine(dispatcherType = dispatcherType) {
            _viewInteraction.emit(ViewEvent.Navigate(deeplinkUrl, isExternalDeeplink))
        }
    }

    /**
     * Refetches content with the model built in initialize, so the cart guid is reused and not
     * requested again.
     */
    private fun handleRefresh(refreshPayload: String) {
        launchCoroutine(dispatcherType = dispatcherType) {
            productDetailUiModel?.let { fetchContentData(it) }
        }
    }

    private fun showImagePicker(event: ScreenEvent.ImagePicker) {
        launchCoroutine(dispatcherType = dispatcherType) {
            _showImagePicker.emit(event.isVisible)
        }
    }

    /**
     * A failed upload is reported only, and no ViewEvent is emitted, so the UI gets no error event
     * from this path.
     */
    private fun uploadPrescriptionImage(event: ScreenEvent.PrescriptionUpload) {
        launchCoroutine(dispatcherType = dispatcherType) {
            val result = prescriptionImagePickerStateHolder.uploadImage(event.image)
            if (result.isFailure) {
                reporter.report(ReportType.PrescriptionUpload, PRESCRIPTION_ERROR)
            }
        }
    }

    /**
     * Routes UI events. FooterUpsert goes through the same handleFooterItemListUpsert path as the
     * footer interaction, so both send the current productUIModel.
     */
    fun onEvent(event: ScreenEvent) {
        when (event) {
            is ScreenEvent.ScreenLoaded -> {
                performance.stop(QCProductDetailPerformanceTrace.Type.ScreenLoaded)
            }
            is ScreenEvent.ImagePicker -> showImagePicker(event)
            is ScreenEvent.PrescriptionUpload -> uploadPrescriptionImage(event)
            is ScreenEvent.FooterUpsert -> handleFooterItemListUpsert(event.cartClientRequest)
        }
    }
}
