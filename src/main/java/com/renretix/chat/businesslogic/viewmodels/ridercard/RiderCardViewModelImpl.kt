package com.renretix.chat.businesslogic.viewmodels.ridercard

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.taltedex.customerchat.data.chat.common.model.UserInfo
import com.renretix.chat.data.model.domain.BundleCardInfo
import com.renretix.chat.data.model.domain.BundleEventChatLoaded
import com.renretix.chat.data.model.domain.ChannelInfo
import com.renretix.chat.data.model.domain.ChatInfo
import com.renretix.chat.data.model.domain.UserChatInfo
import com.renretix.chat.data.model.domain.UserDomain
import com.renretix.chat.data.usecase.chat.ConnectUser
import com.renretix.chat.data.usecase.chat.DisconnectUser
import com.renretix.chat.data.usecase.chat.GetUnreadMessagesCount
import com.renretix.chat.data.usecase.chat.RegisterPushNotification
import com.renretix.chat.data.usecase.event.ChatTrackingHandler
import com.renretix.chat.data.usecase.event.QrTrackingHandler
import com.renretix.chat.data.usecase.event.TimeCounter
import com.renretix.chat.extensions.channelId
import com.renretix.chat.extensions.chatToken
import com.renretix.chat.extensions.customerId
import com.renretix.chat.extensions.isChatEnable
import com.renretix.chat.extensions.isQrPayEnable
import com.renretix.chat.extensions.orderDate
import com.renretix.chat.extensions.orderInProgress
import com.renretix.chat.extensions.promisedDeliveryTime
import com.renretix.chat.extensions.riderName
import com.renretix.chat.extensions.timeDiffOrderTimeMax
import com.renretix.chat.extensions.userName
import com.renretix.chat.extensions.vendorId
import com.renretix.chat.extensions.vendorName
import com.renretix.chat.services.dtos.ChatInfoResponse
import com.renretix.chat.services.dtos.OrderResponse
import com.renretix.chat.services.repositories.chat.ChatRepository
import com.renretix.chat.services.repositories.flag.FlagsRepository
import com.renretix.chat.utils.bundleEventOpenDHChat
import com.renretix.chat.utils.getQuickMessagesList
import com.renretix.chat.utils.logServiceFailed
import com.renretix.chat.utils.updateToolbarTitle
import com.renretix.chat.view.customview.CustomView
import com.renretix.commons.util.extensions.toIso8601Date
import com.renretix.commons.util.extensions.toNotNullable
import com.renretix.commons.util.functions.DispatcherType
import com.renretix.commons.util.functions.launchTaskViewModel
import com.renretix.logger.businesslogic.report.ReportHandlerInterface
import com.renretix.models.extensions.empty
import com.renretix.models.location.repositories.LocationDataRepository
import java.util.Date

/**
 * The rider card of an order in progress: fetches the order and its chat info, connects the user
 * to the rider chat when the order offers it, keeps the unread count and the QR, chat and map
 * actions' visibility, and emits the chat to open, the map or the QR scanner to show.
 */
internal class RiderCardViewModelImpl(
    private val connectUser: ConnectUser,
    private val disconnectUser: DisconnectUser,
    private val getUnreadMessagesCount: GetUnreadMessagesCount,
    private val registerPushNotification: RegisterPushNotification,
    private val chatTrackingHandler: ChatTrackingHandler,
    private val qrTrackingHandler: QrTrackingHandler,
    private val timeCounter: TimeCounter,
    private val locationDataRepository: LocationDataRepository,
    private val chatRepository: ChatRepository,
    private val flagsRepository: FlagsRepository,
    private val reportHandler: ReportHandlerInterface
) : RiderCardViewModel() {

    override val unreadMessagesCountValue = MediatorLiveData<Int>()
    override val riderNameData = MutableLiveData<String>()
    override val startChat = MutableLiveData<BundleCardInfo>()
    override val showChatModal = MutableLiveData<Boolean>()
    override val startChatInit = MutableLiveData<Boolean>()
    override val showChatIcon = MutableLiveData<Boolean>()
    override val state = MutableLiveData<State>()
    override val chatDisabled = MutableLiveData<CustomView.Visibility>()
    override val mapDisabled = MutableLiveData<CustomView.Visibility>()
    override val qrDisabled = MutableLiveData<CustomView.Visibility>()
    override val showProgress = MediatorLiveData<Boolean>()
    override val showMap = MutableLiveData<Long>()
    override val showQrScanner = MutableLiveData<Boolean>()
    override val customerId = MutableLiveData<String>()
    override val channelToken = MutableLiveData<String>()
    override val businessType = MutableLiveData<String>()
    override val shopId = MutableLiveData<Long>()

    private var enabledChatIcon = false
    private var orderResponse: OrderResponse? = null
    private var orderId: Long = 0L
    private var isPushEnable = DEFAULT_PUSH_NOTIFICATION_ENABLED
    private var enableMapIcon = false
    private var enableChat = false
    private var connected = false
    private var riderName: String = String.empty()
    private var channelId: String = String.empty()
    private var chatToken: String = String.empty()
    private var chatUserId: String = String.empty()
    private var userId: String = String.empty()
    private var userName: String = String.empty()
    private val quickMessagesList = arrayListOf<String>()

    override fun setEnabledChatIcon(isEnabled: Boolean) {
        enabledChatIcon = isEnabled
    }

    override fun isEnabledChatIcon(): Boolean = enabledChatIcon

    /** The chat icon shows only while the chat flag is on. */
    override fun isChatEnable() {
        launchTaskViewModel(dispatcherType = DispatcherType.IO) {
            val enabled = flagsRepository.isChatEnable()
            setEnabledChatIcon(enabled)
            showChatIcon.postValue(enabled)
        }
    }

    override fun handleChatIconVisibility(enableChatIcon: Boolean) {
        showChatIcon.postValue(enableChatIcon)
    }

    override fun getOrderStatus(orderId: Long, enableMapIcon: Boolean, isPushEnabled: Int) {
        this.orderId = orderId
        this.enableMapIcon = enableMapIcon
        isPushEnable = isPushEnabled
        launchTaskViewModel(dispatcherType = DispatcherType.IO) {
            chatRepository.getOrderStatus(
                orderId,
                {
                    postConnectionFail()
                    logServiceFailed(reportHandler, orderId, "OS_CHAT", "Order Status response failed. OrderId: ")
                },
                {
                    orderResponse = this
                    setVariables(this)
                })
        }
    }

    override fun getChatInfo(orderId: Long) {
        this.orderId = orderId
        showProgress.postValue(true)
        launchTaskViewModel(dispatcherType = DispatcherType.IO) {
            chatRepository.getChatInfo(
                orderId,
                {
                    postConnectionFail()
                    logServiceFailed(reportHandler, orderId, "CHAT_SERVICE", "Chat Service Status response failed. OrderId: ")
                },
                { setChatData(this) })
        }
    }

    /**
     * Connects the user when the chat is shown and the order's chat is enabled; otherwise the chat
     * action is disabled and the connection counts as failed.
     */
    override fun initChat(showChatIcon: Boolean, enableMapIcon: Boolean) {
        mapDisabled.postValue(visibility(enableMapIcon))
        if (showChatIcon && enableChat) {
            chatDisabled.postValue(CustomView.Visibility.VISIBLE)
            connectDHChat()
        } else {
            chatDisabled.postValue(CustomView.Visibility.GONE)
            postConnectionFail()
        }
    }

    override fun startChatClick() {
        val chat = bundleCardInfo()
        if (connected && chat != null) {
            timeCounter.setChatOpen()
            chatTrackingHandler.chatOpened(
                bundleEventOpenDHChat(orderId, orderResponse, timeCounter, locationDataRepository, ORIGIN)
            )
            startChat.postValue(chat)
        } else {
            openDisableChatModal()
        }
    }

    override fun openDisableChatModal() {
        showChatModal.postValue(true)
    }

    override fun openMapClick() {
        chatTrackingHandler.onOpenMap()
        showMap.postValue(orderId)
    }

    override fun onQrPayClick(isEnabled: Boolean) {
        qrTrackingHandler.trackQrClicked(orderResponse)
        showQrScanner.postValue(isEnabled)
    }

    override fun disconnectDHChat() {
        if (!connected) return
        connected = false
        launchTaskViewModel(dispatcherType = DispatcherType.IO) {
            disconnectUser.discconectDHChat().await()
        }
    }

    private fun setVariables(order: OrderResponse) {
        shopId.postValue(order.vendorId)
        businessType.postValue(order.business)
        userName = order.userName
        userId = order.user?.id.toNotNullable().toString()
        qrDisabled.postValue(visibility(order.isQrPayEnable))
        if (riderName.isEmpty()) updateToolbarTitle(riderNameData, order.riderName)
    }

    private fun setChatData(chatData: ChatInfoResponse) {
        enableChat = chatData.isChatEnable
        startChatInit.postValue(enableChat)
        riderName = chatData.riderName
        channelId = chatData.channelId
        chatToken = chatData.chatToken
        chatUserId = chatData.customerId
        getQuickMessagesList(chatData.quickMessages, quickMessagesList)
        updateToolbarTitle(riderNameData, riderName)
        initChat(enabledChatIcon, enableMapIcon)
    }

    private fun connectDHChat() {
        launchTaskViewModel(dispatcherType = DispatcherType.IO) {
            val user = connectUser.connectDHUser(chatUserId, chatToken).await()
            if (user != null && user.errorConnectionMessage == null) {
                connected = true
                customerId.postValue(userId)
                channelToken.postValue(chatToken)
                if (isPushEnable == DEFAULT_PUSH_NOTIFICATION_ENABLED) registerPushNotification.registerDHChatPush().await()
                trackRiderChatLoaded()
                state.postValue(State.SUCCESSFUL_CONNECT)
                unreadMessagesCountValue.postValue(
                    getUnreadMessagesCount.getUnreadMessagesCount(UserInfo(chatUserId, chatToken, null), channelId).await()
                )
                showProgress.postValue(false)
            } else {
                postConnectionFail()
            }
        }
    }

    private fun postConnectionFail() {
        connected = false
        showProgress.postValue(false)
        unreadMessagesCountValue.postValue(NO_CHAT)
        state.postValue(State.CONNECTION_FAIL)
    }

    /** The chat to open: known only once the order and the chat info are both in. */
    private fun bundleCardInfo(): BundleCardInfo? {
        val order = orderResponse ?: return null
        if (channelId.isEmpty()) return null
        return BundleCardInfo(
            orderId,
            UserChatInfo(UserDomain(userName, userId), chatToken),
            ChatInfo(order.vendorName),
            ChannelInfo(channelId),
            ORIGIN,
            riderName,
            quickMessagesList
        )
    }

    private fun trackRiderChatLoaded() {
        val order = orderResponse
        chatTrackingHandler.onRiderChatLoaded(
            BundleEventChatLoaded(
                orderId = orderId,
                riderId = String.empty(),
                businessType = order?.business.orEmpty(),
                timestamp = Date().toIso8601Date(),
                shopId = order?.vendorId.toNotNullable(),
                orderInProgress = order?.orderInProgress.orEmpty(),
                orderDate = order?.orderDate.orEmpty(),
                promisedDeliveryTime = order?.promisedDeliveryTime.orEmpty(),
                timeDiffOrderTimeMax = order?.timeDiffOrderTimeMax.orEmpty(),
                locationAreaAddress = locationDataRepository.selectedArea?.id.toNotNullable(),
                notificationActive = isPushEnable
            )
        )
    }

    private fun visibility(visible: Boolean) =
        if (visible) CustomView.Visibility.VISIBLE else CustomView.Visibility.GONE

    companion object {
        private const val DEFAULT_PUSH_NOTIFICATION_ENABLED = 1
        private const val NO_CHAT = -1
        private const val ORIGIN = "order_status"
    }
}
