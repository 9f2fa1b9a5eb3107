/*
 * Loads cross-selling swimlanes and exposes them as LiveData. initialize must run first: it starts
 * the trace, adds the age flag to the request's params and stores the request. fetchCrossSelling
 * then reads the stored request, fetches recommendations, maps them into UI models posted to
 * uiState, and tags the trace with a page name. updateProductState patches one product's action
 * state in the current list, and the track methods send named backend events.
 */
package com.renretix.groceries_crossselling.businesslogic.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renretix.commons.util.functions.CoroutineLauncher
import com.renretix.commons.util.functions.DispatcherType
import com.renretix.fenix_foundation.foundations.styles.TagStyle
import com.renretix.fenix_foundation.foundations.themes.getFenixIconTheme
import com.renretix.groceries_crossselling.R
import com.renretix.groceries_crossselling.businesslogic.entities.RecommendedProductsResult
import com.renretix.groceries_crossselling.businesslogic.entities.TrackingItem
import com.renretix.groceries_crossselling.businesslogic.tracking.TraceHandler
import com.renretix.groceries_crossselling.businesslogic.tracking.TrackingEventFactory
import com.renretix.groceries_crossselling.businesslogic.usecases.CheckAgeValidatedUseCase
import com.renretix.groceries_crossselling.businesslogic.usecases.CheckToolbarPopupVisibility
import com.renretix.groceries_crossselling.businesslogic.usecases.GetRecommendedProducts
import com.renretix.groceries_crossselling.businesslogic.usecases.TrackBackendGeneratedEvents
import com.renretix.groceries_crossselling.view.extensions.RecommendedProductsTracking
import com.renretix.groceries_crossselling.view.uimodels.CrossSellingData
import com.renretix.groceries_crossselling.view.uimodels.ProductActionState
import com.renretix.groceries_crossselling.view.uimodels.ProductModel
import com.renretix.groceries_crossselling.view.uimodels.ProductTag
import com.renretix.groceries_crossselling.view.uimodels.RecommendedProductsRequest
import com.renretix.groceries_crossselling.view.uimodels.TooltipModel

class GroceriesCrossSellingViewModel(
    private val dispatcherType: DispatcherType,
    private val getRecommendedProducts: GetRecommendedProducts,
    private val trackBackendGeneratedEvents: TrackBackendGeneratedEvents,
    private val checkAgeValidated: CheckAgeValidatedUseCase,
    private val traceHandler: TraceHandler,
    private val checkToolbarPopupVisibility: CheckToolbarPopupVisibility
) : ViewModel() {
    private val _uiState = MutableLiveData<List<CrossSellingData>>()
    val uiState: LiveData<List<CrossSellingData>>
        get() = _uiState
    /**
     * Stays null until initialize's coroutine stores the age-augmented request; until then
     * fetchCrossSelling returns without fetching.
     */
    private var initializationData: RecommendedProductsRequest? = null

    private fun applyCrossSellingResponse(response: RecommendedProductsResult) {
        // A LOADED event built from the whole response is sent before the swimlanes are posted.
        // postValue is used because this runs inside a coroutine on the injected dispatcher.
        trackBackendGeneratedEvents(
            TrackingEventFactory.create(
                "LOADED",
                trackingData = RecommendedProductsTracking.toTrackingMap(response)
            )
        )

        _uiState.postValue(response.groups.map { group ->
            val tooltipVisibility = checkToolbarPopupVisibility(group.tooltip)
            CrossSellingData(
                title = group.title,
                products = group.items.map {
                    // Missing price and unit price become empty strings, and absent tags stay
                    // null. Every product starts Idle, with the placeholder drawable as its image
                    // fallback.
                    ProductModel(
                        id = it.id,
                        name = it.name,
                        description = it.description,
                        image = it.image,
                        link = it.link,
                        actions = it.actions,
                        price = it.price ?: "",
                        unitPrice = it.unitPrice ?: "",
                        tags = it.tags?.map { tag ->
                            ProductTag(
                                label = tag.label,
                                style = when (tag.style ?: "") {
                                    TagStyle.State.quiet.toString() -> TagStyle.State.quiet
                                    TagStyle.State.loud.toString() -> TagStyle.State.loud
                                    TagStyle.State.peyaPlus.toString() -> TagStyle.State.peyaPlus
                                    else -> TagStyle.State.dealsAndDiscounts
                                }
                            )
                        },
                        isAvailable = it.isAvailable,
                        brand = it.brand,
                        trackingItem = it.tracking,
                        imageFallback = R.drawable.ic_no_photo_placeholder,
                        state = ProductActionState.Idle
                    )
                },
                tracking = group.tracking,
                type = group.type,
                action = group.action,
                id = group.id,
                shapeColor = group.shapeColor,
                tooltip = group.tooltip?.let {
                    // Built only for groups that carry a tooltip, and always with the
                    // information-outline icon.
                    TooltipModel(
                        text = it.text,
                        icon = getFenixIconTheme().icon_information_outline,
                        isHealthy = it.isHealthy,
                        isDismissible = tooltipVisibility
                    )
                }
            )
        })
    }

    /**
     * Finds the first group holding productId and swaps in copies of that group and product with
     * the new state, then stops. For example, with groups A(ids 1,2) and B(ids 2,3) and productId
     * 2, only A's product changes. If no group holds the id, the unchanged list is set again; if
     * uiState has no value yet, nothing happens.
     */
    fun updateProductState(productId: Long, actionState: ProductActionState) {
        _uiState.value?.let { crossSellingDataList ->
            var updatedList = crossSellingDataList
            for ((index, crossSellingData) in crossSellingDataList.withIndex()) {
                val productModel = crossSellingData.products.find { it.id == productId } ?: continue
                val updatedProduct = productModel.copy(state = actionState)
                val updatedProducts = crossSellingData.products.map {
                    if (it.id == updatedProduct.id) updatedProduct else it
                }
                val updatedCrossSellingData = crossSellingData.copy(products = updatedProducts)
                updatedList = crossSellingDataList.toMutableList().apply {
                    this[index] = updatedCrossSellingData
                }
                break
            }
            // This is setValue, so the call must come from the main thread. It also notifies
            // observers when nothing was changed.
            _uiState.value = updatedList
        }
    }

    /**
     * A product the cart could not take (none left): the swimlanes are read again, so they show what the shop still has.
     */
    fun handleOutOfStock() {
        fetchCrossSelling()
    }

   /**
    * Reuses the stored request, so handleOutOfStock simply repeats the last fetch. A null result
    * leaves uiState and the trace untouched.
    */
   fun fetchCrossSelling() {
        CoroutineLauncher.launch(this, dispatcherType = dispatcherType) {
            val initData = initializationData ?: return@launch
            getRecommendedProducts(initData)?.let { result ->

                applyCrossSellingResponse(result)

                // Checked in this order: a screen containing "product-configuration" becomes
                // "ProductDetails", and one containing "basket" becomes "Cart". Any other screen
                // is passed on as it is; for example, "basket-summary" gives "Cart".
                val page = when {
                    initData.screen.contains("product-configuration") -> "ProductDetails"
                    initData.screen.contains("basket") -> "Cart"
                    else -> initData.screen
                }

                traceHandler.addAttributes(
                    mapOf(KEY_PAYLOAD to page)
                )
            }
        }
    }

    fun initialize(data: RecommendedProductsRequest) {
        CoroutineLauncher.launch(this, dispatcherType = dispatcherType) {
            // The trace is started before the suspending age check, so that check counts in the
            // traced time.
            traceHandler.start()

            // The params are copied into a new map, and null params start empty. validatedAge
            // overwrites any value the caller supplied with "true" or "false".
            val params = (data.params ?: emptyMap()).toMutableMap()
            params[VALIDATED_AGE] = checkAgeValidated.isAgeValidated().toString()

            // updated with age validation
            initializationData = data.copy(params = params)

            // Called only after initializationData is set, so the null guard in fetchCrossSelling
            // passes. The fetch then runs in its own launched coroutine.
            fetchCrossSelling()
        }
    }

    fun trackOneClick(trackingList: Map<String, List<TrackingItem>>) {
        trackBackendGeneratedEvents(
            TrackingEventFactory.create("ONE_CLICK", trackingList)
        )
    }

    fun trackClick(trackingList: Map<String, List<TrackingItem>>) {
        trackBackendGeneratedEvents(
            TrackingEventFactory.create("CLICK", trackingList)
        )
    }

    /**
     * Sends the same CLICK event name as trackClick, so the two cannot be told apart by event
     * name.
     */
    fun trackCarouselClick(trackingList: Map<String, List<TrackingItem>>) {
        trackBackendGeneratedEvents(
            TrackingEventFactory.create("CLICK", trackingList)
        )
    }

    companion object {
        /**
         * KEY_PAYLOAD is the trace attribute key that holds the page name; VALIDATED_AGE is the
         * request parameter that carries the age check result.
         */
        private const val KEY_PAYLOAD = "payload"
        private const val VALIDATED_AGE = "validatedAge"
    }
}
