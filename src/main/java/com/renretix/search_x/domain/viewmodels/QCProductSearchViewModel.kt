/*
 * Adds cart handling to the filter-search view model. Adding, deleting or applying an action's
 * item calls the upsert or delete use case, and each successful cart result becomes a
 * CartItemState that refreshes the CTA flow and the vendor's product quantities. A cart response
 * may carry a tracking list under ON_RESPONSE; each entry goes to one of three tracking use cases
 * in its own coroutine, with the caller's tracking properties merged in. An INCENTIVE snack bar in
 * a response is posted to snackBarStatus. setVendorId must run before reloadCartBusinessLogic can
 * do anything, while the cart-change methods take their vendor id as an argument.
 */
package com.renretix.search_x.domain.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.renretix.commons.util.functions.launchTaskViewModel
import com.renretix.groceries_cart_client.services.repositories.CartRepositoryResult
import com.renretix.groceries_cart_client.services.repositories.CartRepositoryResult.CartRepositoryResultSuccess
import com.renretix.search_x.data.exceptions.InvalidOctaPropertiesException
import com.renretix.search_x.domain.entities.BusinessType
import com.renretix.search_x.domain.usecases.DeleteItemUseCase
import com.renretix.search_x.domain.usecases.GetCartUseCaseImpl
import com.renretix.search_x.domain.usecases.OctaActionUseCase
import com.renretix.search_x.domain.usecases.SearchParamsBase
import com.renretix.search_x.domain.usecases.SearchUseCaseBase
import com.renretix.search_x.domain.usecases.TrackOctaAddCartClickedUseCase
import com.renretix.search_x.domain.usecases.TrackOctaCartClickedUseCase
import com.renretix.search_x.domain.usecases.TrackOctaCartStartedUseCase
import com.renretix.search_x.domain.usecases.TrackOctaCartUpdatedUseCase
import com.renretix.search_x.domain.usecases.UpsertItemUseCase
import com.renretix.search_x.presentation.uimodels.CtaUiState
import com.renretix.search_x.presentation.uimodels.SnackBarState

import quantity.UpdateProductsQuantity

import octa.OctaStateHolderClient

import holders.ProductItemCartStateHolder
import holders.ProductItemCartStateHolderImpl

import pricing.PriceMapper

import errors.report
import errors.toLogEvent

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

import com.renretix.logger.businesslogic.report.ReportHandler
import com.renretix.alchemist_one.interactions.service.InteractionRegister
import extractors.MapValueExtractor
import caching.ValueCache
import events.OctaEventMapper
import json.JsonMapper
import models.AnalyticsParams
import models.CartItemState
import models.OctaAction

/**
 * Passes fixed analytics parameters to the base class, with GROCERIES as the default business
 * type, and forwards the remaining shared dependencies unchanged.
 */
class QCProductSearchViewModel(
    octaAction: OctaActionUseCase,
    searchParams: SearchParamsBase,
    searchUseCase: SearchUseCaseBase,
    dispatcher: CoroutineDispatcher,
    reportHandlerInterface: ReportHandler,
    secondaryDispatcher: CoroutineDispatcher,
    interactionRegister: InteractionRegister,
    private val deleteItemUseCase: DeleteItemUseCase,
    private val upsertItemUseCase: UpsertItemUseCase,
    private val trackOCTAAddCartClicked: TrackOctaAddCartClickedUseCase,
    private val trackOCTACartStarted: TrackOctaCartStartedUseCase,
    private val trackOCTACartUpdated: TrackOctaCartUpdatedUseCase,
    private val trackOCTACartClicked: TrackOctaCartClickedUseCase,
    private val updateProductsQuantity: UpdateProductsQuantity,
    private val getCartUseCase: GetCartUseCaseImpl,
    private val priceMapper: PriceMapper
) : BaseFilterSearchViewModel(
    octaAction = octaAction,
    searchParams = searchParams,
    searchUseCase = searchUseCase,
    dispatcher = dispatcher,
    octaConfigParams = AnalyticsParams(
        domain = QC_DOMAIN_TYPE,
        defaultBusinessType = BusinessType.GROCERIES,
        trackFilterQueryName = TRACK_FILTER_QC_QUERY_NAME,
        analyticScreenName = ANALYTIC_SCREEN_NAME
    ),
    reportHandler = reportHandlerInterface,
    secondaryDispatcher = secondaryDispatcher,
    interactionRegister = interactionRegister
) {
    /**
     * Read only by reloadCartBusinessLogic, where null turns the reload into a no-op; add, delete
     * and executeAction ignore it.
     */
    private var vendorId: String? = null

    /**
     * Starts as null and is set only when a successful cart result carries an INCENTIVE snack bar;
     * nothing here clears it.
     */
    private val _snackBarStatus = MutableLiveData<SnackBarState?>(null)
    val snackBarStatus: LiveData<SnackBarState?> = _snackBarStatus

    /**
     * Starts empty and is replaced only through updateUiState; resolvePreOrderUrl and
     * trackCartClicked read its current value directly.
     */
    private val _uiCTA = MutableStateFlow<CtaUiState>(CtaUiState.CtaUiStateEmpty)
    val uiCTA: Flow<CtaUiState> = _uiCTA

    private val octaStateHolderClient = OctaStateHolderClient(ValueCache.newCache())

    /**
     * Built on first access and bound to the single client created above, so every caller shares
     * the same cache.
     */
    val productItemCartStateHolder: ProductItemCartStateHolder by lazy { createOctaHandler(octaStateHolderClient) }

    private fun createOctaHandler(octaStateHolderClient: OctaStateHolderClient): ProductItemCartStateHolderImpl =
        ProductItemCartStateHolderImpl(octaStateHolderClient, OctaEventMapper(), MapValueExtractor())

    /**
     * Acts only on success results with non-null response JSON, which is expected to look like
     * {"tracking": {"ON_RESPONSE": [{"event": ..., "data": {...}}]}}.
     */
    private fun trackOCTAEvent(result: CartRepositoryResult, eventData: Map<String, Any?>) {
        if (result is CartRepositoryResultSuccess) {
            result.responseJson()?.let {
                val octaResponse = Gson().fromJson<Map<String, Any?>>(
                    it,
                    object : TypeToken<Map<String, Any?>>() {}.type
                )

                // Any missing level or wrongly typed value along this path yields null, and then
                // nothing is tracked.
                val trackingOnResponse =
                    (octaResponse[TRACKING_KEY] as? Map<*, *>)?.get(ON_RESPONSE_KEY) as? List<Map<String, Any?>>

                // Each entry runs in its own coroutine, and handleOctaResponse catches its errors,
                // so a failure in one entry does not stop the others.
                trackingOnResponse?.forEach { response ->
                    viewModelScope.launch {
                        handleOctaResponse(response, eventData)
                    }
                }
            }
        }
    }

    private suspend fun handleOctaResponse(
        trackingOnResponse: Map<String, Any?>,
        additionalData: Map<String, Any?>
    ) {
        try {
            // An entry without a string event or a map under data is skipped silently.
            val event = trackingOnResponse[EVENT_KEY] as? String ?: return
            val data = trackingOnResponse[DATA_KEY] as? Map<String, Any?> ?: return

            // On duplicate keys the caller's properties override the response data. For example,
            // data {businessType: "A"} plus additionalData {businessType: "B"} gives "B". When
            // neither side has a non-null value, the current UI state's business type is filled
            // in.
            val additionalPropertiesMap = (data + additionalData).toMutableMap()
            if (additionalPropertiesMap[BUSINESS_TYPE] == null) {
                additionalPropertiesMap[BUSINESS_TYPE] = uiState().value.businessType()
            }

            // Matching is case-sensitive, and any other event name falls through with no tracking.
            when (event) {
                ADD_TO_CART_EVENT -> trackOCTAAddCartClicked.execute(additionalPropertiesMap)
                CART_STARTED_EVENT -> trackOCTACartStarted.execute(additionalPropertiesMap)
                CART_UPDATED_EVENT -> trackOCTACartUpdated.execute(additionalPropertiesMap)
            }
        } catch (e: InvalidOctaPropertiesException) {
            // Invalid-property errors are logged as events, while every other throwable goes
            // through the generic report under the same tag.
            reportHandler().log(e.toLogEvent("octaProductUpdate"))
        } catch (thr: Throwable) {
            thr.report(reportHandler(), "octaProductUpdate")
        }
    }

    /**
     * A non-success result leaves the CTA, the quantities and the snack bar untouched.
     */
    private suspend fun onOctaActionHandlerUpdate(result: CartRepositoryResult, vendorId: String) {
        if (result !is CartRepositoryResultSuccess) {
            return
        }
        val cartUiState = CartItemState.from(result)
        updateUiState(cartUiState)
        updateCartQuantity(vendorId, CartItemState.from(result))

        val snackBar = result.cartResponse().snackBar()
        // Uppercasing first means "incentive" or "Incentive" also match; a null snack bar or type
        // never matches.
        if (snackBar?.type()?.uppercase() == INCENTIVE) {
            val snackBarTitle = snackBar.title() ?: ""
            val snackBarMessage = snackBar.message() ?: ""
            // If the data fails to parse, the action becomes null but the snack bar is still
            // shown. A missing title or message becomes an empty string.
            val incentiveSnackBar = snackBar.data()?.let { data ->
                try {
                    JsonMapper.instance().fromJson(data, OctaAction::class.java)
                } catch (exception: RuntimeException) {
                    null
                }
            }

            val snackBarState = SnackBarState.SnackBarStateMessage(snackBarTitle, snackBarMessage, incentiveSnackBar)
            // Switches to the main dispatcher because LiveData's value setter must be called on
            // the main thread.
            viewModelScope.launch(mainDispatcher()) { _snackBarStatus.value = snackBarState }
        }
    }

    fun resolvePreOrderUrl(map: Map<String, Any?>?): String? {
        // Walks cart → vendor → preOrderUrl, and any missing or non-matching level gives null.
        val preOrderUrl =
            ((map?.get("cart") as? Map<*, *>)?.get("vendor") as? Map<*, *>)?.get("preOrderUrl") as? String
        val currentPreOrderUrl = (_uiCTA.value as? CtaUiState.CtaUiStateLoaded)?.preOrderUrl()
        // Prefers the cart response's preOrderUrl only while the loaded CTA has no stored URL; otherwise
        // the URL already stored in the loaded CTA wins. Returns null when the CTA is not loaded
        // and the response has no usable URL.
        return if (preOrderUrl.isNullOrEmpty().not() && currentPreOrderUrl.isNullOrEmpty()) {
            // This branch is also taken when the CTA is not loaded, because a missing loaded state
            // reads as a null stored URL. For example, CTA empty and response "u" returns "u".
            preOrderUrl
        } else {
            (_uiCTA.value as? CtaUiState.CtaUiStateLoaded)?.preOrderUrl()
        }
    }

    /**
     * Starts tracking before updating the state and quantities. A null vendorId ends the coroutine
     * with no cart call.
     */
    fun onCartProductAdded(
        productId: String,
        newValue: Float,
        vendorId: String?,
        trackingProperties: Map<String, String>
    ) {
        viewModelScope.launch {
            val id = vendorId ?: return@launch
            val result = upsertItemUseCase.execute(id, newValue, productId)
            trackOCTAEvent(result, trackingProperties)
            onOctaActionHandlerUpdate(result = result, vendorId = id)
        }
    }

    fun onCartProductDeleted(productId: String, vendorId: String?, trackingProperties: Map<String, String>) {
        viewModelScope.launch {
            vendorId ?: return@launch
            val result = deleteItemUseCase.execute(vendorId, productId)
            trackOCTAEvent(result, trackingProperties)
            onOctaActionHandlerUpdate(result, vendorId)
        }
    }

    /**
     * Needs a non-empty vendorId and productId and a non-null quantity, otherwise it returns
     * without doing anything. Unlike add and delete, this path sends no tracking events.
     */
    fun executeAction(action: OctaAction?) {

        action?.params()?.let {
            val vendorId = it.vendorId()
            if (vendorId.isNullOrEmpty()) {
                return
            }
            val productId = it.productId()
            val quantity = it.quantity()
            if (productId.isNullOrEmpty() || quantity == null) {
                return
            }

            viewModelScope.launch {
                val result =
                    upsertItemUseCase.execute(vendorId = vendorId, quantity = quantity, productId = productId)
                onOctaActionHandlerUpdate(result, vendorId)
            }
        }
    }

    /**
     * Refreshes the CTA and quantities like a cart change but never shows a snack bar. toLong
     * requires a numeric id; a non-numeric one throws NumberFormatException inside the task.
     */
    fun reloadCartBusinessLogic() {
        launchTaskViewModel({
            val vId = vendorId ?: return@launchTaskViewModel
            getCartUseCase.execute(vId.toLong()).also { cartItemState ->
                updateUiState(cartStateResponse = cartItemState)
                updateCartQuantity(vendorId = vId, cartResponse = cartItemState)
            }
        })
    }

    fun setVendorId(vendorId: String?) {
        this.vendorId = vendorId
    }

    /**
     * Reads the CTA before launching, so the event reflects the state at click time. When the CTA
     * is not loaded, it sends GROCERIES, empty ids, quantity 0 and price 0.
     */
    fun trackCartClicked() {
        val ctaUiState = _uiCTA.value as? CtaUiState.CtaUiStateLoaded
        viewModelScope.launch {
            trackOCTACartClicked.execute(
                businessType = ctaUiState?.businessType() ?: BusinessType.GROCERIES.name,
                productId = ctaUiState?.productId() ?: "",
                vendorId = ctaUiState?.vendorId() ?: "",
                quantity = ctaUiState?.quantity() ?: 0,
                totalPrice = ctaUiState?.totalPrice() ?: 0L
            )
        }
    }

    /**
     * emit on a MutableStateFlow does not wait for collectors, and StateFlow drops a value equal
     * to the current one.
     */
    suspend fun updateUiState(cartStateResponse: CartItemState) {
        _uiCTA.emit(
            when (cartStateResponse) {
                is CartItemState.CartItemStateFound -> CtaUiState.CtaUiStateLoaded(
                    price = priceMapper.map(cartStateResponse.price()),
                    totalPrice = cartStateResponse.totalPrice(),
                    ctaText = cartStateResponse.ctaText(),
                    vendorId = cartStateResponse.vendorId(),
                    quantity = cartStateResponse.quantity(),
                    businessType = cartStateResponse.businessType(),
                    productId = cartStateResponse.productId()
                )

                CartItemState.CartItemStateEmpty -> CtaUiState.CtaUiStateEmpty
            }
        )
    }

    /**
     * The add, delete, action and reload paths all call this after updating the CTA, so quantities
     * follow each successful cart change.
     */
    fun updateCartQuantity(vendorId: String, cartResponse: CartItemState) {
        updateProductsQuantity.execute(vendorId, cartResponse)
    }

    /**
     * Response keys and event names are compared exactly as written here, while INCENTIVE is
     * compared against the uppercased snack bar type.
     */
    private companion object {
        private const val QC_DOMAIN_TYPE = "products_qc"
        private const val TRACK_FILTER_QC_QUERY_NAME = "filterClickedTrackingQCProduct"
        private const val ANALYTIC_SCREEN_NAME = "ProductSearchResults"
        const val INCENTIVE = "INCENTIVE"
        const val EVENT_KEY = "event"
        const val TRACKING_KEY = "tracking"
        const val ON_RESPONSE_KEY = "ON_RESPONSE"
        const val DATA_KEY = "data"
        const val CART_STARTED_EVENT = "cart_started"
        const val CART_UPDATED_EVENT = "cart_updated"
        const val ADD_TO_CART_EVENT = "ADD_TO_CART"
        const val BUSINESS_TYPE = "businessType"
    }
}
