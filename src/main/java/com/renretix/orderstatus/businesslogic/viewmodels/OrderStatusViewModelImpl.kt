package com.renretix.orderstatus.businesslogic.viewmodels

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renretix.alchemist.bus.EventBus
import com.renretix.alchemist.lite.component.data.LiteComponentEvent
import com.renretix.alchemist.lite.model.BEComponent
import com.renretix.alchemist.lite.model.BrokerLoadResponse
import com.renretix.commons.properties.AppProperties
import com.renretix.commons.util.functions.launchTask
import com.renretix.models.errors.KnowErrors
import com.renretix.models.errors.ServiceError
import com.renretix.models.session.interfaces.UserDataRepository
import com.renretix.orderstatus.R
import com.renretix.orderstatus.bdui.repositories.OrderStatusComponentsRepository
import com.renretix.orderstatus.businesslogic.tracking.ClickLocation
import com.renretix.orderstatus.businesslogic.tracking.ModalType
import com.renretix.orderstatus.businesslogic.tracking.OrderStatusTrackingHandler
import com.renretix.orderstatus.extensions.getOrderDate
import com.renretix.orderstatus.extensions.getOrderStatusTime
import com.renretix.orderstatus.extensions.getVendorPhone
import com.renretix.orderstatus.extensions.isAddressActionComponentEnabled
import com.renretix.orderstatus.extensions.isCancelOrderComponentEnabled
import com.renretix.orderstatus.extensions.isChatComponentEnabled
import com.renretix.orderstatus.extensions.isChatEnabled
import com.renretix.orderstatus.extensions.isCourierVertical
import com.renretix.orderstatus.extensions.isDismissableMessageEnabled
import com.renretix.orderstatus.extensions.isOnlineHelpComponentEnabled
import com.renretix.orderstatus.extensions.isOrderDetailComponentEnabled
import com.renretix.orderstatus.extensions.isProgressBarComponentEnabled
import com.renretix.orderstatus.services.dtos.DialogData
import com.renretix.orderstatus.services.dtos.OrderStatusResponse
import com.renretix.orderstatus.services.dtos.WrapperSectionInfoData
import com.renretix.orderstatus.services.repositories.order.OrderRepository
import com.renretix.orderstatus.services.repositories.order.ShareOrderStatusRepository
import com.renretix.orderstatus.utils.enums.OrderState
import com.renretix.orderstatus.utils.enums.OrderStatusScreenType
import com.renretix.orderstatus.utils.helper.OrderStatusFragmentViewState
import com.renretix.orderstatus.utils.helper.OrderStatusViewState
import com.renretix.orderstatus.utils.helper.TimerCounter
import com.renretix.orderstatus.view.uimodels.CanceledScreenConverter
import com.renretix.orderstatus.view.uimodels.CanceledScreenUi
import com.renretix.orderstatus.view.uimodels.Chat
import com.renretix.orderstatus.view.uimodels.OrderStateData
import com.renretix.orderstatus.view.uimodels.OrderTimeLine
import com.renretix.orderstatus.view.uimodels.ScreenInfoUi
import com.renretix.orderstatus.view.uimodels.Section
import kotlinx.coroutines.ExperimentalCoroutinesApi

/**
 * The order status screen's view model, shared by the screen and its fragments (map, form,
 * canceled and error screens, delivery notes): loads the order among the user's current orders,
 * tells the screen which content to show (the form, the canceled screen or an error), drives the
 * server-driven components' visibility and tracks what the user does.
 */
@ExperimentalCoroutinesApi
class OrderStatusViewModelImpl(
    private val context: Context,
    orderStatusComponentsRepository: OrderStatusComponentsRepository,
    private val eventBus: EventBus,
    private val orderRepository: OrderRepository,
    private val shareOrderStatusRepository: ShareOrderStatusRepository,
    private val userDataRepository: UserDataRepository,
    private val orderStatusTrackingHandler: OrderStatusTrackingHandler,
    private val canceledScreenConverter: CanceledScreenConverter,
    private val timerCounter: TimerCounter,
) : OrderStatusViewModel(orderStatusComponentsRepository, eventBus) {

    override var isCollapsedSheet: Boolean = true
    override var hasLoadedData: Boolean = false
    override var orderId: Long = 0L
    override var orderStatusResponse: OrderStatusResponse? = null
    override var origin: String = ""
    override var isSheetForm: Boolean = true
    override var orderDetailWebURL: String? = null
    override var orderCompletedURL: String? = null

    /** The components whose events are already followed (each is followed once). */
    private val subscribedComponents = mutableSetOf<String>()

    /** While false (no connection on the map), the sheet's actions are ignored. */
    private var bottomSheetComponentsEnabled = true

    private val _isCourierType = MutableLiveData<Boolean>()
    override val isCourierType: LiveData<Boolean> get() = _isCourierType
    private val _bottomSheetTittle = MutableLiveData<String>()
    override val bottomSheetTittle: LiveData<String> get() = _bottomSheetTittle
    private val _closeScreen = MutableLiveData<Boolean>()
    override val closeScreen: LiveData<Boolean> get() = _closeScreen
    private val _screenInfoUi = MutableLiveData<ScreenInfoUi>()
    override val screenInfoUi: LiveData<ScreenInfoUi> get() = _screenInfoUi
    private val _showLoadingView = MutableLiveData<Boolean>()
    override val showLoadingView: LiveData<Boolean> get() = _showLoadingView
    private val _showErrorDialog = MutableLiveData<Boolean>()
    override val showErrorDialog: LiveData<Boolean> get() = _showErrorDialog
    override val alchemistComponent: LiveData<BrokerLoadResponse> get() = components
    private val _orderStatusViewState = MutableLiveData<OrderStatusViewState>()
    override val orderStatusViewState: LiveData<OrderStatusViewState> get() = _orderStatusViewState
    private val _showBottomSheetToolbar = MutableLiveData<Boolean>()
    override val showBottomSheetToolbar: LiveData<Boolean> get() = _showBottomSheetToolbar
    private val _showNotes = MutableLiveData<Long>()
    override val showNotes: LiveData<Long> get() = _showNotes
    private val _canceledScreenUi = MutableLiveData<CanceledScreenUi>()
    override val canceledScreenUi: LiveData<CanceledScreenUi> get() = _canceledScreenUi
    private val _showOrderDeliveryNotesResult = MutableLiveData<Boolean>()
    override val showOrderDeliveryNotesResult: LiveData<Boolean> get() = _showOrderDeliveryNotesResult
    private val _chatData = MutableLiveData<Chat>()
    override val chatData: LiveData<Chat> get() = _chatData
    private val _orderDetailComponentVisibility = MutableLiveData<Boolean>()
    override val orderDetailComponentVisibility: LiveData<Boolean> get() = _orderDetailComponentVisibility
    private val _onlineHelpComponentVisibility = MutableLiveData<Boolean>()
    override val onlineHelpComponentVisibility: LiveData<Boolean> get() = _onlineHelpComponentVisibility
    private val _cancelOrderComponentVisibility = MutableLiveData<Boolean>()
    override val cancelOrderComponentVisibility: LiveData<Boolean> get() = _cancelOrderComponentVisibility
    private val _chatComponentVisibility = MutableLiveData<Boolean>()
    override val chatComponentVisibility: LiveData<Boolean> get() = _chatComponentVisibility
    private val _addressActionComponentVisibility = MutableLiveData<Boolean>()
    override val addressActionComponentVisibility: LiveData<Boolean> get() = _addressActionComponentVisibility
    private val _dismissMessageComponentVisibility = MutableLiveData<Boolean>()
    override val dismissMessageComponentVisibility: LiveData<Boolean> get() = _dismissMessageComponentVisibility
    private val _progressBarComponentVisibility = MutableLiveData<Boolean>()
    override val progressBarComponentVisibility: LiveData<Boolean> get() = _progressBarComponentVisibility
    private val _dismissMessage = MutableLiveData<Boolean>()
    override val dismissMessage: LiveData<Boolean> get() = _dismissMessage
    private val _shareLocation = MutableLiveData<String>()
    override val shareLocation: LiveData<String> get() = _shareLocation
    private val _showChatCard = MutableLiveData<Boolean>()
    override val showChatCard: LiveData<Boolean> get() = _showChatCard
    private val _showOrderDeliveryNotesMessage = MutableLiveData<Boolean>()
    override val showOrderDeliveryNotesMessage: LiveData<Boolean> get() = _showOrderDeliveryNotesMessage
    private val _navigateToDeepLink = MutableLiveData<Pair<String, Boolean>>()
    override val navigateToDeepLink: LiveData<Pair<String, Boolean>> get() = _navigateToDeepLink
    private val _orderStateData = MutableLiveData<OrderStateData>()
    override val orderStateData: LiveData<OrderStateData> get() = _orderStateData
    private val _showStepsArrow = MutableLiveData<Boolean>()
    override val showStepsArrow: LiveData<Boolean> get() = _showStepsArrow
    private val _showOrderDelayIncidentMessage = MutableLiveData<String>()
    override val showOrderDelayIncidentMessage: LiveData<String> get() = _showOrderDelayIncidentMessage
    private val _actionData = MutableLiveData<WrapperSectionInfoData>()
    override val actionData: LiveData<WrapperSectionInfoData> get() = _actionData
    private val _orderStatusFragmentViewState = MutableLiveData<OrderStatusFragmentViewState>()
    override val orderStatusFragmentViewState: LiveData<OrderStatusFragmentViewState> get() = _orderStatusFragmentViewState
    private val _showDeliveryInfo = MutableLiveData<Boolean>()
    override val showDeliveryInfo: LiveData<Boolean> get() = _showDeliveryInfo
    private val _showDeliveryInfoDialog = MutableLiveData<DialogData>()
    override val showDeliveryInfoDialog: LiveData<DialogData> get() = _showDeliveryInfoDialog
    private val _deliveryInfoData = MutableLiveData<Section>()
    override val deliveryInfoData: LiveData<Section> get() = _deliveryInfoData
    private val _secondCell = MutableLiveData<Section>()
    override val secondCell: LiveData<Section> get() = _secondCell
    private val _thirdCell = MutableLiveData<Section>()
    override val thirdCell: LiveData<Section> get() = _thirdCell
    private val _orderTimeLine = MutableLiveData<OrderTimeLine>()
    override val orderTimeLine: LiveData<OrderTimeLine> get() = _orderTimeLine
    private val _showDisableChatModal = MutableLiveData<Boolean>()
    override val showDisableChatModal: LiveData<Boolean> get() = _showDisableChatModal
    private val _sectionHelpClick = MutableLiveData<Long>()
    override val sectionHelpClick: LiveData<Long> get() = _sectionHelpClick

    /**
     * Loads the order among the user's current orders: an order in progress shows the form (its
     * components and their local fallbacks), a cancelled one the canceled screen, and an order
     * that is no longer there or a failed call the error screen.
     */
    override fun getOrderStatus() {
        _showLoadingView.value = true
        // The time on the screen counts from the first load; a refresh doesn't restart it.
        if (!timerCounter.isRunning()) timerCounter.onDidBecomeActive()
        launchTask(exceptionHandler = { handleOrderStatusFailureState(it.message.orEmpty()) }) {
            orderRepository.getOrderStatus(userDataRepository.getUserId(), orderId, onError = ::onOrderStatusError) {
                onOrderStatusLoaded(it)
            }
        }
    }

    private fun onOrderStatusLoaded(response: OrderStatusResponse?) {
        if (response == null) {
            handleOrderStatusFailureState(context.getString(R.string.order_status_service_error_description))
            return
        }
        val firstLoad = !hasLoadedData
        orderStatusResponse = response
        hasLoadedData = true
        _showLoadingView.postValue(false)
        _isCourierType.postValue(response.isCourierVertical())
        _bottomSheetTittle.postValue(response.vendor?.name.orEmpty())
        if (response.state == OrderState.ABORTED.value) {
            _canceledScreenUi.postValue(canceledScreenConverter.getCanceledScreenUi(response))
            _orderStatusViewState.postValue(
                OrderStatusViewState.LoadOrderStatusError(OrderStatusScreenType.CANCELED_ORDER_CONTROL)
            )
            return
        }
        _orderDetailComponentVisibility.postValue(response.isOrderDetailComponentEnabled())
        _onlineHelpComponentVisibility.postValue(response.isOnlineHelpComponentEnabled())
        _cancelOrderComponentVisibility.postValue(response.isCancelOrderComponentEnabled())
        _chatComponentVisibility.postValue(response.isChatComponentEnabled())
        _addressActionComponentVisibility.postValue(response.isAddressActionComponentEnabled())
        _dismissMessageComponentVisibility.postValue(response.isDismissableMessageEnabled())
        _progressBarComponentVisibility.postValue(response.isProgressBarComponentEnabled())
        _showChatCard.postValue(response.isChatEnabled())
        loadAlchemistComponents(response.components)
        _orderStatusFragmentViewState.postValue(OrderStatusFragmentViewState.Loaded)
        if (firstLoad) {
            orderStatusTrackingHandler.sendOrderStatusLoadedEvent(response, origin)
            _orderStatusViewState.postValue(OrderStatusViewState.LoadOrderStatusForm)
        } else {
            _orderStatusViewState.postValue(OrderStatusViewState.UpdateOrderStatus)
        }
    }

    private fun onOrderStatusError(error: ServiceError) {
        val screenType = if (error.internalCode == KnowErrors.APP_UNAVAILABLE_CONNECTION) {
            OrderStatusScreenType.SCREEN_TYPE_NO_INTERNET_CONNECTION
        } else {
            OrderStatusScreenType.SCREEN_TYPE_NO_ORDER_STATUS_SERVICE
        }
        showErrorScreen(screenType)
    }

    override fun handleOrderStatusFailureState(errorMessage: String) {
        orderStatusTrackingHandler.sendEventError(origin)
        showErrorScreen(OrderStatusScreenType.SCREEN_TYPE_NO_ORDER_STATUS_SERVICE)
    }

    private fun showErrorScreen(screenType: OrderStatusScreenType) {
        orderStatusTrackingHandler.sendOrderStatusFailed(orderId, screenType)
        _screenInfoUi.postValue(
            if (screenType == OrderStatusScreenType.SCREEN_TYPE_NO_INTERNET_CONNECTION) {
                ScreenInfoUi(
                    title = context.getString(R.string.order_status_connect_to_internet_toolbar_title),
                    subtitle = context.getString(R.string.order_status_connect_to_internet_title),
                    description = context.getString(R.string.order_status_connect_to_internet_description),
                )
            } else {
                ScreenInfoUi(
                    title = context.getString(R.string.order_status_order_in_progress),
                    subtitle = context.getString(R.string.order_status_service_error_title),
                    description = context.getString(R.string.order_status_service_error_description),
                )
            }
        )
        _showLoadingView.postValue(false)
        _orderStatusFragmentViewState.postValue(OrderStatusFragmentViewState.Failure)
        _orderStatusViewState.postValue(OrderStatusViewState.LoadOrderStatusError(screenType))
    }

    override fun refreshOrderStatus() = getOrderStatus()

    override fun setOnSectionInfoClick(action: Section.Action) {
        if (!bottomSheetComponentsEnabled) return
        val response = orderStatusResponse ?: return
        if (action == Section.Action.PHONE) {
            orderStatusTrackingHandler.sendEventClickCall(response)
        }
        _actionData.value = WrapperSectionInfoData(
            action = action,
            orderId = orderId,
            orderState = response.state,
            orderStatusTime = response.getOrderStatusTime(),
            phoneMarketPlace = response.getVendorPhone(),
            shopName = response.vendor?.name,
            businessType = response.business,
            orderDate = response.getOrderDate(),
            username = response.user?.firstName,
        )
    }

    override fun onDeliveryCardClicked(title: String, description: String, showImage: Boolean) {
        if (!bottomSheetComponentsEnabled) return
        trackModalLoaded(ModalType.MEANING)
        _showDeliveryInfoDialog.value = DialogData(title, description, showImage)
    }

    /** Shows the order's server-driven components (an empty or missing list shows none). */
    override fun loadAlchemistComponents(components: List<BEComponent>?) {
        broker.handleUpdatedResults(components.orEmpty()) { result -> showComponents(result) }
    }

    override fun onFinishOrderStatus() {
        orderStatusTrackingHandler.sendOrderStatusCloseEvent(orderStatusResponse, timerCounter.getTotalElapsedTime())
        _closeScreen.value = true
    }

    override fun onCloseClicked() = onFinishOrderStatus()

    /** Shares the order's status: the link to follow it goes to the screen's share sheet. */
    override fun onShareIconClicked(appProperties: AppProperties) {
        trackShareOrderStatusClicked()
        launchTask {
            shareOrderStatusRepository.getShareOrderStatusUrl(orderId.toString())?.shareUrl?.let {
                _shareLocation.postValue(it)
            }
        }
    }

    override fun trackShareOrderStatusSent(sharingMethod: String) {
        orderStatusTrackingHandler.sendOrderStatusShareSent(orderStatusResponse, sharingMethod)
    }

    override fun trackCloseMap() {
        orderStatusTrackingHandler.setUpViewMapCloseEvent(orderStatusResponse)
    }

    /** Opens the rider chat when the order offers it; otherwise tells the user it is off. */
    override fun handleChatSection() {
        if (!bottomSheetComponentsEnabled) return
        if (orderStatusResponse?.isChatEnabled() == true) {
            _orderStatusFragmentViewState.value = OrderStatusFragmentViewState.ShowChat
        } else {
            _showDisableChatModal.value = true
        }
    }

    override fun collapseBottomSheet() {
        isCollapsedSheet = true
        hideBottomSheetToolbar()
    }

    override fun onScreenToBackground() {
        orderStatusTrackingHandler.sendOrderStatusBackgroundedEvent(orderStatusResponse, timerCounter.getElapsedTimeInterval())
    }

    override fun enableBottomSheetComponents(isEnable: Boolean) {
        bottomSheetComponentsEnabled = isEnable
    }

    override fun showBottomSheetToolbar() {
        _showBottomSheetToolbar.value = true
    }

    override fun hideBottomSheetToolbar() {
        _showBottomSheetToolbar.value = false
    }

    /** The sheet's toolbar shows once the sheet is pulled over the map, the steps' arrow while it is down. */
    override fun onSheetSlide(slideOffset: Float) {
        if (slideOffset >= TOOLBAR_SLIDE_OFFSET) showBottomSheetToolbar() else hideBottomSheetToolbar()
        showStepArrow(slideOffset < TOOLBAR_SLIDE_OFFSET)
    }

    override fun trackCollapsedState() {
        isCollapsedSheet = true
        orderStatusTrackingHandler.sendOrderStatusCollapsed(orderStatusResponse)
    }

    override fun trackExpandedState() {
        isCollapsedSheet = false
        orderStatusTrackingHandler.sendOrderStatusExpanded(orderStatusResponse)
    }

    override fun showStepArrow(showArrow: Boolean) {
        _showStepsArrow.value = showArrow
    }

    override fun trackShareOrderStatusClicked() {
        orderStatusTrackingHandler.sendOrderStatusShareClicked(orderStatusResponse)
    }

    override fun showLoadingView(show: Boolean) {
        _showLoadingView.value = show
    }

    override fun showNotesMessage(visible: Boolean) {
        _showOrderDeliveryNotesMessage.value = visible
    }

    override fun deliveryNotesUpdated(successful: Boolean) {
        _showOrderDeliveryNotesResult.value = successful
    }

    override fun onCompletedOrderLoaded() {
        _showLoadingView.value = false
    }

    override fun onCanceledOrderLoaded() {
        orderStatusTrackingHandler.sendCancellationLoaded(orderStatusResponse, origin)
    }

    /** The canceled screen's main button: its deeplink (the reorder) when it has one, else close. */
    override fun onCanceledPrimaryButtonClick() {
        val action = _canceledScreenUi.value?.primaryButton?.action
        if (action.isNullOrEmpty() || action == CLOSE_ACTION) {
            orderStatusTrackingHandler.sendCancellationClosed(orderStatusResponse)
            _closeScreen.value = true
        } else {
            orderStatusTrackingHandler.sendCancellationReorderClicked(orderStatusResponse, origin)
            _navigateToDeepLink.value = Pair(action, true)
        }
    }

    override fun onCanceledSecondaryButtonClick() {
        orderStatusTrackingHandler.sendCancellationClosed(orderStatusResponse)
        _closeScreen.value = true
    }

    override fun setModalClosed() {
        orderStatusTrackingHandler.sendModalClosed(ModalType.INFO, ClickLocation.BUTTON)
        _dismissMessage.value = true
    }

    override fun showErrorDialog() {
        _showErrorDialog.value = true
    }

    override fun trackDeliveryNotesClicked() {
        orderStatusTrackingHandler.sendDeliveryNotesClicked(orderId, orderStatusResponse?.deliveryAt?.to)
        _showNotes.value = orderId
    }

    override fun trackOrderCompletedClosed() {
        orderStatusTrackingHandler.sendOrderCompletedClosed(
            orderId.toString(),
            orderStatusResponse?.vendor?.id?.toString(),
            orderStatusResponse?.business,
        )
    }

    override fun trackModalLoaded(modalType: ModalType) {
        orderStatusTrackingHandler.sendModalLoaded(modalType)
    }

    /** The map is ready: the sheet's content replaces the loading view. */
    override fun showSheetContent() {
        _showLoadingView.value = false
        _orderStatusViewState.value = OrderStatusViewState.LoadOrderStatusBottomSheet
    }

    override fun onOnlineHelpClick() {
        orderStatusTrackingHandler.sendOnlineHelpClickedEvent(orderStatusResponse)
        _sectionHelpClick.value = orderId
    }

    /**
     * The events the component and its children publish are tracked, and one that carries a deeplink opens it.
     */
    override fun subscribeEvent(component: BEComponent) {
        fun ids(of: BEComponent): List<String> = of.eventsList.map { it.id } + of.children.orEmpty().flatMap(::ids)
        val ids = ids(component).toSet()
        if (ids.isEmpty() || !subscribedComponents.add(component.id)) return
        eventBus.receive(LiteComponentEvent::class, viewModelScope) { event ->
            if (event.id in ids) {
                orderStatusTrackingHandler.sendAlchemistTrackingEvent(event.id, event.properties.orEmpty())
                (event.properties?.get(DEEPLINK_PROPERTY) as? String)?.let {
                    _navigateToDeepLink.postValue(Pair(it, false))
                }
            }
        }
    }

    private companion object {
        const val TOOLBAR_SLIDE_OFFSET = 0.9f
        const val CLOSE_ACTION = "close_action"
        const val DEEPLINK_PROPERTY = "deeplink"
    }
}
