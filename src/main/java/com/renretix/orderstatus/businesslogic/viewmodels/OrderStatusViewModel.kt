/*
 * Declares the contract for the order status screen's view model without implementing any of it.
 * It builds on AlchemistLiteViewModel, typed to OrderStatusComponentsRepository, and passes the
 * repository and event bus to it. A subclass supplies three things: mutable screen state as plain
 * properties, read-only LiveData streams that the view observes, and handler methods that the view
 * calls for user actions, sheet movement and tracking.
 */
package com.renretix.orderstatus.businesslogic.viewmodels

import androidx.lifecycle.LiveData
import com.renretix.alchemist.bus.EventBus
import com.renretix.alchemist.lite.component.viewmodel.AlchemistLiteViewModel
import com.renretix.alchemist.lite.model.BEComponent
import com.renretix.alchemist.lite.model.BrokerLoadResponse
import com.renretix.commons.properties.AppProperties
import com.renretix.orderstatus.bdui.repositories.OrderStatusComponentsRepository
import com.renretix.orderstatus.businesslogic.tracking.ModalType
import com.renretix.orderstatus.services.dtos.DialogData
import com.renretix.orderstatus.services.dtos.OrderStatusResponse
import com.renretix.orderstatus.services.dtos.WrapperSectionInfoData
import com.renretix.orderstatus.utils.helper.OrderStatusFragmentViewState
import com.renretix.orderstatus.utils.helper.OrderStatusViewState
import com.renretix.orderstatus.view.uimodels.CanceledScreenUi
import com.renretix.orderstatus.view.uimodels.Chat
import com.renretix.orderstatus.view.uimodels.OrderStateData
import com.renretix.orderstatus.view.uimodels.OrderTimeLine
import com.renretix.orderstatus.view.uimodels.ScreenInfoUi
import com.renretix.orderstatus.view.uimodels.Section
import kotlinx.coroutines.ExperimentalCoroutinesApi

/**
 * Annotating the class with ExperimentalCoroutinesApi carries that opt-in requirement to its
 * users, so subclasses and callers must opt in as well.
 */
@ExperimentalCoroutinesApi
abstract class OrderStatusViewModel(
    orderStatusComponentsRepository: OrderStatusComponentsRepository,
    eventBus: EventBus
) : AlchemistLiteViewModel<OrderStatusComponentsRepository>(orderStatusComponentsRepository, eventBus) {

    /**
     * These are plain vars, not LiveData, so writing to them notifies no observer, and readers see
     * only the current value.
     */
    abstract var isCollapsedSheet: Boolean
    abstract var hasLoadedData: Boolean
    abstract var orderId: Long
    /**
     * Nullable, so every reader must handle the case where no response is held.
     */
    abstract var orderStatusResponse: OrderStatusResponse?
    abstract var origin: String
    abstract var isSheetForm: Boolean
    /**
     * Both URLs are nullable and must be checked before use.
     */
    abstract var orderDetailWebURL: String?
    abstract var orderCompletedURL: String?

    abstract val isCourierType: LiveData<Boolean>
    /**
     * Only LiveData is exposed, so the view can observe these streams but cannot push values into
     * them; only an implementation can.
     */
    abstract val bottomSheetTittle: LiveData<String>
    abstract val closeScreen: LiveData<Boolean>
    abstract val screenInfoUi: LiveData<ScreenInfoUi>
    abstract val showLoadingView: LiveData<Boolean>
    abstract val showErrorDialog: LiveData<Boolean>
    abstract val alchemistComponent: LiveData<BrokerLoadResponse>
    abstract val orderStatusViewState: LiveData<OrderStatusViewState>
    abstract val showBottomSheetToolbar: LiveData<Boolean>
    /**
     * Unlike most outputs here, this stream emits a Long with each event rather than a flag.
     */
    abstract val showNotes: LiveData<Long>

    abstract val canceledScreenUi: LiveData<CanceledScreenUi>
    abstract val showOrderDeliveryNotesResult: LiveData<Boolean>
    abstract val chatData: LiveData<Chat>
    /**
     * Each component gets its own Boolean stream, so its visibility can change without touching
     * the others.
     */
    abstract val orderDetailComponentVisibility: LiveData<Boolean>
    abstract val onlineHelpComponentVisibility: LiveData<Boolean>
    abstract val cancelOrderComponentVisibility: LiveData<Boolean>
    abstract val chatComponentVisibility: LiveData<Boolean>
    abstract val addressActionComponentVisibility: LiveData<Boolean>
    abstract val dismissMessageComponentVisibility: LiveData<Boolean>
    abstract val progressBarComponentVisibility: LiveData<Boolean>
    abstract val dismissMessage: LiveData<Boolean>
    abstract val shareLocation: LiveData<String>
    abstract val showChatCard: LiveData<Boolean>
    abstract val showOrderDeliveryNotesMessage: LiveData<Boolean>
    /**
     * Each emission pairs a String with a Boolean, which the implementation and its observer must
     * interpret the same way.
     */
    abstract val navigateToDeepLink: LiveData<Pair<String, Boolean>>
    abstract val orderStateData: LiveData<OrderStateData>
    abstract val showStepsArrow: LiveData<Boolean>
    /**
     * This stream emits a String rather than a Boolean, so the observer gets text to show, not
     * just a signal.
     */
    abstract val showOrderDelayIncidentMessage: LiveData<String>
    abstract val actionData: LiveData<WrapperSectionInfoData>
    abstract val orderStatusFragmentViewState: LiveData<OrderStatusFragmentViewState>
    abstract val showDeliveryInfo: LiveData<Boolean>
    abstract val showDeliveryInfoDialog: LiveData<DialogData>
    abstract val deliveryInfoData: LiveData<Section>
    abstract val secondCell: LiveData<Section>
    abstract val thirdCell: LiveData<Section>
    abstract val orderTimeLine: LiveData<OrderTimeLine>
    abstract val showDisableChatModal: LiveData<Boolean>
    abstract val sectionHelpClick: LiveData<Long>

    abstract fun handleOrderStatusFailureState(errorMessage: String)

    /**
     * Only the signatures are fixed here; call order and side effects depend entirely on the
     * implementation.
     */
    abstract fun setOnSectionInfoClick(action: Section.Action)
    abstract fun refreshOrderStatus()
    abstract fun onDeliveryCardClicked(title: String, description: String, showImage: Boolean)
    abstract fun getOrderStatus()
    /**
     * The list is nullable, so an implementation must accept null as well as an empty list.
     */
    abstract fun loadAlchemistComponents(components: List<BEComponent>?)
    abstract fun onFinishOrderStatus()
    abstract fun onCloseClicked()
    /**
     * Takes AppProperties as an argument instead of holding it, so the caller supplies it on each
     * call.
     */
    abstract fun onShareIconClicked(appProperties: AppProperties)
    abstract fun trackShareOrderStatusSent(sharingMethod: String)
    abstract fun trackCloseMap()
    abstract fun handleChatSection()
    abstract fun collapseBottomSheet()
    abstract fun onScreenToBackground()
    abstract fun enableBottomSheetComponents(isEnable: Boolean)
    /**
     * This function and the showBottomSheetToolbar property share a name; Kotlin tells them apart
     * by call syntax.
     */
    abstract fun showBottomSheetToolbar()
    abstract fun hideBottomSheetToolbar()
    /**
     * This contract places no range on slideOffset; any bounds come from the caller.
     */
    abstract fun onSheetSlide(slideOffset: Float)
    abstract fun trackCollapsedState()
    abstract fun trackExpandedState()
    abstract fun showStepArrow(showArrow: Boolean)
    abstract fun trackShareOrderStatusClicked()
    /**
     * A call with an argument reaches this function, while the bare name reads the LiveData
     * property of the same name.
     */
    abstract fun showLoadingView(show: Boolean)
    abstract fun showNotesMessage(visible: Boolean)
    abstract fun deliveryNotesUpdated(successful: Boolean)
    abstract fun onCompletedOrderLoaded()
    abstract fun onCanceledOrderLoaded()
    abstract fun onCanceledPrimaryButtonClick()
    abstract fun onCanceledSecondaryButtonClick()
    abstract fun setModalClosed()
    /**
     * Takes no argument, unlike the showErrorDialog LiveData, which carries a Boolean.
     */
    abstract fun showErrorDialog()
    abstract fun trackDeliveryNotesClicked()
    abstract fun trackOrderCompletedClosed()
    abstract fun trackModalLoaded(modalType: ModalType)
    abstract fun showSheetContent()
    abstract fun onOnlineHelpClick()
    /**
     * Takes a single BEComponent, so a list from loadAlchemistComponents would need one call per
     * component.
     */
    abstract fun subscribeEvent(component: BEComponent)
}
