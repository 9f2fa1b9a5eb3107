/*
 * Loads an order's status, turns it into chat settings and, when chat is enabled, opens a chat
 * channel for that order. The result reaches the view as a ready bundle through startChat. Control
 * runs getOrderStatus, then setVariables, then initChat, then connectDHChat, then
 * postSuccessfulConnect, with the network calls inside launchIO blocks. Any failure posts
 * CONNECTION_FAIL to state. The steps share private fields: orderId, chatInfo, channelInfo and
 * userInfo must all be set before postSuccessfulConnect emits anything. Every LiveData write uses
 * postValue, which may be called off the main thread.
 */
package com.renretix.chat.view.chat.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import com.renretix.chat.data.model.domain.ChannelInfo
import com.renretix.chat.data.model.domain.ChatInfo
import com.renretix.chat.data.model.domain.UserDomain
import com.renretix.chat.data.model.domain.UserInfo
import com.renretix.chat.data.model.domain.WrapperInfo
import com.renretix.chat.data.usecase.event.ChatTrackingHandler
import com.renretix.chat.data.usecase.event.TimeCounter
import com.renretix.chat.extensions.isChatEnable
import com.renretix.chat.extensions.riderName
import com.renretix.chat.extensions.sendBirdId
import com.renretix.chat.extensions.userName
import com.renretix.chat.extensions.vendorId
import com.renretix.chat.extensions.vendorName
import com.renretix.chat.kotlinextensions.launchIO
import com.renretix.chat.services.dtos.OrderResponse
import com.renretix.chat.services.repositories.channel.GetChannelRepo
import com.renretix.chat.services.repositories.chat.ChatRepository
import com.renretix.chat.utils.bundleEventOpenDHChat
import com.renretix.chat.utils.logServiceFailed
import com.renretix.chat.utils.updateToolbarTitle
import com.renretix.chat.view.customview.CustomView
import com.renretix.commons.util.extensions.toNotNullable
import com.renretix.logger.businesslogic.report.ReportHandlerInterface
import com.renretix.models.extensions.empty
import com.renretix.models.extensions.notNull
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.response.Response

import java.util.regex.Pattern

class DHChatViewModelImpl(
    private val getChannelRepo: GetChannelRepo,
    private val chatTrackingHandler: ChatTrackingHandler,
    private val timeCounter: TimeCounter,
    private val locationDataRepository: LocationDataRepository,
    private val chatRepository: ChatRepository,
    private val reportHandler: ReportHandlerInterface
) : DHChatViewModel() {

    /**
     * Only CONNECTION_FAIL is ever posted here; a successful connection is signalled through
     * startChat instead.
     */
    override val state = MutableLiveData<State>()
    override val riderNameData = MutableLiveData<String>()
    override val chatDisabled = MutableLiveData<CustomView.Visibility>()
    override val mapDisabled = MutableLiveData<CustomView.Visibility>()
    override val qrDisabled = MutableLiveData<CustomView.Visibility>()
    override val unreadMessagesCountValue = MediatorLiveData<Int>()
    /**
     * Receives one BundleCardInfo per successful channel connection, built from the order id and
     * the user, chat and channel info.
     */
    override val startChat = MutableLiveData<BundleCardInfo>()
    override val showChatIcon = MutableLiveData<Boolean>()
    override val showMap = MutableLiveData<Long>()
    override val showQrScanner = MutableLiveData<Boolean>()
    override val showLoadingView = MutableLiveData<Boolean>()
    override val showChatModal = MutableLiveData<Boolean>()
    override val shopId = MutableLiveData<Long>()
    override val businessType = MutableLiveData<String>()
    override val chatApiKey = MutableLiveData<String>()
    override val customerId = MutableLiveData<String>()
    override val channelToken = MutableLiveData<String>()

    /**
     * Customer name from the order response, later used as the chat user's display name in
     * buildUserInfo.
     */
    private var userName = String.empty()
    // Matches a parenthesised part that contains an uppercase letter
    private val isInvalidFormat = "\\([^)]*[A-Z]\\)"
    private var isPushEnable: Int = 1
    /**
     * Source tag taken from wrapperInfo, empty when no wrapper is given, and read only for
     * tracking.
     */
    private var origin = String.empty()
    /**
     * Stays null until an order status request succeeds; initChat relies on it being set first.
     */
    private var orderId: Long? = null
    /**
     * Defaults to true but is overwritten from the order response before initChat reads it.
     */
    private var enableChat = true
    private var riderName = String.empty()
    private var orderResponse: OrderResponse? = null
    /**
     * May first come from wrapperInfo, then is replaced by the one built from the channel response
     * on a successful connect.
     */
    private var channelInfo: ChannelInfo? = null
    private var chatInfo: ChatInfo? = null
    private var userInfo: UserInfo? = null
    /**
     * A plain flag kept for the view through setEnabledChatIcon and isEnabledChatIcon; nothing
     * else here reads it.
     */
    private var chatIconEnabled: Boolean = false

    private fun buildChannelInfo(channelUrl: String, channelId: String) {
        channelInfo = ChannelInfo(
            channelUrl = channelUrl,
            channelId = channelId
        )
    }

    /**
     * The token may be null because it comes straight from the channel response, whereas
     * channelToken is given an empty string in that case.
     */
    private fun buildUserInfo(userId: String, userName: String, token: String?) {
        val user = UserDomain(userName = userName, userId = userId)
        userInfo = UserInfo(user = user, accessToken =  token)
    }

    private fun checkCorrectRiderName(riderName: String) {
        // The name is searched for a parenthesised part ending in an uppercase letter, so both
        // "(Ab)" and "Juan (AB)" are reported. A match is only logged, and the name is still shown.
        if (riderName.notNull() && Pattern.compile(isInvalidFormat).matcher(riderName).find()) {
            logServiceFailed(reportHandler, orderId, "RIDER_NAME_CHAT", "Syntax error on rider name. OrderId: ")
        }
    }

    private fun connectDHChat(orderId: Long) {
        // The channel request runs in its own launchIO block, so initChat returns before the
        // result arrives.
        launchIO {
            val response = getChannelRepo.getChannel(orderId = orderId).await()
            if (response != null) {
                val channelId = response.channelId
                val customerId = response.customerId
                // When the channel or customer id is missing, the fail state is posted.
                if (channelId != null && customerId != null) {
                    onCustomerIdChange(customerId)
                    onChannelTokenChange(response.token.orEmpty())
                    if (riderName.notNull()) checkCorrectRiderName(riderName)
                    // The title is updated on the success path only; a failed connection leaves
                    // riderNameData untouched.
                    updateToolbarTitle(riderNameData, riderName)
                    // The channel id doubles as the channel URL.
                    buildChannelInfo(channelUrl = channelId, channelId = response.channelId ?: String.empty())
                    buildUserInfo(userId = customerId, userName = userName, token = response.token)
                    postSuccessfulConnect()
                } else {
                    postConnectionFail()
                }
            } else {
                postConnectionFail()
                // A null response is both reported as a failure and logged, while a response with
                // missing ids is only reported.
                logServiceFailed(reportHandler, orderId, "HURRIER_CHAT", "Could not connect to Hurrier service. OrderId: ")
            }
        }
    }

    private fun onApiKeyChange(apiKey: String) {
        chatApiKey.postValue(apiKey)
    }

    private fun onChannelTokenChange(token: String) {
        channelToken.postValue(token)
    }

    private fun onCustomerIdChange(customer: String) {
        customerId.postValue(customer)
    }

    private fun postConnectionFail() {
        state.postValue(State.CONNECTION_FAIL)
    }

    private fun postSuccessfulConnect() {
        // If any of the four is still null, neither startChat nor a fail state is posted, so
        // observers receive no signal.
        if (orderId != null && chatInfo != null && channelInfo != null && userInfo != null) {
            // Tracking fires before the bundle is posted, and only when the bundle will be posted.
            trackingOpenDHChat()
            startChat.postValue(
                BundleCardInfo(
                    orderId = orderId.toNotNullable(),
                    userInfo = userInfo!!,
                    chatInfo = chatInfo!!,
                    channelInfo = channelInfo!!,
                    origin =  "order_status"
                )
            )
        }
    }

    private fun setVariables(orderId: Long) {
        // orderId is stored before initChat runs, since initChat reads the field rather than
        // taking a parameter.
        this.orderId = orderId
        shopId.postValue(orderResponse?.vendorId)
        businessType.postValue(orderResponse?.business)
        userName = orderResponse?.userName.orEmpty()
        // Set here so that postSuccessfulConnect finds chatInfo non-null once the channel
        // connects.
        chatInfo = ChatInfo(
            orderResponse?.vendorName
        )
        enableChat = orderResponse?.isChatEnable.toNotNullable()
        riderName = orderResponse?.riderName.orEmpty()
        onApiKeyChange(orderResponse?.sendBirdId.toNotNullable())
        initChat()
    }

    private fun trackingOpenDHChat() {
        // The event is tagged with the origin received in getOrderStatus as its source.
        val bundleEventChatOpened =
            bundleEventOpenDHChat(this.orderId, this.orderResponse, timeCounter, locationDataRepository, origin)
        chatTrackingHandler.chatOpened(bundleEventChatOpened)
    }

    /**
     * Reads enableChat and orderId as the last setVariables call left them, so a call before any
     * order status uses their initial values.
     */
    override fun initChat() {
        if (enableChat) {
            connectDHChat(orderId.toNotNullable())
        } else {
            postConnectionFail()
        }
    }

    override fun getOrderStatus(orderId: Long, wrapperInfo: WrapperInfo?, isPushEnabled: Int) {
        isPushEnable = isPushEnabled
        // A null wrapper or wrapper channel keeps whatever channelInfo was set before.
        wrapperInfo?.channelInfo?.let { channelInfo = it }
        origin = wrapperInfo?.origin.orEmpty()
        launchIO {
            val response = chatRepository.getOrderStatus(orderId)
            if (response is Response.Success) {
                // The shared orderResponse is written before setVariables, which reads every chat
                // setting from it.
                orderResponse = response.output as OrderResponse
                setVariables(orderId = orderId)
            } else if(response is Response.Failed) {
                postConnectionFail()
                logServiceFailed(reportHandler, orderId, "OS_CHAT", "Order Status response failed. OrderId: ")
            }
        }
    }

    override fun showLoadingView(isEnable: Boolean) {
        showLoadingView.postValue(isEnable)
    }

    override fun openDisableChatModal() {
        showChatModal.postValue(true)
    }

    override fun setEnabledChatIcon(isEnabledChatIcon: Boolean) {
        chatIconEnabled = isEnabledChatIcon
    }

    override fun isEnabledChatIcon(): Boolean = chatIconEnabled
}
