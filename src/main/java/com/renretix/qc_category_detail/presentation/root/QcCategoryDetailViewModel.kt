/*
 * Drives the category detail screen: it stores the store, category and section ids passed to
 * initialize, fetches content, and exposes content, footer, snackbar and scroll-anchor flows for
 * the UI to collect. Interaction handlers registered on the InteractionRegister, and the snackbar,
 * error-page and footer handler objects, turn UI events into coroutines in viewModelScope that
 * fetch data, update the category tree or navigate. Many members read _initializationData, so
 * initialize must run before them. loadCategory then turns on scroll-anchor emission for later
 * category selections. Cart snackbar events are split by style: Incentive events go to
 * getCartSnackEvents and all others to getScreenSnackEvents.
 */
package com.renretix.qc_category_detail.presentation.root

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renretix.qc_category_detail.presentation.categorydetail.model.ScrollToAnchorEvent
import com.renretix.qc_category_detail.presentation.categorytree.CategoryTreeStateHolder
import com.renretix.qc_category_detail.domain.usecases.FetchContentData
import com.renretix.qc_category_detail.domain.usecases.FetchLazyComponentData
import com.renretix.qc_category_detail.presentation.producer.StateProducerProvider
import com.renretix.qc_category_detail.presentation.ui.utils.alchemist.LazyComponentInteraction
import com.renretix.qc_category_detail.presentation.ui.utils.alchemist.registerCommonInteractions
import com.renretix.qc_inshop_shared_components.cart.domain.usecase.IsPreOrderFlowRequired
import com.renretix.qc_inshop_shared_components.cart.domain.usecase.SendCartClickedTrackingUseCase
import com.renretix.qc_inshop_shared_components.cart.message.presentation.producer.CartSnackbarEventsProducer
import com.renretix.qc_inshop_shared_components.product_card.stateholder.InShopProductCardStateHolder
import com.renretix.qc_inshop_shared_components.product_card.stateholder.ProductCardStateHolderFactory
import com.renretix.qc_inshop_shared_components.product_card.registerProductCardInteractions
import com.renretix.qc_inshop_shared_components.qcsnackbar.presentation.ui.component.QcSnackBarStyleState
import com.renretix.qc_navigation_utils.handler.NavigationTrigger
import com.renretix.qc_category_detail.presentation.categorydetail.model.ContentState
import com.renretix.qc_category_detail.domain.model.ContentDataParams
import com.renretix.qc_category_detail.presentation.reporting.ErrorDetail
import com.renretix.qc_category_detail.presentation.reporting.ErrorReporter
import com.renretix.qc_inshop_shared_components.footer.domain.model.FooterState
import com.renretix.qc_category_detail.presentation.screen_interactions.ErrorPageInteractionHandler
import com.renretix.qc_category_detail.presentation.screen_interactions.FooterInteractionHandler
import com.renretix.alchemist_one.interactions.service.InteractionEvent
import com.renretix.alchemist_one.interactions.service.InteractionRegister
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import com.renretix.qc_category_detail.presentation.performance.PerformanceTraceUseCases
import com.renretix.qc_category_detail.domain.usecases.GetPreSearchDeeplinkUseCase
import com.renretix.qc_category_detail.presentation.reporting.CategoryDetailErrorReporter
import com.renretix.qc_category_detail.presentation.snackbar.SnackBarInteractionResolver
import com.renretix.qc_category_detail.presentation.snackbar.SnackBarInteractionResolverFactory
import com.renretix.qc_category_detail.presentation.snackbar.SnackbarInteractionHandler
import com.renretix.qc_category_detail.presentation.snackbar.SnackbarModel
import com.renretix.qc_inshop_shared_components.cart.message.model.SnackAction
import com.renretix.qc_inshop_shared_components.cart.message.model.CartSnackEvent

/**
 * ViewModel for the Category Detail feature.
 *
 * Manages screen state, handles UI interactions, and coordinates between UI and use cases.
 *
 * @param fetchContentData Use case for fetching category content data
 * @param fetchLazyComponentData Use case for handling lazy loading of components
 * @param getPreSearchDeeplink Use case retrieving the PreSearch deeplink
 * @param performanceTraceUseCases Use case container for performance tracing
 * @param sendCartClickedTracking Use case for sending cart clicked tracking
 * @param productCardScreenStateHolderFactory Factory to create product card screen state holder
 * @param stateProducerProvider Provider for state flow producers
 * @param cartSnackbarEventsProducer Producer for cart snackbar events
 * @param errorReporter Error reporter
 * @param snackBarInteractionResolverFactory Factory for creating snackbar interaction resolver
 * @param interactionRegister Use case for registering UI interactions
 * @param navigationTrigger Navigation trigger
 * @param categoryTreeStateHolder Holder for category tree state
 * @param isPreOrderFlowRequired Use case that determines if pre-order flow is required for a store
 */
class QcCategoryDetailViewModel(
    private val fetchContentData: FetchContentData,
    private val fetchLazyComponentData: FetchLazyComponentData,
    private val getPreSearchDeeplink: GetPreSearchDeeplinkUseCase,
    private val performanceTraceUseCases: PerformanceTraceUseCases,
    private val sendCartClickedTracking: SendCartClickedTrackingUseCase,
    private val productCardScreenStateHolderFactory: ProductCardStateHolderFactory,
    private val stateProducerProvider: StateProducerProvider,
    private val cartSnackbarEventsProducer: CartSnackbarEventsProducer,
    errorReporter: CategoryDetailErrorReporter,
    snackBarInteractionResolverFactory: SnackBarInteractionResolverFactory,
    private val interactionRegister: InteractionRegister,
    private val navigationTrigger: NavigationTrigger,
    private val categoryTreeStateHolder: CategoryTreeStateHolder,
    private val isPreOrderFlowRequired: IsPreOrderFlowRequired,
) : ViewModel() {
    /**
     * Set by initialize and read by the lazy holders, the handler objects, loadCategory and
     * onSearchBarClicked; reading it before initialize throws
     * UninitializedPropertyAccessException, and only onSearchBarClicked checks isInitialized
     * first.
     */
    private lateinit var _initializationData: InitializationData

    /**
     * Stays false until loadCategory runs; while false, updateCategory still updates the category
     * tree but emits no scroll anchor.
     */
    private var parameterCategoryLoaded = false

    /**
     * Holds the constructor's CategoryDetailErrorReporter under the ErrorReporter type;
     * reportError is its only user.
     */
    private val errorReporter: ErrorReporter = errorReporter

    fun getContentStateFlow(): Flow<ContentState> = contentState
    fun getErrorPageInteractionHandler(): ErrorPageInteractionHandler = errorPageInteractionHandler
    fun getFooterInteractionHandler(): FooterInteractionHandler = footerInteractionHandler

    /**
     * Builds a new shared flow on each call, so each caller gets its own upstream subscription. It
     * merges every cart snack event whose style is not Incentive with _screenSnackEvents.
     * SharingStarted.Lazily starts collecting at the first subscriber and keeps going while
     * viewModelScope is active, with no replay.
     */
    fun getScreenSnackEvents(): SharedFlow<CartSnackEvent> = merge(
        cartSnackbarEventsProducer.snackEvent.filter { it.style != QcSnackBarStyleState.Incentive },
        _screenSnackEvents,
    ).shareIn(viewModelScope, SharingStarted.Lazily)

    fun getScrollToAnchor(): SharedFlow<ScrollToAnchorEvent> = scrollToAnchor
    /**
     * The counterpart of getScreenSnackEvents: it keeps only Incentive-styled cart events, so each
     * cart event reaches exactly one of the two flows.
     */
    fun getCartSnackEvents(): SharedFlow<CartSnackEvent> = cartSnackbarEventsProducer.snackEvent
        .filter { it.style == QcSnackBarStyleState.Incentive }
        .shareIn(viewModelScope, SharingStarted.Lazily)
    fun getSnackbarInteractionHandler(): SnackbarInteractionHandler = snackbarInteractionHandler

    /**
     * Resolved from the provider on first access, and the same flow is returned after that.
     */
    private val contentState: Flow<ContentState> by lazy {
        stateProducerProvider.contentStateProducer.state
    }

    /**
     * Created on first access with the store id from _initializationData, so it must not be
     * touched before initialize. Later initialize calls keep the holder built for the first store
     * id.
     */
    val productCardScreenStateHolder: InShopProductCardStateHolder by lazy {
        productCardScreenStateHolderFactory.create(_initializationData.storeId, MODULE_NAME)
    }

    /**
     * No replay and no buffer: emit suspends until current subscribers take the event, and an
     * anchor emitted while nothing collects is dropped.
     */
    private val _scrollToAnchor = MutableSharedFlow<ScrollToAnchorEvent>()
    private val scrollToAnchor: SharedFlow<ScrollToAnchorEvent> = _scrollToAnchor

    /**
     * Needs initialize first because the producer is keyed by the stored store id together with
     * SCREEN_NAME and MODULE_NAME.
     */
    val footerState: Flow<FooterState?> by lazy {
        stateProducerProvider.footerStateProducer.state(_initializationData.storeId, SCREEN_NAME, MODULE_NAME)
    }

    /**
     * Created by the factory the first time a snackbar handler method runs.
     */
    private val snackBarInteractionResolver: SnackBarInteractionResolver by lazy {
        snackBarInteractionResolverFactory.create()
    }

    /**
     * Screen-level snack events; they are merged into the flow from getScreenSnackEvents.
     */
    private val _screenSnackEvents by lazy { MutableSharedFlow<CartSnackEvent>() }

    /**
     * Passes loaded snackbar models, keyed by string, to the resolver. Click actions are resolved
     * in a viewModelScope coroutine, so onClick returns at once.
     */
    private val snackbarInteractionHandler: SnackbarInteractionHandler = object : SnackbarInteractionHandler {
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
     * Retry fetches content again with the same store, category and section ids that initialize
     * used.
     */
    private val errorPageInteractionHandler: ErrorPageInteractionHandler = object : ErrorPageInteractionHandler {
        override fun onRetry() {
            viewModelScope.launch {
                fetchContentData(
                    ContentDataParams(
                        _initializationData.storeId,
                        _initializationData.categoryId,
                        _initializationData.sectionId
                    )
                )
            }
        }
    }

    /**
     * Chooses the navigation target. When the pre-order flow is required, it uses
     * preOrderDeeplink, which can be null, and then nothing opens. Otherwise it records cart-click
     * tracking first and opens cartDeeplink. For example, required=true with preOrderDeeplink=null
     * gives no navigation and no tracking.
     */
    private val footerInteractionHandler: FooterInteractionHandler = object : FooterInteractionHandler {
        override fun onFooterNavigationClicked(cartDeeplink: String, preOrderDeeplink: String?) {
            viewModelScope.launch {
                val isPreOrderRequired = isPreOrderFlowRequired(_initializationData.storeId, preOrderDeeplink)
                val targetDeeplink = if (isPreOrderRequired) {
                    preOrderDeeplink
                } else {
                    sendCartClickedTracking.trackCartClicked(_initializationData.storeId, MODULE_NAME)
                    cartDeeplink
                }

                targetDeeplink?.let { navigateToDeeplink(it) }
            }
        }
    }

    /**
     * Initializes the view model.
     *
     * Stores the initialization data, registers the interactions and triggers the content fetch.
     *
     * @param data The initialization data containing storeId, sectionId and categoryId
     */
    fun initialize(data: InitializationData) {
        // Stored before anything is launched, because the coroutines and lazy holders below read
        // it.
        this._initializationData = data
        // The steps run in order: the performance trace is stopped, then interactions are
        // registered, then content is fetched, so handlers exist before fetched content can
        // trigger them.
        viewModelScope.launch {
            stopPerformanceTrace()
            registerInteractions()
            fetchContentData(ContentDataParams(data.storeId, data.categoryId, data.sectionId))
        }
        // Product card collection runs in its own coroutine, so the register-and-fetch steps above
        // do not wait on it.
        viewModelScope.launch {
            productCardScreenStateHolder.collect()
        }
    }

    fun navigateBack() {
        navigationTrigger.back()
    }

    /**
     * Selects the category ID given in the initialization data and emits the scroll anchor for it.
     * Requires [initialize] to have been called before.
     */
    fun loadCategory() {
        // Selects the category id from the initialization data, then reads the holder's
        // selectedCategory back and uses that value for the anchor, instead of the requested id.
        categoryTreeStateHolder.selectCategory(_initializationData.categoryId, null)
        // After this, updateCategory also emits scroll anchors.
        parameterCategoryLoaded = true
        val categoryId = categoryTreeStateHolder.selectedCategory
        viewModelScope.launch {
            _scrollToAnchor.emit(ScrollToAnchorEvent(categoryId = categoryId))
        }
    }

    fun onSearchBarClicked() {
        viewModelScope.launch {
            // Returns quietly if initialize has not run yet. A null deeplink from the use case
            // also ends the click without navigating.
            if (!::_initializationData.isInitialized) return@launch
            val deeplink = getPreSearchDeeplink(
                storeId = _initializationData.storeId.toString(),
                origin = PRE_SEARCH_ORIGIN,
            ) ?: return@launch
            navigateToDeeplink(deeplink)
        }
    }

    /**
     * Starts the trace with a fixed load mode and business type. stopPerformanceTrace ends it at
     * the start of initialize's first coroutine.
     */
    fun startPerformanceTrace() {
        performanceTraceUseCases.startTrace(
            traceName = PERFORMANCE_TRACE_NAME,
            attribute1 = PERFORMANCE_TRACE_LOAD_MODE_KEY to PERFORMANCE_TRACE_LOAD_MODE_VALUE,
            attribute2 = PERFORMANCE_TRACE_BUSINESS_TYPE_KEY to PERFORMANCE_TRACE_BUSINESS_TYPE_DEFAULT_VALUE
        )
    }

    /**
     * Every deeplink opened from this screen passes openDeeplinkHistory as false.
     */
    private fun navigateToDeeplink(deeplink: String) {
        navigationTrigger.openDeeplink(
            deepLink = deeplink,
            openDeeplinkHistory = false,
        )
    }

    /**
     * Opens the categories list.
     */
    private fun openCategoriesList() {
        // The destination is given as a fixed route string.
        navigationTrigger.navigate(destination = "CATEGORIES_LIST")
    }

    /**
     * Common interactions are registered first, and their failures go to reportError.
     */
    private fun registerInteractions() {
        registerCommonInteractions(
            interactionRegister = interactionRegister,
            navigationTrigger = navigationTrigger,
            onInteractionError = { reportError(it) }
        )

        // apply returns interactionRegister itself, so this value is the register with the
        // lazy-component handler added. Each time that handler fires, it fetches the component's
        // data in a new viewModelScope coroutine.
        val lazyComponentInteraction = interactionRegister.apply {
            register("lazyComponentInteraction" to LazyComponentInteraction { data ->
                viewModelScope.launch {
                    fetchLazyComponentData(data)
                }
            })
        }
        // The product card interactions are registered on the same register, and the screen
        // interactions below are registered on the value this call returns.
        registerProductCardInteractions(lazyComponentInteraction, productCardScreenStateHolder, viewModelScope).run {
            // Selecting a category and selecting a tab both go through updateCategory, so both can
            // scroll to the anchor.
            register(INTERACTION_SELECT_CATEGORY to { context ->
                updateCategory(context)
            })
            register(INTERACTION_SELECT_TAB to { context ->
                updateCategory(context)
            })
            register(INTERACTION_OPEN_CATEGORY_LIST to {
                openCategoriesList()
            })
            // This key updates the category tree directly and never emits a scroll anchor.
            register(INTERACTION_UPDATED_CATEGORY_SELECTED to { context ->
                categoryTreeStateHolder.onCategorySelected(context)
            })
        }

    }

    /**
     * The single route for interaction errors reported by registerCommonInteractions.
     */
    private fun reportError(error: ErrorDetail) {
        errorReporter.report(error)
    }

    private fun stopPerformanceTrace() {
        performanceTraceUseCases.stopTrace(PERFORMANCE_TRACE_NAME)
    }

    /**
     * Forwards the event, which may be null, to the category tree holder. When
     * parameterCategoryLoaded is true, it emits a ScrollToAnchorEvent for the holder's current
     * selection.
     */
    private fun updateCategory(context: InteractionEvent?) {
        categoryTreeStateHolder.onCategorySelected(context)
        if(parameterCategoryLoaded) {
            // Emit the anchor after the category items have been updated.
            val categoryId = categoryTreeStateHolder.selectedCategory
            viewModelScope.launch {
                _scrollToAnchor.emit(ScrollToAnchorEvent(categoryId = categoryId))
            }
        }
    }

    /**
     * The interaction keys are the names the handlers are registered under in
     * registerInteractions. MODULE_NAME and SCREEN_NAME identify this screen to the factory,
     * tracking and footer producer calls.
     */
    companion object {
        private const val TRACKING_SCREEN_TYPE = "shop_detail"
        private const val PERFORMANCE_TRACE_NAME = "QCCategoryDetailLoaded"
        private const val PERFORMANCE_TRACE_LOAD_MODE_KEY = "load_mode"
        private const val PERFORMANCE_TRACE_LOAD_MODE_VALUE = "native"
        private const val INTERACTION_SELECT_CATEGORY = "selectCategory"
        private const val INTERACTION_SELECT_TAB = "selectedTab"
        private const val INTERACTION_OPEN_CATEGORY_LIST = "openCategoryList"
        private const val INTERACTION_UPDATED_CATEGORY_SELECTED = "updateCategorySelected"
        private const val PRE_SEARCH_ORIGIN = "category_details"
        private const val TRACKING_SCREEN_NAME = "SectionDetail"
        private const val PERFORMANCE_TRACE_BUSINESS_TYPE_KEY = "business_type"
        private const val PERFORMANCE_TRACE_BUSINESS_TYPE_DEFAULT_VALUE = "unknown"
        private const val MODULE_NAME = "qc_category_detail"
        private const val SCREEN_NAME = "category_detail"
    }
}
