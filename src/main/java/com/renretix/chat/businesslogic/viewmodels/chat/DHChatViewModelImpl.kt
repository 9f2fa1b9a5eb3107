/*
 * Runs the chat entry flow for an order, with results published to the screen through LiveData via
 * postValue so background coroutines can write them. getOrderStatus stores the order response and
 * setVariables derives the shop, user and ChatInfo from it, while getChatInfo feeds the chat
 * settings into setChatData, which calls initChat. initChat connects the chat user when chat is
 * enabled; a good connection builds channel and user info, and postSuccessfulConnect emits a
 * BundleCardInfo and SUCCESSFUL_CONNECT. Mutable fields carry data between these steps. The chat
 * start is emitted only if the order data has been stored by the time the connection finishes.
 */
package com.renretix.chat.businesslogic.viewmodels.chat

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.renretix.chat.data.model.domain.BundleCardInfo
import com.renretix.chat.data.model.domain.ChannelInfo
import com.renretix.chat.data.model.domain.ChatInfo
import com.renretix.chat.data.model.domain.UserChatInfo
import com.renretix.chat.data.model.domain.UserDomain
import com.renretix.chat.data.model.domain.WrapperInfo
import com.renretix.chat.data.usecase.chat.ConnectUser
import com.renretix.chat.data.usecase.event.ChatTrackingHandler
import com.renretix.chat.data.usecase.event.TimeCounter
import com.renretix.chat.extensions.channelId
import com.renretix.chat.extensions.chatToken
import com.renretix.chat.extensions.customerId
import com.renretix.chat.extensions.isChatEnable
import com.renretix.chat.extensions.providerName
import com.renretix.chat.extensions.riderName
import com.renretix.chat.extensions.userName
import com.renretix.chat.extensions.vendorId
import com.renretix.chat.extensions.vendorName
import com.renretix.chat.services.dtos.ChatInfoResponse
import com.renretix.chat.services.dtos.OrderResponse
import com.renretix.chat.services.repositories.chat.ChatRepository
import com.renretix.chat.utils.bundleEventOpenDHChat
import com.renretix.chat.utils.getQuickMessagesList
import com.renretix.chat.utils.logServiceFailed
import com.renretix.chat.utils.updateToolbarTitle
import com.renretix.chat.view.customview.CustomView
import com.renretix.commons.util.extensions.toNotNullable
import com.renretix.commons.util.functions.DispatcherType
import com.renretix.commons.util.functions.launchTaskViewModel
import com.renretix.logger.businesslogic.report.ReportHandlerInterface
import com.renretix.models.extensions.empty
import com.renretix.models.extensions.notNull
import com.renretix.models.location.repositories.LocationDataRepository
import java.util.regex.Pattern

/**
 * View model implementation whose dependencies are injected; chatRepository does the network calls
 * and reportHandler receives the failure logs.
 */
internal class DHChatViewModelImpl(
    private val connectUser: ConnectUser,
    private val chatTrackingHandler: ChatTrackingHandler,
    private val timeCounter: TimeCounter,
    private val locationDataRepository: LocationDataRepository,
    val chatRepository: ChatRepository,
    val reportHandler: ReportHandlerInterface
) :
    DHChatViewModel() {
    override val state = MutableLiveData<State>()
    override val riderNameData = MutableLiveData<String>()
    override val chatDisabled = MutableLiveData<CustomView.Visibility>()
    override val mapDisabled = MutableLiveData<CustomView.Visibility>()
    override val qrDisabled = MutableLiveData<CustomView.Visibility>()
    override val unreadMessagesCountValue = MediatorLiveData<Int>()
    override val startChat = MutableLiveData<BundleCardInfo>()
    override val showChatIcon = MutableLiveData<Boolean>()
    override val showMap = MutableLiveData<Long>()
    override val showQrScanner = MutableLiveData<Boolean>()
    override val showLoadingView = MutableLiveData<Boolean>()
    override val showChatModal = MutableLiveData<Boolean>()
    override val shopId = MutableLiveData<Long>()
    override val businessType = MutableLiveData<String>()
    override val startChatInit = MutableLiveData<Boolean>()
    /**
     * Holds a flag for the view; in this class only setEnabledChatIcon writes it and only
     * isEnabledChatIcon reads it.
     */
    private var enabledChatIcon: Boolean = false

    override fun setEnabledChatIcon(isEnabled: Boolean) {
        enabledChatIcon = isEnabled
    }

    override fun isEnabledChatIcon(): Boolean = enabledChatIcon
    override val customerId = MutableLiveData<String>()
    override val channelToken = MutableLiveData<String>()

    /**
     * Set from the order status response; setVariables and the open-chat tracking event both read
     * it, so it must be assigned before either runs.
     */
    var orderResponse: OrderResponse? = null
    private var chatInfo: ChatInfo? = null
    private var channelInfo: ChannelInfo? = null
    private var userChatInfo: UserChatInfo? = null
    /**
     * Starts as the companion constant until setVariables or mockData replaces it, so a rider name
     * log written before that carries the constant as its order id.
     */
    private var orderId: Long? = TEST_ORDER_ID
    private var userName: String = String.empty()
    /**
     * Defaults to enabled, so initChat tries to connect unless setChatData has stored a disabled
     * flag.
     */
    private var enableChat: Boolean = DEFAULT_CHAT_ENABLED

    // A rider name containing a parenthesized text ending in an uppercase letter is reported as malformed
    private val isInvalidFormat = "\\([^)]*[A-Z]\\)"
    private var isPushEnable = DEFAULT_PUSH_NOTIFICATION_ENABLED
    private var riderName: String = String.empty()
    private var origin: String = String.empty()
    private var userId: String = String.empty()
    private var channelId: String = String.empty()
    private var chatToken: String = String.empty()
    private var providerName: String = String.empty()
    /**
     * Id taken from the chat data's customer id and used only to connect to the chat; userId, from
     * the order's user, is what gets posted as the customer id.
     */
    private var chatUserId: String = String.empty()
    /**
     * Filled by getQuickMessagesList in setChatData; this same list instance is handed to
     * BundleCardInfo.
     */
    private val quickMessagesList = arrayListOf<String>()

    private fun buildChannelInfo(channelId: String) {
        this.channelInfo =
            ChannelInfo(channelId)
    }

    private fun buildUserInfo(pushId: String, displayName: String, token: String) {
        this.userChatInfo = UserChatInfo(
            UserDomain(
                displayName,
                pushId
            ), token
        )
    }

    private fun checkCorrectRiderName(riderName: String) {
        // The name is searched for such a parenthesized part, so "Juan (AB)" is reported too.
        if (notNull(riderName) && Pattern.compile(isInvalidFormat).matcher(riderName).find()) {
            logServiceFailed(reportHandler, orderId, "RIDER_NAME_CHAT", "Syntax error on rider name. OrderId: ")
        }
    }

    private fun connectDHChat() {
        launchTaskViewModel {
            // A null user, or one carrying the chat's connection error, counts as a failed
            // connection and moves the state to CONNECTION_FAIL.
            val user = connectUser(chatUserId, chatToken)
            if (user != null && user.errorConnectionMessage == null) {
                onCustomerIdChange(userId)
                onChannelTokenChange(chatToken)
                // An absent rider name skips the format check but is still handed to
                // updateToolbarTitle.
                if (notNull(riderName)) {
                    checkCorrectRiderName(riderName)
                }
                updateToolbarTitle(riderNameData, riderName)
                buildChannelInfo(channelId)
                // userId is passed as the push id of the UserDomain, with the display name taken
                // from the order response.
                buildUserInfo(userId, userName, chatToken)
                postSuccessfulConnect()
            } else {
                postConnectionFail()
            }
        }
    }

    private fun onChannelTokenChange(token: String) {
        channelToken.postValue(token)
    }

    private fun onCustomerIdChange(customer: String) {
        customerId.postValue(customer)
    }

    private fun onEnableChatChange(chatEnable: Boolean) {
        startChatInit.postValue(chatEnable)
    }

    override fun postSuccessfulConnect() {
        // Copies the mutable fields into locals so they are checked and used as one consistent,
        // smart-cast snapshot. If any is still null, for example chatInfo before setVariables has
        // run, nothing is posted, neither success nor failure.
        val orderId = orderId
        val chatInfo = chatInfo
        val channelInfo = channelInfo
        val userChatInfo = userChatInfo
        if (orderId != null && chatInfo != null && channelInfo != null && userChatInfo != null) {
            trackingOpenDHChat()
            startChat.postValue(
                BundleCardInfo(
                    orderId,
                    userChatInfo,
                    chatInfo,
                    channelInfo,
                    "order_status",
                    riderName,
                    quickMessagesList
                )
            )
            state.postValue(State.SUCCESSFUL_CONNECT)
        }
    }

    fun postConnectionFail() {
        state.postValue(State.CONNECTION_FAIL)
    }

    fun setChatData(chatData: ChatInfoResponse) {
        // The enable flag is posted to startChatInit before the other chat fields are stored.
        enableChat = chatData.isChatEnable
        onEnableChatChange(enableChat)
        riderName = chatData.riderName
        channelId = chatData.channelId
        providerName = chatData.providerName
        chatToken = chatData.chatToken
        chatUserId = chatData.customerId
        getQuickMessagesList(chatData.quickMessages, quickMessagesList)
        // Runs last so connectDHChat sees the rider name, channel id, token and chat user id just
        // stored.
        initChat()
    }

    fun setVariables(orderId: Long) {
        this.orderId = orderId
        shopId.postValue(orderResponse?.vendorId)
        businessType.postValue(orderResponse?.business)
        // A missing order response or user name leaves the user name empty rather than null.
        userName = orderResponse?.userName ?: ""
        // Built even when orderResponse is null, in which case the vendor name passed is null but
        // chatInfo is still non-null.
        chatInfo = ChatInfo(orderResponse?.vendorName)
        // The user id goes through toNotNullable before being turned into a string, so userId is
        // never null.
        userId = orderResponse?.user?.id.toNotNullable().toString()
    }

    private fun trackingOpenDHChat() {
        val opened = bundleEventOpenDHChat(
            orderId,
            orderResponse,
            timeCounter,
            locationDataRepository,
            origin
        )
        chatTrackingHandler.chatOpened(opened)
    }

    suspend fun connectUser(userId: String, token: String? = null): UserDomain? {
        // Suspends until the connection started by connectDHUser completes and returns its user,
        // which may be null.
        return connectUser.connectDHUser(userId, token).await()
    }

    override fun getChatInfo(orderId: Long) {
        // Runs on the IO dispatcher. The success lambda has the ChatInfoResponse as its receiver,
        // and setChatData goes on to start the connection.
        launchTaskViewModel(dispatcherType = DispatcherType.IO) {
            chatRepository.getChatInfo(
                orderId,
                { logServiceFailed(reportHandler, orderId, "CHAT_SERVICE", "Chat Service Status response failed. OrderId: ") },
                { setChatData(this) })
        }
    }

    override fun getOrderStatus(orderId: Long, wrapperInfo: WrapperInfo?, isPushEnabled: Int) {
        isPushEnable = isPushEnabled
        // A channel from the wrapper replaces the stored one only when present, and a successful
        // connect later rebuilds channelInfo from the chat data's channel id anyway.
        if (wrapperInfo?.channelInfo != null) {
            this.channelInfo = wrapperInfo.channelInfo
        }
        origin = wrapperInfo?.origin ?: ""
        launchTaskViewModel {
            chatRepository.getOrderStatus(
                orderId,
                {
                    // A failed order status marks the connection as failed even if the chat
                    // connection itself has not been tried.
                    postConnectionFail()
                    logServiceFailed(reportHandler, orderId, "OS_CHAT", "Order Status response failed. OrderId: ")
                },
                {
                    // Stored before setVariables because that method reads every order-derived
                    // value from this field.
                    orderResponse = this
                    setVariables(orderId)
                })
        }
    }

    override fun initChat() {
        // With chat disabled no connection is attempted and the screen gets CONNECTION_FAIL
        // directly.
        if (enableChat) {
            connectDHChat()
        } else {
            postConnectionFail()
        }
    }

    override fun mockData(
        orderId: Long,
        chatInfo: ChatInfo,
        channelInfo: ChannelInfo,
        userChatInfo: UserChatInfo
    ) {
        // Fills all four values postSuccessfulConnect requires without any network call, with a
        // fixed rider name.
        this.orderId = orderId
        this.chatInfo = chatInfo
        this.channelInfo = channelInfo
        this.userChatInfo = userChatInfo
        riderName = "Demo Courier"
    }

    override fun openDisableChatModal() {
        // Only signals the view to show the modal; no chat state changes here.
        showChatModal.postValue(true)
    }

    override fun showLoadingView(isEnable: Boolean) {
        showLoadingView.postValue(isEnable)
    }

    companion object {
        /**
         * Values used before real data arrives: the starting order id, chat enabled by default,
         * and the starting push flag.
         */
        private const val TEST_ORDER_ID = 12121212121L
        private const val DEFAULT_CHAT_ENABLED = true
        private const val DEFAULT_PUSH_NOTIFICATION_ENABLED = 1
    }
}
