/*
 * Drives the promo section screen. Once initialize receives data, it stores the vendor id, starts
 * a performance trace, registers category and product card interactions, and launches the first
 * content fetch. Category events then reset or keep the scrollable loader, record the selected tab
 * in the shared screen state and fetch scrollable content for it. The UI reads flows built from
 * the content state provider. The vendor-dependent members read the lateinit initialization data,
 * so they must not be touched before initialize has run with non-null data.
 */
package com.renretix.qc_category_detail.presentation.promosection.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.renretix.qc_category_detail.presentation.promosection.model.ContentStateProvider
import com.renretix.qc_category_detail.presentation.promosection.model.ContentUiState

import com.renretix.qc_category_detail.presentation.promosection.model.PublisherType

import com.renretix.qc_category_detail.domain.promosection.usecases.FetchContentUseCase
import com.renretix.qc_category_detail.domain.promosection.usecases.FetchPromoSectionScrollableContentDataUseCase
import com.renretix.qc_category_detail.presentation.promosection.ui.uimodels.PromoSectionInitializationData
import com.renretix.qc_category_detail.presentation.ui.utils.alchemist.bindNavigation
import com.renretix.qc_inshop_shared_components.cart.domain.usecase.IsPreOrderFlowRequiredUseCase
import com.renretix.qc_inshop_shared_components.cart.domain.usecase.SendCartClickedTrackingUseCase
import com.renretix.qc_inshop_shared_components.cart.message.presentation.producer.CartSnackbarEventsProducer
import com.renretix.qc_inshop_shared_components.product_card.stateholder.InShopProductCardStateHolder
import com.renretix.qc_inshop_shared_components.product_card.stateholder.ProductCardStateHolderFactory
import com.renretix.qc_inshop_shared_components.product_card.registerProductCardInteractions
import com.renretix.qc_inshop_shared_components.qcsnackbar.presentation.ui.component.QcSnackBarStyleState
import com.renretix.qc_navigation_utils.handler.NavigationTrigger

import com.renretix.qc_inshop_shared_components.cart.message.model.CartSnackEvent
import com.renretix.qc_inshop_shared_components.cart.message.model.SnackAction

import com.renretix.qc_category_detail.presentation.screen_interactions.FooterInteractionHandler

import com.renretix.qc_inshop_shared_components.utils.MapValueExtractor

import com.renretix.alchemist_one.interactions.service.InteractionRegister

import com.renretix.qc_category_detail.presentation.promosection.model.ScreenStateHolder

import com.renretix.qc_category_detail.presentation.snackbar.SnackbarInteractionHandler
import com.renretix.qc_category_detail.presentation.snackbar.SnackBarInteractionResolver
import com.renretix.qc_category_detail.presentation.snackbar.SnackBarInteractionResolverFactory
import com.renretix.qc_category_detail.presentation.snackbar.SnackbarModel

import com.renretix.qc_category_detail.presentation.performance.PerformanceTraceUseCases

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow

import com.renretix.qc_inshop_shared_components.footer.domain.model.FooterState

import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch

/**
 * ViewModel of the promo section screen.
 *
 * - globalContentState: state of the whole screen, filled by the first content fetch.
 * - scrollableContentState: state of the scrollable content, refreshed when a category is selected.
 */
class PromoSectionViewModel(
    private val stateProvider: ContentStateProvider,
    private val navigationTrigger: NavigationTrigger,
    private val sendCartClickedTracking: SendCartClickedTrackingUseCase,
    private val fetchContent: FetchContentUseCase,
    private val fetchScrollableContent: FetchPromoSectionScrollableContentDataUseCase,
    private val productCardScreenStateHolderFactory: ProductCardStateHolderFactory,
    private val isPreOrderFlowRequired: IsPreOrderFlowRequiredUseCase,
    private val interactionRegister: InteractionRegister,
    val screenStateHolder: ScreenStateHolder,
    private val performanceTraceUseCases: PerformanceTraceUseCases,
    private val snackBarInteractionResolverFactory: SnackBarInteractionResolverFactory,
    private val cartSnackBarEventsProducer: CartSnackbarEventsProducer,
) : ViewModel() {

    /**
     * Set only by initialize with non-null data; reading it earlier throws
     * UninitializedPropertyAccessException, so every member that needs the vendor id is lazy or
     * runs inside a callback.
     */
    private lateinit var _initializationData: PromoSectionInitializationData

    /**
     * Each of these flows is built once, on first read, from the provider's loader; later reads
     * reuse the same flow.
     */
    val globalContentState: Flow<ContentUiState> by lazy { stateProvider.globalContentLoader().state() }

    val scrollableContentState: Flow<ContentUiState> by lazy { stateProvider.scrollableContentLoader().state() }

    val listenScrollContent: StateFlow<Boolean> by lazy { stateProvider.scrollableContentLoader().listenScrollContent() }

    val footerState: Flow<FooterState?> by lazy {
        // The footer is scoped by vendor id, screen name and module name, so its first read needs
        // the data stored by initialize.
        stateProvider.footerStateProducer().state(
            shopId = _initializationData.vendorId,
            screenName = SCREEN_NAME,
            moduleName = MODULE_NAME
        )
    }

    val productCardScreenStateHolder: InShopProductCardStateHolder by lazy {
        // Created once for the vendor and shared by the product card interactions registered in
        // initialize and by the collection started after the first content fetch.
        productCardScreenStateHolderFactory.create(_initializationData.vendorId, MODULE_NAME)
    }

    val snackBarInteractionHandler: SnackbarInteractionHandler = object : SnackbarInteractionHandler {
        // Passes the loaded snackbars, keyed by string, to the resolver so that later clicks can
        // be resolved against them.
        override fun onSnackbarsLoaded(snackBars: Map<String, List<SnackbarModel>>) {
            snackBarInteractionResolver.loadSnackbars(snackBars)
        }

        override fun onClick(action: SnackAction) {
            viewModelScope.launch {
                snackBarInteractionResolver.resolve(action)
            }
        }
    }

    /**
     * Created on first use by either handler callback, not when the ViewModel is constructed.
     */
    private val snackBarInteractionResolver: SnackBarInteractionResolver by lazy {
        snackBarInteractionResolverFactory.create()
    }

    /**
     * Keeps only Incentive-style cart snack events; with SharingStarted.Lazily the upstream starts
     * at the first subscriber and stays active until viewModelScope is cancelled.
     */
    fun getCartSnackBarEvents(): SharedFlow<CartSnackEvent> = cartSnackBarEventsProducer.snackEvent.filter {
        it.style == QcSnackBarStyleState.Incentive
    }.shareIn(viewModelScope, SharingStarted.Lazily)

    val footerInteractionHandler: FooterInteractionHandler = object : FooterInteractionHandler {
        override fun onFooterNavigationClicked(cartDeeplink: String, preOrderDeeplink: String?) {
            viewModelScope.launch {
                // When the pre-order flow is required for this vendor, the pre-order deeplink is
                // used and no cart click is tracked; otherwise the click is tracked with the
                // module name as origin, and the cart deeplink is used.
                val navigationUrl = if (isPreOrderFlowRequired(_initializationData.vendorId, preOrderDeeplink)) preOrderDeeplink
                else {
                    sendCartClickedTracking.trackCartClicked(
                        shopId = _initializationData.vendorId,
                        origin = MODULE_NAME,
                    )
                    cartDeeplink
                }
                // If the pre-order flow is required but preOrderDeeplink is null, no navigation
                // happens.
                navigationUrl?.let {
                    navigationTrigger.navigate(it)
                }
            }
        }
    }

    /**
     * Stores the initialization data, registers the interactions and loads the content.
     */
    fun initialize(data: PromoSectionInitializationData?) {
        // A null argument leaves the ViewModel untouched.
        data?.let {
            // Stored first because the lazy productCardScreenStateHolder, read during registration
            // below, needs the vendor id.
            _initializationData = it

            performanceTraceUseCases.startTrace(PERFORMANCE_TRACE)

            interactionRegister.apply {
                register(CATEGORY_SELECTED_INIT to { event ->
                    onCategorySelected(event?.data)
                })
                register(CATEGORY_SELECTED_CLICKED to { event ->
                    onCategorySelected(event?.data)
                })
                // Product card interactions share the state holder and scope, and their navigation
                // is bound to the same trigger with a renderer publisher type.
                registerProductCardInteractions(this, productCardScreenStateHolder, viewModelScope)
                    .bindNavigation(
                        navigationTrigger = navigationTrigger,
                        publisherType = PublisherType.Renderer()
                    )
            }

            viewModelScope.launch {
                fetchContent(it.vendorId, it.extras)
                // Starts only after fetchContent returns, inside the same coroutine.
                productCardScreenStateHolder.collect()
            }
        }
    }

    fun endPerformanceTrace() {
        // Closes the trace that initialize started under the same name.
        performanceTraceUseCases.stopTrace(PERFORMANCE_TRACE)
    }

    /**
     * Example: {tabId=5} resets the scrollable loader, stores 5 as selectedTabId and fetches with
     * "5"; {categoryId="c1"} keeps the loader, stores "c1" and fetches with "c1". A null map does
     * nothing.
     */
    private fun onCategorySelected(map: Map<String, Any?>?) {
        map?.let {
            viewModelScope.launch {
                var tabId = MapValueExtractor.extract<Any>(CATEGORY_TAB_ID, it)

                // Without a tab id, the category id key is used instead
                if (tabId == null) {
                    tabId = MapValueExtractor.extract<Any>(CATEGORY_ID, map)
                } else {
                    // Only a tab id clears previously loaded scrollable content before the new
                    // fetch.
                    stateProvider.scrollableContentLoader().reset()
                }

                // The selected id is published under one fixed unique id, so other readers of the
                // screen state can see which tab is active.
                screenStateHolder.updateState(
                    data = mapOf(TAB_GLOBAL_STATE_SELECTED to tabId),
                    uniqueId = TAB_GLOBAL_STATE
                )

                // The id is passed as text, whatever its type in the map.
                fetchScrollableContent(_initializationData.vendorId, tabId.toString())
            }
        }
    }

    internal companion object {
        /**
         * Used as the tracking origin, the footer module name and the module for the product card
         * state holder.
         */
        private const val MODULE_NAME = "qc_category_detail"
        private const val SCREEN_NAME = "promo_section"
        private const val PERFORMANCE_TRACE = "QCPromoSectionLoaded"
        private const val TAB_GLOBAL_STATE = "tabBarScrollableSState"
        private const val TAB_GLOBAL_STATE_SELECTED = "selectedTabId"
        private const val TRACKING_SCREEN_TYPE = "shop_detail"

        private const val CATEGORY_ID = "categoryId"
        private const val CATEGORY_TAB_ID = "tabId"
        private const val CATEGORY_SELECTED_INIT = "category_selected_init"
        private const val CATEGORY_SELECTED_CLICKED = "category_selected_clicked"
    }
}
