/*
 * Drives an order-tracking screen. It loads the page for the current order id through the service
 * use case and resolves linked Double Ya orders on the way. It then picks a template view manager
 * that matches the page's template type, renders the root component with it, and exposes the
 * outcome through the LiveData and StateFlow fields the UI observes. Construction starts the timer
 * counter, opens three event-bus subscriptions and registers with the event dispatcher, and
 * cancelSubscription undoes these. Order loads are serialized by inFlight and loadJob, and
 * component actions, toasts and refresh calls all lead back into getOrderStatusV2. The
 * current-orders carousel loads separately on the IO dispatcher, and useV2Endpoint records which
 * endpoint it used.
 */
package com.renretix.orderstatus.businesslogic.viewmodels.v2

import actionhandlers.ActionHandler
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import appconfig.AppProperties
import com.renretix.alchemist_one.businesslogic.entities.RootComponent
import com.renretix.alchemist_one.businesslogic.viewmodels.MainBrokerViewModel
import com.renretix.fenix.system.FenixTheme
import com.renretix.logger.businesslogic.report.entities.ErrorType
import com.renretix.orderstatus.businesslogic.handlers.pushnotification.PushHandler
import com.renretix.orderstatus.businesslogic.handlers.pushnotification.PushHandlerImpl
import com.renretix.orderstatus.businesslogic.managers.pages.OrderStatusFloatingScopedViewManagerImpl
import com.renretix.orderstatus.businesslogic.managers.pages.OrderStatusFloatingViewManagerImpl
import com.renretix.orderstatus.businesslogic.managers.pages.OrderStatusTabsScopedViewManagerImpl
import com.renretix.orderstatus.businesslogic.managers.pages.OrderStatusTabsViewManagerImpl
import com.renretix.orderstatus.businesslogic.managers.pages.OrderStatusTemplateViewManager
import com.renretix.orderstatus.businesslogic.managers.pages.OrderStatusVendorScopedViewManagerImpl
import com.renretix.orderstatus.businesslogic.managers.pages.OrderStatusVendorViewManagerImpl
import com.renretix.orderstatus.businesslogic.usecases.GetCommsAlertAvailabilityUseCase
import com.renretix.orderstatus.businesslogic.usecases.GetCurrentOrdersUseCase
import com.renretix.orderstatus.businesslogic.usecases.GetCurrentOrdersV2UseCase
import com.renretix.orderstatus.businesslogic.usecases.OrderStatusServiceUseCase
import com.renretix.orderstatus.businesslogic.viewmodels.alchemistevents.OrderStatusEventsViewModel
import com.renretix.orderstatus.services.dtos.v2.MapInfo
import com.renretix.orderstatus.services.dtos.v2.PageContext
import com.renretix.orderstatus.utils.enums.OrderStatusPageType
import com.renretix.orderstatus.utils.enums.OrderStatusTemplateType
import com.renretix.orderstatus.utils.helper.BottomSheetStateHolder
import com.renretix.orderstatus.utils.helper.OrderStatusFragmentViewState
import com.renretix.orderstatus.utils.helper.OrderStatusLoadType
import com.renretix.orderstatus.utils.helper.OrderStatusState
import com.renretix.orderstatus.utils.helper.TemplateViewManagerFlags
import com.renretix.orderstatus.utils.helper.TimerCounter
import com.renretix.orderstatus.utils.helper.TimerCounterImpl
import com.renretix.routing.businesslogic.deeplink.asservice.domain.DeeplinkServiceRouter
import embedded.OsEmbeddedRepository
import embedded.OsEmbeddedRepositoryImpl
import errorreport.OrderStatusErrorReporter
import evaluation.ComponentsViewManagerEvaluator
import evaluation.ComponentsViewManagerEvaluatorImpl
import eventbus.EventDispatcher
import eventbus.MapEventDispatcher
import eventbus.OrderStatusEventBus
import eventlisteners.OrderStatusEventListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import notifications.OrderStatusNotificationHandler
import notifications.OrderStatusNotificationListener
import com.renretix.orderstatus.businesslogic.tracking.OrderStatusTrackingHandler
import com.renretix.orderstatus.businesslogic.tracking.OrderStatusTrackingHandlerImpl
import pagedata.OrderStatusPage
import com.renretix.logger.businesslogic.report.ReportHandlerInterface
import sendtip.SendTipRepository
import sendtip.SendTipRepositoryImpl
import statusevents.KeysToRefresh
import statusevents.OrderStatusEvent
import statusevents.TabsComponent
import com.renretix.models.session.UserDataRepositoryImpl
import com.renretix.models.session.interfaces.UserDataRepository
import java.util.ArrayList
import java.util.Timer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Several dependencies arrive as concrete Impl types and are stored below under their interface
 * types; the rest are kept directly as constructor properties.
 */
class OrderStatusViewModelImpl(
    sendTipRepository: SendTipRepositoryImpl,
    orderStatusTrackingHandler: OrderStatusTrackingHandlerImpl,
    private val orderStatusNotificationHandler: OrderStatusNotificationHandler,
    timerCounter: TimerCounterImpl,
    private val deeplinkServiceRouter: DeeplinkServiceRouter,
    private val orderStatusEventBus: OrderStatusEventBus,
    private val orderStatusServiceUseCase: OrderStatusServiceUseCase,
    private val reportHandlerInterface: ReportHandlerInterface,
    osEmbeddedRepository: OsEmbeddedRepositoryImpl,
    componentsViewManagerEvaluator: ComponentsViewManagerEvaluatorImpl,
    pushHandler: PushHandlerImpl,
    private val getCommsAlertAvailabilityUseCase: GetCommsAlertAvailabilityUseCase,
    private val getCurrentOrdersUseCase: GetCurrentOrdersUseCase,
    private val getCurrentOrdersV2UseCase: GetCurrentOrdersV2UseCase,
    userDataRepository: UserDataRepositoryImpl,
    private val eventDispatcher: EventDispatcher,
    private val mapEventDispatcher: MapEventDispatcher,
    private val appProperties: AppProperties,
) : OrderStatusViewModel(), OrderStatusNotificationListener, OrderStatusEventListener {
    /**
     * Each Impl parameter is re-exposed through its interface type, so the members of this class
     * only reach the interface API of these objects.
     */
    private val sendTipRepository: SendTipRepository = sendTipRepository
    private val orderStatusTrackingHandler: OrderStatusTrackingHandler = orderStatusTrackingHandler
    private val timerCounter: TimerCounter = timerCounter
    private val osEmbeddedRepository: OsEmbeddedRepository = osEmbeddedRepository
    private val componentsViewManagerEvaluator: ComponentsViewManagerEvaluator = componentsViewManagerEvaluator
    private val pushHandler: PushHandler = pushHandler
    private val userDataRepository: UserDataRepository = userDataRepository

    /**
     * Stays null until initializeEvents runs; attachTemplateViewManager returns without binding
     * while it is null.
     */
    private var actionHandlerList: List<ActionHandler>? = null
    /**
     * Kept so that cancelSubscription can cancel a push registration that is still running.
     */
    private var activePushNotificationJob: Job? = null
    private var currentRefreshConfiguration: Long? = null
    /**
     * Has three states: null means undecided, and the first fetch fixes it to whether that
     * response carried a Double Ya context. It then stays fixed until cancelSubscription resets
     * it, so a later response without the context can still count as a Double Ya order.
     */
    private var hadDoubleYaContext: Boolean? = null
    /**
     * Decides between FirstLoad and Refresh in getOrderStatusV2; a successful load sets it and
     * cancelSubscription clears it.
     */
    private var hasLoadedData: Boolean = false
    /**
     * While true, SERVICE_ERROR and no-internet responses leave the screen as it is.
     * setSuspensionState sets it and refreshOrderStatus clears it.
     */
    private var hasRefreshedProactively: Boolean = false
    /**
     * Read by setTabs, where true makes it clear the bottom sheet's top components in place.
     */
    private var hasRemoveTopComponents: Boolean = false
    /**
     * Mirrors the last alert state given to showAlertView; while true, loads skip the alert
     * availability check.
     */
    private var hasShowAlert: Boolean = false
    /**
     * Recomputed by updateTemplateType on every load, so a state is only published again when the
     * template actually changes.
     */
    private var hasTemplateTypeChanged: Boolean = false
    /**
     * Blocks a second getOrderStatusV2 call while a load coroutine is running; the finally block
     * of that coroutine releases it.
     */
    private var inFlight: Boolean = false
    /**
     * Set by a Double Ya segment tap so repeated taps are ignored until the load they started
     * ends.
     */
    private var isOrderTransition: Boolean = false
    /**
     * True after FLOATING, PICKUP or TABS pages and false after VENDOR pages. It decides whether
     * refresh errors appear inline and whether map failures are reported.
     */
    private var isOwnDeliveryType: Boolean = false
    private var isTimerRunning: Boolean = false
    /**
     * Holds the latest load coroutine so a Double Ya switch can cancel it before starting the next
     * load.
     */
    private var loadJob: Job? = null
    private var mainBrokerViewModel: MainBrokerViewModel? = null
    /**
     * Zero until setOrderId is called; each load may replace it with the id that the Double Ya
     * resolution chose.
     */
    private var orderId: Long = 0L
    private var orderStatusEventsViewModel: OrderStatusEventsViewModel? = null
    /**
     * Null at start, so the first load always counts as a template change.
     */
    private var orderStatusTemplateType: OrderStatusTemplateType? = null
    /**
     * Reused across loads while its concrete type fits the template; otherwise it is released and
     * replaced. cancelSubscription drops it.
     */
    private var orderStatusTemplateViewManager: OrderStatusTemplateViewManager? = null
    /**
     * Ids of the linked Double Ya orders, set from the page context and cleared by any response
     * handled without the context.
     */
    private var primaryOrderId: Long? = null
    private var secondaryOrderId: Long? = null
    /**
     * Once a current-orders call returns a non-empty list this becomes true, and from then on
     * refreshOrderStatus reloads the carousel too.
     */
    private var shouldRefreshCarousel: Boolean = false
    /**
     * Records which current-orders endpoint ran last, so refreshOrderStatus repeats the same one.
     */
    private var useV2Endpoint: Boolean = false
    private var pageType: String = "LARGE"
    private var origin: String = ""
    /**
     * Keeps the last non-empty toast message; an empty message leaves it unchanged.
     */
    private var toastMessage: String = ""
    /**
     * Holds the last animation token and whether it differed from the token before it.
     */
    private var backgroundMapInfo: Pair<String?, Boolean> = Pair(null, false)
    private var hasLoadedPage: AtomicBoolean = AtomicBoolean(false)
    private val _showLoadingView = MutableLiveData<Boolean>()
    private val _closeScreen = MutableLiveData<Boolean>()
    private val _expandBottomSheet = MutableLiveData<Boolean>()
    private val _orderState = MutableLiveData<OrderStatusState>()
    private val _toolbarInfo = MutableLiveData<Pair<String?, Boolean>>()
    private val _navigateToDeepLink = MutableLiveData<Pair<String?, Boolean>>()
    private val _bottomSheetHeight = MutableLiveData<Int>()
    private val _showDisableChatModal = MutableLiveData<Boolean>()
    private val _showMapOverlay = MutableLiveData<Float>()
    private val _orderStatusViewState = MutableLiveData<OrderStatusState>()
    private val _orderStatusFragmentViewState = MutableLiveData<OrderStatusFragmentViewState>()
    private val _showToastMessage = MutableLiveData<Map<String, Any>>()
    private val _shareOrderStatusUrl = MutableLiveData<String>()
    private val _publishEventResult = MutableLiveData<OrderStatusState>()
    private val _shareButtonTapped = MutableLiveData<Map<String, Any>>()
    private val _tabIndexTapped = MutableLiveData<Pair<Int, Boolean>>()
    private val _stopPerformanceTrace = MutableLiveData<Boolean>()
    private val _loadOrderStatusMap = MutableLiveData<Boolean>()
    private val _componentsEvaluationResult = MutableLiveData<OrderStatusEvent.ComponentsEvaluated>()
    private val _tabsComponentsEvaluationResult = MutableLiveData<OrderStatusEvent.TabsEvaluated>()
    private val _backgroundMapAnimationToken = MutableLiveData<Pair<String?, Boolean>>()
    private val _showAlertView = MutableLiveData<AlertViewState>()
    /**
     * Starts at tab 0; tab evaluation results and segmentedTap actions update it.
     */
    private val _selectedTab = MutableStateFlow(0)
    /**
     * Stays null until an inline failure is shown; hasLoadedContent treats any non-null value as
     * loaded content.
     */
    private val _viewState = MutableStateFlow<OrderStatusFragmentViewState?>(null)

    /**
     * In initializers the constructor parameter shadows the property of the same name, so this
     * starts the parameter object, which is the same instance the property holds.
     */
    init {
        timerCounter.start()
    }

    /**
     * Created eagerly; cancelTimer drops it and startTimer recreates it.
     */
    private var timer: Timer? = Timer()
    /**
     * Makes subscribeOrderStatusEventBus run once; cancelSubscription cancels the job but leaves
     * this flag true.
     */
    private var hasSubscribed = false
    private var eventBusJob: Job? = null
    private var eventBusCoreJob: Job? = null
    private var eventBusNewEventJob: Job? = null

    /**
     * This block comes after the job fields are declared, so their null initializers run first and
     * do not overwrite the jobs that the subscribe calls assign.
     */
    init {
        subscribeOrderStatusEventBus()
        subscribeToCoreEventBus()
        eventDispatcher.register(this)
    }

    private fun subscribeOrderStatusEventBus() {
        if (!hasSubscribed) {
            hasSubscribed = true
            eventBusJob = viewModelScope.launch {
                orderStatusEventBus.subscribe(this@OrderStatusViewModelImpl)
            }
        }
    }

    /**
     * Each subscription gets its own coroutine in viewModelScope, so each can be cancelled on its
     * own, and all of them end when the scope is cleared.
     */
    private fun subscribeToCoreEventBus() {
        eventBusCoreJob = viewModelScope.launch {
            orderStatusEventBus.subscribeToCoreEvents(this@OrderStatusViewModelImpl)
        }
        eventBusNewEventJob = viewModelScope.launch {
            orderStatusEventBus.subscribeToNewEvents(this@OrderStatusViewModelImpl)
        }
    }

    /**
     * Maps the page's template type onto the UI. Error types choose the Double Ya failure page
     * when isDoubleYa is true. Rendering types pass the root component to the template manager and
     * publish a new screen state only when the template changed. For example, a second FLOATING
     * page re-renders components but does not publish Floating again.
     */
    private fun handleOrderStateChanged(event: OrderStatusPage, refreshOrderStatus: Boolean, isDoubleYa: Boolean) {
        when (event.templateType) {
            OrderStatusTemplateType.SERVICE_ERROR -> {
                // On a refresh, or after a proactive refresh, a service error keeps the current
                // screen instead of replacing it with an error page; because of this guard, the
                // calls inside always pass false.
                if (!hasRefreshedProactively && !refreshOrderStatus) {
                    if (isDoubleYa) {
                        showErrorPage(OrderStatusPageType.DOUBLE_YA_FAILURE_STATE_PAGE.value, refreshOrderStatus)
                    } else {
                        showErrorPage(OrderStatusPageType.FAILURE_STATE_PAGE.value, refreshOrderStatus)
                    }
                }
            }
            // The no-internet page has no Double Ya variant and always asks for the full error
            // page.
            OrderStatusTemplateType.ERROR_NO_INTERNET_CONNECTION -> {
                if (!hasRefreshedProactively && !refreshOrderStatus) {
                    showErrorPage(OrderStatusPageType.NO_INTERNET_CONNECTION_PAGE.value, false)
                }
            }
            // Unknown page types show an error even during a refresh. With a refresh on an
            // own-delivery page, showErrorPage turns this into the inline failure state.
            OrderStatusTemplateType.UNKNOWN_PAGE_TYPE -> {
                if (isDoubleYa) {
                    showErrorPage(OrderStatusPageType.DOUBLE_YA_FAILURE_STATE_PAGE.value, refreshOrderStatus)
                } else {
                    showErrorPage(OrderStatusPageType.FAILURE_STATE_PAGE.value, refreshOrderStatus)
                }
                OrderStatusErrorReporter.reportFailure(
                    "Received unknown page type",
                    "ORDER_TRACKING_ALCHEMIST_PAGE_TYPE_FAILED",
                    mapOf("order_id" to orderId),
                    reportHandlerInterface
                )
            }
            OrderStatusTemplateType.UNKNOWN_CONTEXT -> {
                if (isDoubleYa) {
                    showErrorPage(OrderStatusPageType.DOUBLE_YA_FAILURE_STATE_PAGE.value, refreshOrderStatus)
                } else {
                    showErrorPage(OrderStatusPageType.FAILURE_STATE_PAGE.value, refreshOrderStatus)
                }
                OrderStatusErrorReporter.reportFailure(
                    "Failed to parse Alchemist page context",
                    "ORDER_TRACKING_ALCHEMIST_CONTEXT_FAILED",
                    mapOf("order_id" to orderId),
                    reportHandlerInterface
                )
            }
            // Web-backed pages publish their state only when the template changed, so refreshing
            // the same web page does not rebuild it.
            OrderStatusTemplateType.COMPLETED,
            OrderStatusTemplateType.CANCELED_WEBVIEW,
            OrderStatusTemplateType.WEBVIEW -> {
                if (hasTemplateTypeChanged) {
                    _orderStatusViewState.m(OrderStatusState.WebPage(event))
                }
            }
            // Map info and isOwnDeliveryType are updated even when the page has no root component;
            // rendering, tabs and the state change need one.
            OrderStatusTemplateType.FLOATING,
            OrderStatusTemplateType.PICKUP -> {
                event.rootComponent?.let {
                    handleRootComponent(event, it, refreshOrderStatus)
                    setTabs(event.pageContext)
                    if (hasTemplateTypeChanged) {
                        _orderStatusViewState.m(OrderStatusState.Floating)
                    }
                }
                setBackgroundMapInfo(event.pageContext?.mapInfo)
                isOwnDeliveryType = true
            }
            // Vendor pages set up neither tabs nor background map info.
            OrderStatusTemplateType.VENDOR -> {
                event.rootComponent?.let {
                    handleRootComponent(event, it, refreshOrderStatus)
                    if (hasTemplateTypeChanged) {
                        _orderStatusViewState.m(OrderStatusState.Vendor)
                    }
                }
                isOwnDeliveryType = false
            }
            OrderStatusTemplateType.TABS -> {
                event.rootComponent?.let {
                    handleRootComponent(event, it, refreshOrderStatus)
                    setTabs(event.pageContext)
                    if (hasTemplateTypeChanged) {
                        _orderStatusViewState.m(OrderStatusState.Tabs)
                    }
                }
                setBackgroundMapInfo(event.pageContext?.mapInfo)
                isOwnDeliveryType = true
            }
        }
    }

    private fun setToolbarInfo(hasTabs: Boolean, url: String?) {
        _toolbarInfo.m(Pair(url, hasTabs))
    }

    // Tracking events are sent as "loaded" only on the first load, and always as "updated".
    private fun trackComponents(rootComponent: RootComponent?, isFirstLoad: Boolean) {
        // A null root component or a null event list skips tracking entirely, the first load
        // included.
        val events = rootComponent?.trackingEvents ?: return
        if (isFirstLoad) {
            orderStatusTrackingHandler.trackLoadedEvents(events, origin)
        }
        orderStatusTrackingHandler.trackUpdatedEvents(events)
    }

    /**
     * Any one of the three signals counts. After cancelSubscription clears both flags, a failure
     * already placed in _viewState still makes the next load a refresh.
     */
    private fun hasLoadedContent(): Boolean =
        hasLoadedData || hasLoadedPage.get() || _viewState.value != null

    /**
     * Only a true result shows the alert; a false result leaves hasShowAlert false, so the next
     * load asks again.
     */
    private suspend fun isAlertAvailable() {
        if (getCommsAlertAvailabilityUseCase.execute()) {
            showAlertView(AlertViewState(true, null))
        }
    }

    /**
     * Example: null to FLOATING sets the flag to true; a later FLOATING to FLOATING sets it to
     * false; FLOATING to VENDOR sets it to true again.
     */
    private fun updateTemplateType(templateType: OrderStatusTemplateType) {
        if (orderStatusTemplateType != templateType) {
            orderStatusTemplateType = templateType
            hasTemplateTypeChanged = true
        } else {
            hasTemplateTypeChanged = false
        }
    }

    // For Double Ya orders, resolves which of the linked orders should be shown.
    private suspend fun fetchPossiblyRedirectedOrder(targetOrderId: Long, origin: String): Pair<OrderStatusPage, Long> {
        // The first request always goes to the requested id; a second request happens only in the
        // sibling case below.
        val rawResult = orderStatusServiceUseCase.execute(targetOrderId, origin)
        val type = rawResult.templateType
        val doubleYaCtx = rawResult.pageContext?.doubleYa
        // Only the first response decides whether this screen is treated as a Double Ya order.
        if (hadDoubleYaContext == null) {
            hadDoubleYaContext = doubleYaCtx != null
        }

        if (doubleYaCtx != null) {
            // Order ids come as strings; one that does not parse as a number becomes null.
            val pId = doubleYaCtx.primaryOrder.orderId.toLongOrNull()
            val sId = doubleYaCtx.secondaryOrder.orderId.toLongOrNull()

            primaryOrderId = pId
            secondaryOrderId = sId

            // With primary 10 and secondary 20, a target of 10 or 20 keeps the target, and a
            // target of 30 picks 10; a null primary keeps the target.
            val selectedId = if (pId != null && targetOrderId != pId && (sId == null || targetOrderId != sId)) {
                pId
            } else {
                targetOrderId
            }
            return Pair(rawResult, selectedId)
        }

        // Reached when an earlier response had the Double Ya context and this one lacks it;
        // primaryOrderId and secondaryOrderId are still set only if the previous response carried
        // the context.
        if (hadDoubleYaContext == true) {
            // Errors and finished orders are returned unchanged instead of jumping to the sibling
            // order.
            val isTerminalError = when (type) {
                OrderStatusTemplateType.SERVICE_ERROR,
                OrderStatusTemplateType.ERROR_NO_INTERNET_CONNECTION,
                OrderStatusTemplateType.UNKNOWN_PAGE_TYPE,
                OrderStatusTemplateType.UNKNOWN_CONTEXT,
                OrderStatusTemplateType.COMPLETED,
                OrderStatusTemplateType.CANCELED_WEBVIEW -> true
                else -> false
            }

            if (!isTerminalError) {
                // Example: ids 10 and 20 with target 10 give sibling 20, whose page is fetched and
                // returned with id 20.
                val sibling = sequenceOf(primaryOrderId, secondaryOrderId)
                    .filterNotNull()
                    .firstOrNull { it != targetOrderId }

                if (sibling != null) {
                    val siblingResult = orderStatusServiceUseCase.execute(sibling, origin)
                    // The ids are cleared after the switch, so a later load cannot bounce back to
                    // the first order.
                    primaryOrderId = null
                    secondaryOrderId = null
                    return Pair(siblingResult, sibling)
                }
            }
        }

        // Reached for responses without context, terminal types or a missing sibling; the linked
        // ids are cleared and the requested page is returned.
        primaryOrderId = null
        secondaryOrderId = null
        return Pair(rawResult, targetOrderId)
    }

    /**
     * Has the same effect as publishEventComponent.
     */
    fun onPublishEventComponent(event: OrderStatusEvent.PublishEvent) {
        _publishEventResult.m(event.result)
    }

    /**
     * Binding needs all three values from initializeEvents. handleRootComponent calls this only
     * when it creates a manager, so a manager created earlier stays unbound until this runs again.
     */
    fun attachTemplateViewManager() {
        val vm = mainBrokerViewModel ?: return
        val handlers = actionHandlerList ?: return
        val eventsVm = orderStatusEventsViewModel ?: return
        orderStatusTemplateViewManager?.bind(vm, handlers, eventsVm)
    }

    override fun publishEventComponent(event: OrderStatusEvent.PublishEvent) {
        _publishEventResult.m(event.result)
    }

    /**
     * The report is sent only while the app property enables it.
     */
    fun fetchCurrentOrdersFailure() {
        if (appProperties.isCurrentOrdersErrorReportEnabled()) {
            OrderStatusErrorReporter.reportFailure(
                "ORDER_TRACKING_GET_CURRENT_ORDERS_FAILED",
                "Current orders failed to be fetched",
                mapOf("order_id" to orderId),
                reportHandlerInterface
            )
        }
    }

    /**
     * Example: stored token A and new token A give (A, false); new token B gives (B, true). A null
     * mapInfo leaves everything unchanged.
     */
    fun setBackgroundMapInfo(mapInfo: MapInfo?) {
        mapInfo?.let {
            val changed = backgroundMapInfo.first != it.animationToken
            backgroundMapInfo = Pair(it.animationToken, changed)
            _backgroundMapAnimationToken.m(backgroundMapInfo)
        }
    }

    /**
     * Only a refresh on an own-delivery page shows the inline failure state, which is also
     * mirrored into _viewState. Every other case gets a full error page. The loading view is
     * hidden in both cases.
     */
    fun showErrorPage(pageType: String, refreshOrderStatus: Boolean) {
        if (refreshOrderStatus && this.isOwnDeliveryType) {
            val state = OrderStatusFragmentViewState.Failure
            _orderStatusFragmentViewState.m(state)
            _viewState.value = state
        } else {
            _orderStatusViewState.m(OrderStatusState.ErrorPage(pageType))
        }
        setLoadingScreen(false)
    }

    override fun refreshComponents() {
        _componentsEvaluationResult.o(null)
        _tabsComponentsEvaluationResult.o(null)
    }

    override fun refreshMap() {
        _loadOrderStatusMap.m(true)
    }

    override fun getMapAnimationToken(): MutableLiveData<Pair<String?, Boolean>> = _backgroundMapAnimationToken

    override fun getBottomSheetHeight(): MutableLiveData<Int> = _bottomSheetHeight

    override fun getCloseScreen(): MutableLiveData<Boolean> = _closeScreen

    override fun getComponentsEvaluationResult(): MutableLiveData<OrderStatusEvent.ComponentsEvaluated> =
        _componentsEvaluationResult

    override fun getShouldExpandBottomSheet(): MutableLiveData<Boolean> = _expandBottomSheet

    override fun getMapInfo(): MutableLiveData<Boolean> = _loadOrderStatusMap

    override fun getNavigateToDeeplink(): MutableLiveData<Pair<String?, Boolean>> = _navigateToDeepLink

    override fun getOrderStatusFragmentViewState(): MutableLiveData<OrderStatusFragmentViewState> =
        _orderStatusFragmentViewState

    /**
     * Returns at once while a load is running. The load type is fixed before launching. Inside the
     * coroutine the order is resolved, orderId is updated, the template type is compared, the page
     * is handled and tracked, the loaded flags are set, and the alert is checked. Exceptions from
     * the fetch are not caught; finally only resets the transition and in-flight flags, on
     * success, failure or cancellation.
     */
    override fun getOrderStatusV2() {
        if (inFlight) {
            return
        }
        orderStatusNotificationHandler.subscribe(this)
        val loadType = if (!hasLoadedData) OrderStatusLoadType.FirstLoad else OrderStatusLoadType.Refresh
        loadJob = viewModelScope.launch(Dispatchers.Main) {
            inFlight = true
            // Example: the first call is FirstLoad, so isRefresh is false, error pages may show
            // and loaded tracking is sent. Later calls after content exists are refreshes.
            val isRefresh = loadType == OrderStatusLoadType.Refresh && hasLoadedContent()
            try {
                val (page, resolvedOrderId) = fetchPossiblyRedirectedOrder(orderId, origin)
                // orderId is replaced before the page is handled, so error reports and later loads
                // use the resolved id.
                orderId = resolvedOrderId
                // Must run before handleOrderStateChanged, which reads hasTemplateTypeChanged.
                updateTemplateType(page.templateType)
                handleOrderStateChanged(page, isRefresh, hadDoubleYaContext == true)
                trackComponents(page.rootComponent, !isRefresh)
                hasLoadedData = true
                hasLoadedPage.set(true)
                if (!hasShowAlert) {
                    isAlertAvailable()
                }
            } finally {
                isOrderTransition = false
                inFlight = false
            }
        }
    }

    override fun getOrderStatusMutableLiveData(): MutableLiveData<OrderStatusState> = _orderStatusViewState

    override fun getOrigin(): String = origin

    override fun getPublishEventResult(): MutableLiveData<OrderStatusState> = _publishEventResult

    override fun getSelectedTab(): MutableStateFlow<Int> = _selectedTab

    override fun getShareButtonTapped(): MutableLiveData<Map<String, Any>> = _shareButtonTapped

    override fun getShareOrderStatusUrl(): MutableLiveData<String> = _shareOrderStatusUrl

    override fun getShowAlertView(): MutableLiveData<AlertViewState> = _showAlertView

    override fun onComponentAction(event: OrderStatusEvent.ComponentAction) {
        handleComponentEvent(event)
    }

    override fun getShowLoadingView(): MutableLiveData<Boolean> = _showLoadingView

    override fun getShowToastMessage(): MutableLiveData<Map<String, Any>> = _showToastMessage

    /**
     * The event is ignored; the false refresh flag always leads to the full failure page.
     */
    override fun showEventError(event: OrderStatusEvent) {
        showErrorPage(OrderStatusPageType.FAILURE_STATE_PAGE.value, false)
    }

    override fun getStopPerformanceTrace(): MutableLiveData<Boolean> = _stopPerformanceTrace

    override fun getTabsComponentsEvaluationResult(): MutableLiveData<OrderStatusEvent.TabsEvaluated> =
        _tabsComponentsEvaluationResult

    override fun getToolbarInfo(): MutableLiveData<Pair<String?, Boolean>> = _toolbarInfo

    override fun getViewState(): MutableStateFlow<OrderStatusFragmentViewState?> = _viewState

    /**
     * Does nothing until initializeEvents has supplied the events view model.
     */
    override fun updateTabPosition(tabPosition: Int, trigger: String) {
        orderStatusEventsViewModel?.onTabSelected(tabPosition, trigger)
    }

    /**
     * A cancelled java.util.Timer cannot schedule again, so the field is nulled and startTimer
     * creates a new one.
     */
    override fun cancelTimer() {
        timer?.cancel()
        isTimerRunning = false
        timer = null
    }

    /**
     * Only creates a timer when none exists; it schedules nothing.
     */
    override fun startTimer() {
        if (timer == null) {
            timer = Timer()
        }
    }

    override fun reportComponentFailure(componentIds: List<String>) {
        // All failed component ids are joined into one statuses value and reported as a partial
        // error.
        val statuses = OrderStatusErrorReporter.joinComponentIds(componentIds)
        OrderStatusErrorReporter.reportError(
            "ORDER_TRACKING_COMPONENT_FAILED",
            "Component failed to be created",
            mapOf("statuses" to statuses),
            ErrorType.PARTIAL,
            reportHandlerInterface
        )
    }

    override fun reportMapFailure() {
        // Map failures count only for own-delivery templates, which are the ones that set
        // background map info.
        if (isOwnDeliveryType) {
            OrderStatusErrorReporter.reportFailure(
                "ORDER_TRACKING_MAP_FAILED",
                "Map failed to be rendered",
                mapOf("order_id" to orderId),
                reportHandlerInterface
            )
        }
    }

    override fun closeScreen() {
        _closeScreen.m(true)
    }

    override fun showMapOverlay(opacity: Float) {
        _showMapOverlay.m(opacity)
    }

    override fun onTabsComponentsEvaluationResult(event: OrderStatusEvent.TabsEvaluated) {
        // The selected index is stored before the result is published, so observers of the result
        // find the matching tab in _selectedTab.
        _selectedTab.value = event.tabsState.selectedIndex
        _tabsComponentsEvaluationResult.m(event)
    }

    /**
     * Cancels the bus and push jobs, drops the template manager, unregisters from the dispatcher
     * and resets the load and Double Ya state, so the next load counts as a first load and decides
     * Double Ya again. orderId, the template type and hasSubscribed are kept.
     */
    override fun cancelSubscription() {
        eventBusJob?.cancel()
        eventBusCoreJob?.cancel()
        eventBusNewEventJob?.cancel()
        eventBusJob = null
        eventBusCoreJob = null
        eventBusNewEventJob = null
        orderStatusTemplateViewManager = null
        hasLoadedData = false
        hasLoadedPage.set(false)
        activePushNotificationJob?.cancel()
        activePushNotificationJob = null
        eventDispatcher.unregister()
        hadDoubleYaContext = null
        primaryOrderId = null
        secondaryOrderId = null
    }

    override fun registerToPushNotifications() {
        // Runs on the IO dispatcher; the job is stored so cancelSubscription can stop it.
        activePushNotificationJob = viewModelScope.launch(Dispatchers.IO) { pushHandler.register() }
    }

    /**
     * For each rendering template, the current manager is reused when its concrete type fits the
     * template and the scoped-manager flag. Otherwise the old one is released, a new one is
     * created and bound, and then the root component is rendered with that template's refresh
     * keys. Other template types do nothing.
     */
    fun handleRootComponent(event: OrderStatusPage, component: RootComponent, refreshOrderStatus: Boolean) {
        when (event.templateType) {
            OrderStatusTemplateType.FLOATING,
            OrderStatusTemplateType.PICKUP -> {
                if (TemplateViewManagerFlags.isScopedManagerEnabled()) {
                    // The type check keeps one manager across refreshes; changing the template or
                    // the flag replaces it.
                    if (orderStatusTemplateViewManager !is OrderStatusFloatingScopedViewManagerImpl) {
                        // The old manager is released before the reference is overwritten, because
                        // nothing else holds it afterwards.
                        orderStatusTemplateViewManager?.release()
                        orderStatusTemplateViewManager = OrderStatusFloatingScopedViewManagerImpl(
                            osEmbeddedRepository,
                            componentsViewManagerEvaluator,
                            eventDispatcher,
                            viewModelScope,
                            reportHandlerInterface
                        )
                        attachTemplateViewManager()
                    }
                } else if (orderStatusTemplateViewManager !is OrderStatusFloatingViewManagerImpl) {
                    orderStatusTemplateViewManager?.release()
                    orderStatusTemplateViewManager = OrderStatusFloatingViewManagerImpl(
                        osEmbeddedRepository,
                        componentsViewManagerEvaluator,
                        eventDispatcher
                    )
                    attachTemplateViewManager()
                }
                orderStatusTemplateViewManager?.let {
                    // Floating and pickup keys come from bottomSheetInfo, with empty lists when it
                    // or a list is absent.
                    val keysToRefresh = KeysToRefresh(
                        specificIds = event.pageContext?.bottomSheetInfo?.componentIds ?: emptyList(),
                        bottomSheetComponents = event.pageContext?.bottomSheetInfo?.bottomSheetComponents ?: emptyList(),
                        serverDrivenComponents = event.pageContext?.bottomSheetInfo?.topComponents ?: emptyList()
                    )
                    it.render(component, refreshOrderStatus, keysToRefresh, null)
                }
            }
            OrderStatusTemplateType.VENDOR -> {
                if (TemplateViewManagerFlags.isScopedManagerEnabled()) {
                    if (orderStatusTemplateViewManager !is OrderStatusVendorScopedViewManagerImpl) {
                        orderStatusTemplateViewManager?.release()
                        orderStatusTemplateViewManager = OrderStatusVendorScopedViewManagerImpl(
                            osEmbeddedRepository,
                            componentsViewManagerEvaluator,
                            eventDispatcher,
                            viewModelScope,
                            reportHandlerInterface
                        )
                        attachTemplateViewManager()
                    }
                } else if (orderStatusTemplateViewManager !is OrderStatusVendorViewManagerImpl) {
                    orderStatusTemplateViewManager?.release()
                    orderStatusTemplateViewManager = OrderStatusVendorViewManagerImpl(
                        osEmbeddedRepository,
                        componentsViewManagerEvaluator,
                        eventDispatcher
                    )
                    attachTemplateViewManager()
                }
                orderStatusTemplateViewManager?.let {
                    // A vendor page refreshes every component id of the root component.
                    it.render(
                        component,
                        refreshOrderStatus,
                        KeysToRefresh(specificIds = component.components.map { item -> item.id }),
                        null
                    )
                }
            }
            OrderStatusTemplateType.TABS -> {
                if (TemplateViewManagerFlags.isScopedManagerEnabled()) {
                    if (orderStatusTemplateViewManager !is OrderStatusTabsScopedViewManagerImpl) {
                        orderStatusTemplateViewManager?.release()
                        orderStatusTemplateViewManager = OrderStatusTabsScopedViewManagerImpl(
                            osEmbeddedRepository,
                            componentsViewManagerEvaluator,
                            eventDispatcher,
                            viewModelScope,
                            reportHandlerInterface
                        )
                        attachTemplateViewManager()
                    }
                } else if (orderStatusTemplateViewManager !is OrderStatusTabsViewManagerImpl) {
                    orderStatusTemplateViewManager?.release()
                    orderStatusTemplateViewManager = OrderStatusTabsViewManagerImpl(
                        osEmbeddedRepository,
                        componentsViewManagerEvaluator,
                        eventDispatcher
                    )
                    attachTemplateViewManager()
                }
                // Without bottom sheet or tabs info the method returns after creating the manager,
                // so nothing is rendered for this page.
                val bottomSheetInfo = event.pageContext?.bottomSheetInfo ?: return
                val tabsInfo = bottomSheetInfo.tabs ?: return
                // Maps each tab id to its component id; a repeated tab id keeps the last
                // component.
                val tabsChildrenInfo = mutableMapOf<String, String>().apply {
                    tabsInfo.children.forEach { put(it.tabId, it.componentId) }
                }
                orderStatusTemplateViewManager?.let {
                    val keysToRefresh = KeysToRefresh(
                        bottomSheetComponents = bottomSheetInfo.bottomSheetComponents,
                        serverDrivenComponents = bottomSheetInfo.topComponents,
                        screenData = tabsChildrenInfo
                    )
                    it.render(
                        component,
                        refreshOrderStatus,
                        keysToRefresh,
                        TabsComponent(tabsInfo.tabIds, tabsInfo.componentIds, tabsInfo.selectedIndex, tabsInfo.selectedTab)
                    )
                }
            }
            else -> {}
        }
    }

    override fun sendBottomSheetState(isExpanded: Boolean) {
        orderStatusTrackingHandler.trackBottomSheetState(orderId.toString(), isExpanded)
    }

    /**
     * Publishes Loading right away, then fetches the current orders for the user's id on the IO
     * dispatcher. Any Throwable, like an empty or null list, ends in NoCurrentOrders.
     */
    fun getCurrentOrders() {
        useV2Endpoint = false
        _orderState.m(OrderStatusState.Loading)
        orderStatusNotificationHandler.subscribe(this)
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val userId = userDataRepository.getUserId()
                val currentOrders = getCurrentOrdersUseCase.execute(userId)
                if (!currentOrders.isNullOrEmpty()) {
                    shouldRefreshCarousel = true
                    _orderState.m(OrderStatusState.CurrentOrders(currentOrders))
                } else {
                    _orderState.m(OrderStatusState.NoCurrentOrders)
                }
            } catch (exception: Throwable) {
                _orderState.m(OrderStatusState.NoCurrentOrders)
            }
        }
    }

    /**
     * Only stores the values; an existing manager is bound when attachTemplateViewManager runs
     * next.
     */
    override fun initializeEvents(
        mainBrokerViewModel: MainBrokerViewModel,
        actionHandlerList: ArrayList<ActionHandler>?,
        orderStatusEventsViewModel: OrderStatusEventsViewModel
    ) {
        this.mainBrokerViewModel = mainBrokerViewModel
        this.actionHandlerList = actionHandlerList
        this.orderStatusEventsViewModel = orderStatusEventsViewModel
    }

    /**
     * Works like getCurrentOrders but uses the V2 use case, which needs no user id.
     */
    fun getCurrentOrdersV2() {
        useV2Endpoint = true
        _orderState.m(OrderStatusState.Loading)
        orderStatusNotificationHandler.subscribe(this)
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val currentOrders = getCurrentOrdersV2UseCase.execute()
                if (!currentOrders.isNullOrEmpty()) {
                    shouldRefreshCarousel = true
                    _orderState.m(OrderStatusState.CurrentOrdersV2(currentOrders))
                } else {
                    _orderState.m(OrderStatusState.NoCurrentOrders)
                }
            } catch (exception: Throwable) {
                _orderState.m(OrderStatusState.NoCurrentOrders)
            }
        }
    }

    override fun setSuspensionState(hasRefreshedProactively: Boolean) {
        this.hasRefreshedProactively = hasRefreshedProactively
    }

    fun getOrderId(): Long = orderId

    /**
     * A later load may overwrite this id with the one chosen by the Double Ya resolution.
     */
    override fun setOrderId(orderId: Long) {
        this.orderId = orderId
    }

    fun getOrderState(): MutableLiveData<OrderStatusState> = _orderState

    override fun setOrigin(origin: String) {
        this.origin = origin
    }

    fun getPageType(): String = pageType

    override fun onComponentsEvaluationResult(event: OrderStatusEvent.ComponentsEvaluated) {
        _componentsEvaluationResult.m(event)
    }

    override fun setPageType(pageType: String) {
        this.pageType = pageType
    }

    /**
     * Showing an alert also collapses the bottom sheet. hasShowAlert follows the state, so hiding
     * the alert lets loads check availability again.
     */
    fun showAlertView(alertViewState: AlertViewState) {
        _showAlertView.m(alertViewState)
        if (alertViewState.shouldShowAlert) {
            _expandBottomSheet.m(false)
        }
        hasShowAlert = alertViewState.shouldShowAlert
    }

    override fun onShowToast(event: OrderStatusEvent.ShowToast) {
        handleToastEvent(event)
    }

    override fun shareOrderStatus(params: Map<String, Any?>?, theme: FenixTheme?) {
        // The share URL is requested on the main dispatcher and published when it arrives.
        viewModelScope.launch(Dispatchers.Main) {
            val url = deeplinkServiceRouter.getShareUrl(params, theme)
            _shareOrderStatusUrl.m(url)
        }
    }

    /**
     * Publishes the sheet height and expands or collapses the sheet only when the key differs from
     * the last state in BottomSheetStateHolder. Example: last state X with expandKey X gives null,
     * while expandKey Y stores Y and gives true. An expand key takes priority over a collapse key.
     */
    fun setTabs(pageContext: PageContext?) {
        pageContext?.let { context ->
            context.bottomSheetInfo?.let {
                // handleOrderStateChanged renders before calling setTabs, so clearing the top
                // components here does not affect the render that just ran.
                if (hasRemoveTopComponents) it.topComponents.clear() else TemplateViewManagerFlags.keepTopComponents()
                _bottomSheetHeight.m(it.height)
                val expand = it.expandKey
                val collapse = it.collapseKey
                if (!expand.isNullOrEmpty()) {
                    if (BottomSheetStateHolder.getLastState() != expand) {
                        BottomSheetStateHolder.setLastState(expand)
                        _expandBottomSheet.m(true)
                    } else {
                        _expandBottomSheet.m(null)
                    }
                } else if (collapse != null) {
                    if (BottomSheetStateHolder.getLastState() != collapse) {
                        BottomSheetStateHolder.setLastState(collapse)
                        _expandBottomSheet.m(false)
                    } else {
                        _expandBottomSheet.m(null)
                    }
                }
            }
        }
    }

    /**
     * Clearing the proactive flag lets error pages appear again during this load. The carousel
     * reloads with the endpoint it used last.
     */
    override fun refreshOrderStatus() {
        hasRefreshedProactively = false
        getOrderStatusV2()
        if (shouldRefreshCarousel) {
            _orderState.m(OrderStatusState.Loading)
            if (useV2Endpoint) getCurrentOrdersV2() else getCurrentOrders()
        }
    }

    override fun setLoadingScreen(show: Boolean) {
        _showLoadingView.m(show)
    }

    /**
     * Dispatches on the action name; unknown names are ignored.
     */
    fun handleComponentEvent(event: OrderStatusEvent.ComponentAction) {
        when (event.name) {
            "orderStatusClose" -> closeScreen()
            "orderStatusShare" -> _shareButtonTapped.m(event.params)
            "doubleYaSegmentedTap" -> {
                if (isOrderTransition) return
                isOrderTransition = true
                val currentId = orderId
                // With primary 10 and secondary 20, current 10 targets 20, current 20 targets 10,
                // and any other id targets 10.
                val target = when {
                    primaryOrderId != null && currentId == primaryOrderId -> secondaryOrderId
                    secondaryOrderId != null && currentId == secondaryOrderId -> primaryOrderId
                    else -> primaryOrderId
                }
                if (target != null && target != orderId) {
                    // The pending load is cancelled first, so its result cannot overwrite the
                    // newly selected order. inFlight is released here as well, because the
                    // cancelled job clears it only later, so the new request is not dropped.
                    loadJob?.cancel()
                    inFlight = false
                    orderId = target
                    // The map is told about the new order before its page is requested.
                    mapEventDispatcher.onOrderChanged(target)
                    getOrderStatusV2()
                }
            }
            "segmentedTap" -> {
                // A selectedSegment that is not an Int leaves the tab unchanged.
                val selected = event.params["selectedSegment"] as? Int
                if (selected != null) {
                    _selectedTab.value = selected
                }
            }
            "tipsConfirmed" -> confirmTip(event.params)
            else -> {}
        }
    }

    /**
     * The callbacks default to doing nothing, and the only call here passes neither.
     */
    private fun confirmTip(
        tipsParams: Map<String, Any>,
        onSuccess: () -> Unit = {},
        onError: () -> Unit = {}
    ) {
        viewModelScope.launch {
            if (sendTipRepository.sendTip(tipsParams)) onSuccess() else onError()
        }
    }

    /**
     * A new non-empty message replaces the stored one, and the order status reloads in either
     * case.
     */
    fun handleToastEvent(event: OrderStatusEvent.ShowToast) {
        if (event.message.isNotEmpty()) toastMessage = event.message
        getOrderStatusV2()
    }
}
