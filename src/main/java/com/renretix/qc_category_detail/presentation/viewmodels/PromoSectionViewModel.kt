/*
 * Drives the promo section screen: `initialize` stores the screen's input, starts a performance
 * trace, registers category, product card and navigation interactions, fetches content and loads
 * the product cards. Category interactions save the chosen tab and fetch that category's
 * scrollable content. Footer clicks go either to a pre-order deeplink or, after cart tracking, to
 * the cart deeplink. Most exposed flows and holders are built lazily from `stateProvider` or
 * factories on first access. Anything that reads the vendor id (`footerState`,
 * `productCardScreenStateHolder`, footer clicks, category interactions) must run after
 * `initialize` has set the data, or the lateinit read throws.
 */
package com.renretix.qc_category_detail.presentation.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renretix.commons.util.functions.DispatcherType
import com.renretix.commons.util.functions.dispatcherContext
import com.renretix.commons.util.functions.launch
import com.renretix.qc_category_detail.domain.usecases.FetchContentUseCase
import com.renretix.qc_category_detail.domain.usecases.FetchPromoSectionScrollableContentDataUseCase
import com.renretix.qc_category_detail.presentation.producer.PromoSectionStateProvider
import com.renretix.qc_category_detail.presentation.ui.uimodels.PromoSectionInitializationData
import com.renretix.qc_category_detail.presentation.ui.utils.alchemist.navigationAction
import com.renretix.qc_inshop_shared_components.cart.domain.usecase.IsPreOrderFlowRequired
import com.renretix.qc_inshop_shared_components.cart.domain.usecase.SendCartClickedTracking
import com.renretix.qc_inshop_shared_components.cart.message.presentation.producer.CartSnackbarEventsProducer
import com.renretix.qc_inshop_shared_components.product_card.ProductCardScreenStateHolder
import com.renretix.qc_inshop_shared_components.product_card.ProductCardScreenStateHolderFactory
import com.renretix.qc_inshop_shared_components.product_card.registerProductCardInteractions
import com.renretix.qc_inshop_shared_components.qcsnackbar.presentation.ui.component.QcSnackBarStyleState
import com.renretix.qc_navigation_utils.handler.NavigationTrigger
import footer.FooterInteractionHandler
import footerstate.FooterState
import com.renretix.alchemist_one.interactions.service.InteractionRegister
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import maputils.findValue
import performance.PerformanceTraceUseCases
import screenstate.ScreenStateHolder
import scrollcontent.ScrollableContentState
import snackbar.SnackBarInteractionHandler
import snackbar.SnackBarInteractionResolver
import snackbar.SnackBarInteractionResolverFactory
import snackbardata.SnackBarInteractionData
import snackbarevents.SnackBarAction
import snackbarevents.SnackBarEvent
import snackbaritems.SnackBarInteractionItem

class PromoSectionViewModel(
    private val dispatcherType: DispatcherType,
    private val stateProvider: PromoSectionStateProvider,
    private val navigationTrigger: NavigationTrigger,
    private val sendCartClickedTracking: SendCartClickedTracking,
    private val fetchContent: FetchContentUseCase,
    private val fetchScrollableContent: FetchPromoSectionScrollableContentDataUseCase,
    private val productCardScreenStateHolderFactory: ProductCardScreenStateHolderFactory,
    private val isPreOrderFlowRequired: IsPreOrderFlowRequired,
    private val interactionRegister: InteractionRegister,
    private val screenStateHolder: ScreenStateHolder,
    private val performanceTraceUseCases: PerformanceTraceUseCases,
    private val snackBarInteractionResolverFactory: SnackBarInteractionResolverFactory,
    private val cartSnackBarEventsProducer: CartSnackbarEventsProducer
) : ViewModel() {
    /**
     * Set only by `initialize` through `initializationData`. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var _initializationData: PromoSectionInitializationData

    val footerInteractionHandler = object : FooterInteractionHandler {
        override fun onFooterNavigationClicked(cartDeeplink: String, preOrderDeeplink: String?) {
            launch(dispatcherType = dispatcherType) {
                // Tracking is sent only on the cart branch, and before navigating. The pre-order
                // branch navigates without tracking.
                if (isPreOrderFlowRequired.check(vendorId = initializationData.vendorId, deepLink = preOrderDeeplink)) {
                    navigateTo(deepLink = preOrderDeeplink)
                } else {
                    sendCartClickedTracking.send(vendorId = initializationData.vendorId, screenName = MODULE_NAME)
                    navigateTo(deepLink = cartDeeplink)
                }
            }
        }

        private fun navigateTo(deepLink: String?) {
            // A null deeplink, possible only for the pre-order branch, makes the click do nothing.
            deepLink?.let { navigationTrigger.navigate(deepLink = it) }
        }
    }

    /**
     * Built once on first access with the vendor id, so the first access must come after
     * `initialize`.
     */
    val footerState: Flow<FooterState> by lazy {
        stateProvider.footerStateProducer().state(vendorId = initializationData.vendorId, screenName = SCREEN_NAME, moduleName = MODULE_NAME)
    }

    val globalContentState: Flow<ScrollableContentState> by lazy { stateProvider.globalContentProducer().state() }
    val scrollableContentState: Flow<ScrollableContentState> by lazy { stateProvider.scrollableContentProducer().state() }
    /**
     * Each of these scrollable properties calls `scrollableContentProducer()` on its own first
     * access.
     */
    val listenScrollContent: StateFlow<Boolean> by lazy { stateProvider.scrollableContentProducer().listenScrollContent() }

    /**
     * Created once, with the vendor id known at that moment. `registerInteractions` touches it, so
     * `initialize` normally triggers its creation before `load()` is called.
     */
    val productCardScreenStateHolder: ProductCardScreenStateHolder by lazy { productCardScreenStateHolderFactory.create(vendorId = initializationData.vendorId, moduleName = MODULE_NAME) }

    /**
     * This handler is created eagerly, but it reaches the lazy resolver only when a method is
     * called, so the resolver is built on the first items or click.
     */
    val snackBarInteractionHandler: SnackBarInteractionHandler = object : SnackBarInteractionHandler {

        override fun onItemsReceived(items: Map<String, List<SnackBarInteractionItem>>) {
            snackBarInteractionResolver.setItems(items)
        }

        override fun onClick(action: SnackBarAction) {
            // Resolution runs in `viewModelScope` on the chosen dispatcher, so it is cancelled
            // when the ViewModel is cleared.
            viewModelScope.launch(context = dispatcherContext(dispatcherType = dispatcherType)) {
                snackBarInteractionResolver.resolve(action)
            }
        }
    }

    private val snackBarInteractionResolver: SnackBarInteractionResolver by lazy {
        snackBarInteractionResolverFactory.create(
            snackBarInteractionData = SnackBarInteractionData(
                moduleName = MODULE_NAME,
                screenName = SCREEN_NAME,
                screenType = TRACKING_SCREEN_TYPE
            )
        )
    }

    // Only incentive snack bar events are exposed; the shared flow is built once, on first access.
    val incentiveSnackBarEvents: SharedFlow<SnackBarEvent> by lazy {
        // Collection of the upstream starts as soon as this property is first read, not when the
        // ViewModel is built. With no replay, subscribers see only events emitted after they
        // subscribe.
        cartSnackBarEventsProducer.snackEvent().filter { it.styleState() == QcSnackBarStyleState.Incentive }.shareIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly
        )
    }

    /**
     * Null interaction data is ignored. Nothing is saved or fetched.
     */
    private fun onCategorySelected(data: Map<String, Any?>?) {
        data?.let {
            launch(dispatcherType = dispatcherType) {
                // A tab id wins and also tells the scrollable producer a tab was selected. Only
                // when it is absent is the plain category id used, with no tab notification. For
                // example, {"tabId": "7"} gives "7" and calls `onTabSelected`, while
                // {"categoryId": "3"} gives "3" alone.
                val categoryId = findValue(key = CATEGORY_TAB_ID, map = it)?.also { stateProvider.scrollableContentProducer().onTabSelected() } ?: findValue(key = CATEGORY_ID, map = it)
                // The selection is saved under the tab state key before the category fetch starts.
                screenStateHolder.saveState(map = mapOf(TAB_GLOBAL_STATE_SELECTED to categoryId), key = TAB_GLOBAL_STATE)
                fetchScrollableContent.fetchCategory(vendorId = initializationData.vendorId, categoryId = categoryId.toString())
            }
        }
    }

    private fun registerInteractions() {
        // The init and clicked interactions share one handler, so an initial selection and a user
        // click take the same save-and-fetch path. Product card interactions and the "navigate"
        // action are chained on the registration result.
        interactionRegister.registerInteraction({ onCategorySelected(it?.data) }, CATEGORY_SELECTED_INIT).apply {
            registerInteraction({ onCategorySelected(it?.data) }, CATEGORY_SELECTED_CLICKED)
            registerProductCardInteractions(productCardScreenStateHolder, viewModelScope)
                .registerAction(navigationAction(navTrigger = navigationTrigger), "navigate")
        }
    }

    /**
     * Null data returns early: no trace, registration or fetch.
     */
    fun initialize(data: PromoSectionInitializationData?) {
        launch(dispatcherType = dispatcherType) {
            if (data == null) return@launch
            performanceTraceUseCases.startTrace().start(PERFORMANCE_TRACE)
            // This assignment must come before `registerInteractions`, which builds the product
            // card holder from the vendor id.
            initializationData = data
            registerInteractions()
            // The content fetch is started before the product cards load, in that order within the
            // same coroutine.
            fetchContent.fetch(vendorId = data.vendorId, extras = data.extras)
            productCardScreenStateHolder.load()
        }
    }

    /**
     * Ends the trace started in `initialize`. The caller decides when the section counts as
     * loaded.
     */
    fun stopPerformanceTrace() {
        performanceTraceUseCases.stopTrace().stop()
    }

    /**
     * This private accessor is the only write path to the lateinit backing field.
     */
    private var initializationData: PromoSectionInitializationData
        get() = _initializationData
        set(value) {
            _initializationData = value
        }

    /**
     * These keys are shared with the interaction registry, the screen state store, tracking and
     * performance tracing, so renaming one changes what those lookups match.
     */
    companion object {
        private const val TAB_GLOBAL_STATE = "tabBarScrollableSState"
        private const val TAB_GLOBAL_STATE_SELECTED = "selectedTabId"
        private const val CATEGORY_TAB_ID = "tabId"
        private const val CATEGORY_ID = "categoryId"

        private const val PERFORMANCE_TRACE = "QCPromoSectionLoaded"

        private const val CATEGORY_SELECTED_INIT = "category_selected_init"
        private const val CATEGORY_SELECTED_CLICKED = "category_selected_clicked"
        private const val MODULE_NAME = "qc_category_detail"
        private const val SCREEN_NAME = "promo_section"
        private const val TRACKING_SCREEN_TYPE = "shop_detail"
    }
}
