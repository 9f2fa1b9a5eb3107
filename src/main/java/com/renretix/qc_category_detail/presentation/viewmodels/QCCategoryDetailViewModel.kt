/*
 * Drives a shop's category detail screen. initialize stores the shop, category and extra params,
 * loads the content, selects the category in the category tree and starts the product cards. User
 * events from the cart button, retry, search bar, tree actions, visible items and lazy components
 * each launch a coroutine on the configured dispatcher. Those coroutines call use cases and emit
 * navigation targets or scroll positions into shared flows that the screen collects. Most members
 * read _initializationData, so initialize must run before them, and the lazy states must also be
 * read for the first time after it.
 */
package com.renretix.qc_category_detail.presentation.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import categorytree.CategoryPair
import categorytree.CategoryTreeActionHandler
import categorytree.CategoryTreeState
import categorytree.CategoryTreeStateHolder
import categorytree.CategoryTreeStateHolderImpl
import com.renretix.alchemist_one.interactions.service.InteractionRegister
import com.renretix.commons.util.functions.DispatcherType
import com.renretix.commons.util.functions.launchOnDispatcher
import com.renretix.commons.util.functions.toCoroutineDispatcher
import com.renretix.qc_category_detail.domain.usecases.BottomNavigationService
import com.renretix.qc_category_detail.domain.usecases.ComponentReferenceUseCase
import com.renretix.qc_category_detail.domain.usecases.FetchContentDataUseCase
import com.renretix.qc_category_detail.domain.usecases.FetchLazyComponentDataUseCase
import com.renretix.qc_category_detail.domain.usecases.PendingLazyComponentNotifier
import com.renretix.qc_category_detail.presentation.producer.StateProducerProvider
import com.renretix.qc_category_detail.presentation.screen_interactions.ErrorPageInteractionHandler
import com.renretix.qc_category_detail.presentation.screen_interactions.FooterInteractionHandler
import com.renretix.qc_category_detail.presentation.screen_interactions.LazyComponentData
import com.renretix.qc_inshop_shared_components.cart.domain.usecase.SendCartClickedTrackingUseCase
import com.renretix.qc_inshop_shared_components.cart.message.presentation.producer.CartSnackbarEventsProducer
import com.renretix.qc_inshop_shared_components.octa.presentation.stateholder.OctaStateHolderBinder
import com.renretix.qc_inshop_shared_components.product_card.stateholder.InShopProductCardStateHolder
import com.renretix.qc_inshop_shared_components.product_card.stateholder.ProductCardStateHolderFactory
import interaction.SnackbarInteraction
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch
import navigation.NavigationState
import performance.PerformanceTraceUseCases
import presearch.PreSearchDeeplinkUseCase
import reporting.ErrorReporter
import request.ContentRequest
import screentracking.ScreenTrackingInfo
import snackbar.SnackBarInteractionResolverFactory
import snackbar.SnackbarInteractionHandler
import snackbarmodels.SnackBarEvent
import snackbarmodels.SnackbarAction
import tracking.ErrorTracker

/**
 * Every coroutine here is started on the dispatcher mapped from dispatcherType, so tests can pass
 * a different type to change where the work runs.
 */
@Suppress("LongParameterList", "TooManyFunctions")
class QCCategoryDetailViewModel(
    private val dispatcherType: DispatcherType,
    private val fetchContentData: FetchContentDataUseCase,
    private val fetchLazyComponentData: FetchLazyComponentDataUseCase,
    private val getPositionToScroll: BottomNavigationService,
    private val getComponentReferenceToScroll: ComponentReferenceUseCase,
    private val getPreSearchDeeplink: PreSearchDeeplinkUseCase,
    private val performanceTraceUseCases: PerformanceTraceUseCases,
    private val sendCartClickedTracking: SendCartClickedTrackingUseCase,
    private val productCardStateHolderFactory: ProductCardStateHolderFactory,
    private val stateProducerProvider: StateProducerProvider,
    pendingLazyComponentNotifier: PendingLazyComponentNotifier,
    private val cartSnackbarEventsProducer: CartSnackbarEventsProducer,
    errorReporter: ErrorTracker,
    snackBarInteractionResolverFactory: SnackBarInteractionResolverFactory,
    private val interactionRegister: InteractionRegister
) : ViewModel() {

    /**
     * Exposes the injected ErrorTracker under the ErrorReporter type.
     */
    val errorReporter: ErrorReporter = errorReporter

    /**
     * Built once per ViewModel, with this module's tracking screen name and type, so every
     * snackbar action it resolves is attributed to this screen.
     */
    private val snackBarInteractionResolver =
        snackBarInteractionResolverFactory.create(
            ScreenTrackingInfo(
                MODULE_NAME,
                TRACKING_SCREEN_NAME,
                TRACKING_SCREEN_TYPE
            )
        )

    /**
     * Interactions must be loaded through onInteractionsLoaded before onClick, because resolve
     * works against whatever set was last given to the resolver.
     */
    val snackbarInteractionHandler: SnackbarInteractionHandler = object : SnackbarInteractionHandler {
        override fun onInteractionsLoaded(screensWithData: Map<String, List<SnackbarInteraction>>) {
            snackBarInteractionResolver.setInteractions(screensWithData)
        }

        override fun onClick(snackbarAction: SnackbarAction) {
            viewModelScope.launch(dispatcherType.toCoroutineDispatcher()) {
                snackBarInteractionResolver.resolve(snackbarAction)
            }
        }
    }

    /**
     * Set only by initialize. Reading it earlier throws UninitializedPropertyAccessException, and
     * only onSearchBarClicked checks for that.
     */
    private lateinit var _initializationData: InitializationData

    /**
     * Has no replay or buffer, so anything emitted while nothing collects is dropped rather than
     * delivered later.
     */
    private val _navigationState = MutableSharedFlow<NavigationState>()

    private val _scrollPositionState = MutableSharedFlow<Int>()

    private val _screenSnackEvents = MutableSharedFlow<SnackBarEvent>()

    val navigationState get() = _navigationState

    val scrollPositionState get() = _scrollPositionState

    /**
     * The cart click is always tracked with the current shop id. Navigation follows only for a
     * non-empty deeplink, so "" records the click but stays on the screen.
     */
    val footerInteractionHandler: FooterInteractionHandler = object : FooterInteractionHandler {
        override fun onGoToCartClicked(cartDeeplink: String) {
            this@QCCategoryDetailViewModel.launchOnDispatcher(dispatcherType = dispatcherType) {
                sendCartClickedTracking(_initializationData.shopId, MODULE_NAME)
                if (cartDeeplink.isNotEmpty()) {
                    _navigationState.emit(NavigationState.NavigateToDeeplink(cartDeeplink))
                }
            }
        }
    }

    /**
     * Retry repeats the same ContentRequest that initialize built from the stored shop, category
     * and extra params.
     */
    val errorPageInteractionHandler: ErrorPageInteractionHandler = object : ErrorPageInteractionHandler {
        override fun onRetry() {
            this@QCCategoryDetailViewModel.launchOnDispatcher(dispatcherType = dispatcherType) {
                fetchContentData(
                    ContentRequest(
                        _initializationData.shopId,
                        _initializationData.categoryId,
                        _initializationData.extraParams
                    )
                )
            }
        }
    }

    /**
     * Must be lazy. Property initializers run in declaration order, and categoryTreeActionHandler
     * is declared below, so an eager build would receive it as null.
     */
    val categoryTreeStateHolder: CategoryTreeStateHolder by lazy {
        CategoryTreeStateHolderImpl(categoryTreeActionHandler)
    }
    /**
     * Is built from the shop id at first read, so the screen must not read it before initialize.
     */
    val footerState by lazy {
        stateProducerProvider.footerStateProducer().produce(_initializationData.shopId, SCREEN_NAME, MODULE_NAME)
    }

    /**
     * Combines events from _screenSnackEvents with the cart producer's events into one flow,
     * handed with viewModelScope to the wrapping call at first read.
     */
    val qcSnackBarEvent by lazy {
        kotlinx.coroutines.flow.a_2.p(
            merge(_screenSnackEvents, cartSnackbarEventsProducer.events()),
            viewModelScope,
            kotlinx.coroutines.flow.f_2.a_2.b
        )
    }

    /**
     * Is created on first use, which initialize triggers when binding interactions, for the stored
     * shop id. The same holder is then started at the end of initialize.
     */
    val productCardStateHolder: InShopProductCardStateHolder by lazy {
        productCardStateHolderFactory.create(
            _initializationData.shopId,
            MODULE_NAME
        )
    }

    val contentState by lazy {
        stateProducerProvider.contentStateProducer().state()
    }

    /**
     * Both actions only emit or schedule work. scrollToContentById launches its own coroutine, so
     * the one launched here just starts it.
     */
    private val categoryTreeActionHandler = object : CategoryTreeActionHandler {
        override fun showAllCategoriesAvailable() {
            this@QCCategoryDetailViewModel.launchOnDispatcher(dispatcherType = dispatcherType) {
                _navigationState.emit(NavigationState.ShowAllCategories)
            }
        }

        override fun scrollContentToCategoryPairSelected(categoryPair: CategoryPair) {
            this@QCCategoryDetailViewModel.launchOnDispatcher(dispatcherType = dispatcherType) {
                scrollToContentById(categoryPair)
            }
        }
    }

    /**
     * Is taken once at construction from the notifier, so it does not depend on initialize.
     */
    val onLazyResolution = pendingLazyComponentNotifier.observe()

    /**
     * Steps run in order inside one coroutine. The tree is marked manually selected and Loaded
     * only after fetchContentData returns, and product cards start last.
     */
    fun initialize(initializationData: InitializationData) {
        _initializationData = initializationData
        launchOnDispatcher(dispatcherType = dispatcherType) {
            performanceTraceUseCases.startTrace.execute()
            OctaStateHolderBinder.bind(interactionRegister, productCardStateHolder.interactionHandler, viewModelScope)
            fetchContentData(
                ContentRequest(
                    initializationData.shopId,
                    initializationData.categoryId,
                    initializationData.extraParams
                )
            )
            categoryTreeStateHolder.select(CategoryPair(initializationData.categoryId, isManual = true))
            categoryTreeStateHolder(CategoryTreeState.Loaded)
            productCardStateHolder.start()
        }
    }

    /**
     * A null reference for the index leaves the tree unchanged. Otherwise the tree selects it and
     * switches to Visible, which differs from the Loaded state set on a manual selection.
     */
    fun notifyVisibleComponent(visibleItemIndex: Int) {
        launchOnDispatcher(dispatcherType = dispatcherType) {
            getComponentReferenceToScroll(visibleItemIndex)?.let {
                categoryTreeStateHolder.select(it)
                categoryTreeStateHolder(CategoryTreeState.Visible)
            }
        }
    }

    fun onLazyComponentLoaded(lazyData: LazyComponentData) {
        launchOnDispatcher(dispatcherType = dispatcherType) {
            fetchLazyComponentData(lazyData)
        }
    }

    /**
     * The shop id is passed as a string along with the fixed origin. A null deeplink means no
     * navigation.
     */
    fun onSearchBarClicked() {
        launchOnDispatcher(dispatcherType = dispatcherType) {
            // Nothing to search in before initialize() has been called
            if (!::_initializationData.isInitialized) return@launchOnDispatcher
            val shopId = _initializationData.shopId.toString()
            getPreSearchDeeplink(shopId, PRE_SEARCH_ORIGIN)?.let { deeplink ->
                _navigationState.emit(NavigationState.NavigateToDeeplink(deeplink))
            }
        }
    }

    /**
     * If getPositionToScroll finds no position for the pair, nothing is emitted and the list stays
     * where it is.
     */
    fun scrollToContentById(categoryPair: CategoryPair) {
        launchOnDispatcher(dispatcherType = dispatcherType) {
            getPositionToScroll(categoryPair)?.let { scrollPosition ->
                _scrollPositionState.emit(scrollPosition.position)
            }
        }
    }

    /**
     * Sets only the load mode "native" and business type "unknown" attributes through
     * traceAttributes. The trace itself is started in initialize.
     */
    fun startLoadTrace() {
        performanceTraceUseCases.traceAttributes.execute(
            PERFORMANCE_TRACE_LOAD_MODE_KEY to PERFORMANCE_TRACE_LOAD_MODE_VALUE,
            PERFORMANCE_TRACE_BUSINESS_TYPE_KEY to PERFORMANCE_TRACE_BUSINESS_TYPE_DEFAULT_VALUE
        )
    }

    /**
     * MODULE_NAME is shared by tracking, the footer producer and the product card factory, so
     * changing it changes all three.
     */
    companion object {
        private const val MODULE_NAME = "qc_category_detail"
        private const val SCREEN_NAME = "category_detail"
        private const val TRACKING_SCREEN_NAME = "SectionDetail"
        private const val TRACKING_SCREEN_TYPE = "shop_detail"
        private const val PRE_SEARCH_ORIGIN = "category_details"
        private const val PERFORMANCE_TRACE_NAME = "QCCategoryDetailLoaded"
        private const val PERFORMANCE_TRACE_LOAD_MODE_KEY = "load_mode"
        private const val PERFORMANCE_TRACE_LOAD_MODE_VALUE = "native"
        private const val PERFORMANCE_TRACE_BUSINESS_TYPE_KEY = "business_type"
        private const val PERFORMANCE_TRACE_BUSINESS_TYPE_DEFAULT_VALUE = "unknown"
    }
}
