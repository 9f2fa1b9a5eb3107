/*
 * Drives a chat screen for one order: it fetches the order, connects the user to the chat service,
 * joins the order's channel and then turns message, typing and state events into LiveData for the
 * view. The usual path is getOrderStatus, then setVariables, then connectToChat, which picks an
 * initChat overload; that reaches connectByOrderInfo or connectByUserInfo, then connectUser, then
 * connectToChannel. Incoming message blocks arrive through the newMessages mediator and are sorted
 * into the matching list by action. Outgoing sends only run while hasConnected is true, and a push
 * reply that cannot be sent is stored per order and replayed after the next successful channel
 * join.
 */
package com.renretix.chat.view.chat.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.renretix.chat.data.mapper.MapperWrapper
import com.renretix.chat.data.model.domain.BundleEventChatClosed
import com.renretix.chat.data.model.domain.BundleEventChatOpened
import com.renretix.chat.data.model.domain.BundleEventChatSent
import com.renretix.chat.data.model.domain.ChannelInfo
import com.renretix.chat.data.model.domain.ChatInfo
import com.renretix.chat.data.model.domain.MemberDomain
import com.renretix.chat.data.model.domain.MessageDomain
import com.renretix.chat.data.model.domain.MessageState
import com.renretix.chat.data.model.domain.UserDomain
import com.renretix.chat.data.model.domain.UserInfo
import com.renretix.chat.data.model.domain.WrapperInfo
import com.renretix.chat.data.model.ui.MessageTextUI
import com.renretix.chat.data.model.ui.MessageUI
import com.renretix.chat.data.model.ui.ResourceMessage
import com.renretix.chat.data.usecase.chat.ConnectUser
import com.renretix.chat.data.usecase.chat.DisconnectUser
import com.renretix.chat.data.usecase.chat.GetMember
import com.renretix.chat.data.usecase.chat.GetMessages
import com.renretix.chat.data.usecase.chat.ListenConnection
import com.renretix.chat.data.usecase.chat.RegisterChannel
import com.renretix.chat.data.usecase.chat.RemoveListeners
import com.renretix.chat.data.usecase.chat.RemoveNotifications
import com.renretix.chat.data.usecase.chat.SendMessage
import com.renretix.chat.data.usecase.chat.TypingEvent
import com.renretix.chat.data.usecase.chat.TypingState
import com.renretix.chat.data.usecase.chat.UpdateUser
import com.renretix.chat.data.usecase.event.ChatTrackingHandler
import com.renretix.chat.data.usecase.event.TimeCounter
import com.renretix.chat.extensions.promisedDeliveryTime
import com.renretix.chat.extensions.sendBirdId
import com.renretix.chat.extensions.timeDiffOrderTimeMax
import com.renretix.chat.extensions.userName
import com.renretix.chat.extensions.vendorId
import com.renretix.chat.extensions.vendorName
import com.renretix.chat.kotlinextensions.firstWord
import com.renretix.chat.kotlinextensions.launchIO
import com.renretix.chat.kotlinextensions.toIso8601Date
import com.renretix.chat.services.dtos.OrderResponse
import com.renretix.chat.services.repositories.channel.GetChannelRepo
import com.renretix.chat.services.repositories.chat.ChatRepository
import com.renretix.chat.utils.logSendBirdFailed
import com.renretix.chat.utils.logServiceFailed
import com.renretix.chat.utils.splitRiderId
import com.renretix.chat.view.customview.CustomView.Visibility
import com.renretix.chat.view.ridercard.viewmodel.RiderCardPlaceholder
import com.renretix.commons.util.extensions.toNotNullable
import com.renretix.logger.businesslogic.report.ReportHandlerInterface
import com.renretix.models.extensions.empty
import com.renretix.models.extensions.isNull
import com.renretix.models.extensions.orNoSet
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.db.ChatMessages
import com.renretix.models.response.Response
import com.renretix.servicecore.repositories.ChatMessagesRepository
import java.util.Date
import java.util.UUID

class UserChatViewModelImpl(private val connectUser: ConnectUser,
                            private val updateUser: UpdateUser,
                            private val registerChannel: RegisterChannel,
                            private val sendMessage: SendMessage,
                            private val getMessages: GetMessages,
                            private val typingState: TypingState,
                            private val listenConnection: ListenConnection,
                            private val disconnectUser: DisconnectUser,
                            private val removeListeners: RemoveListeners,
                            private val mapperWrapper: MapperWrapper,
                            private val getRider: GetMember,
                            private val chatTrackingHandler: ChatTrackingHandler,
                            private val removeNotifications: RemoveNotifications,
                            private val getChannelRepo: GetChannelRepo,
                            private val timeCounter: TimeCounter,
                            private val chatRepository: ChatRepository,
                            private val locationDataRepository: LocationDataRepository,
                            typingEvent: TypingEvent,
                            private val riderCardPlaceholder: RiderCardPlaceholder,
                            private val chatMessagesRepository: ChatMessagesRepository,
                            private val reportHandler: ReportHandlerInterface
                            ) : UserChatViewModel() {

    // Gates every send path; it becomes true only in postSuccessfulConnect and false on a failed
    // connect or on disconnectChat.
    private var hasConnected = false
    // Becomes true once the first added block holding another user's message arrives; until then a
    // send may show the wait text.
    private var hasMessages = false
    // Set only by showChannelFrozenMessage and never cleared here, so after a frozen channel,
    // typing can no longer re-enable the send button.
    private var isFrozen = false
    // Counts received message blocks so that the first NUMBER_OF_MESSAGE_BLOCKS_RETRIEVE blocks
    // are not tracked as rider chats; reset by disconnectChat and onCloseChat.
    private var cantMessageBlocksReceived = 0
    private var orderId: Long? = null
    private var channelInfo: ChannelInfo? = null
    private var chatInfo: ChatInfo? = null
    private var orderResponse: OrderResponse? = null
    private var riderInfo: MemberDomain? = null
    private var userInfo: UserInfo? = null
    private var userName: String = String.empty()
    private var origin: String = String.empty()
    // Passed unchanged into every chat-sent tracking event; getOrderStatus overwrites it, and 1 is
    // used until then.
    private var isPushEnable: Int = 1


    override val state = MutableLiveData<UserChatViewModel.State>()
    override val message = MutableLiveData<String>()
    override val infoText = MutableLiveData<String?>()
    override val toolbarTitle = MutableLiveData<String?>()
    override val toolbarImageUrl = MutableLiveData<String?>()
    override val showSubtitle = MutableLiveData<Visibility?>()
    override val toolbarSubTitle = MutableLiveData<String?>()
    override val riderName = MutableLiveData<String?>()
    override val chatApiKey = MutableLiveData<String?>()
    // A MediatorLiveData, because it must pull from the message and typing sources registered in
    // init; those sources are only observed while this LiveData itself has an active observer.
    override val newMessages = MediatorLiveData<List<MessageUI>?>()
    override val previousMessages = MutableLiveData<List<MessageUI>?>()
    override val deletedMessages = MutableLiveData<List<MessageUI>?>()
    override val updatedMessages = MutableLiveData<List<MessageUI>?>()
    override val lostMessages = MutableLiveData<List<MessageUI>?>()
    override val sendChatEnable = MutableLiveData<Boolean>()
    override val typingEventChange = MutableLiveData<Boolean?>()
    override val infoTextVisibility = MutableLiveData<Visibility>()

    // Both sources are added once at construction, and the send button starts disabled until
    // onWriteMessage sees text.
    init {
        // Each block from getMessages passes through onGetResourceMessage, which posts the mapped
        // messages to one of the list LiveDatas.
        newMessages.addSource(getMessages.resourceMessages, ::onGetResourceMessage)
        // Typing events are forwarded to typingEventChange and never written into newMessages
        // itself.
        newMessages.addSource(typingEvent.event, ::onTypingChange)
        disableSendButton()
    }

    override fun connectByOrderInfo(orderId: Long, message: String) {
        this.orderId = orderId
        listenConnection.listen()

        // The channel lookup and the connection run off the main thread, which is why every
        // LiveData update below uses postValue.
        launchIO {
            // A connection is attempted only when the response has both a channelId and a
            // customerId; the user is built from that customerId, the userName set earlier by
            // setVariables and the response token.
            val response = getChannelRepo.getChannel(orderId).await()?.also { response ->
                response.channelId?.let { channelId ->
                    response.customerId?.let { userId ->
                        if (channelInfo.isNull()) {
                            channelInfo = ChannelInfo(channelId = channelId, channelKey = String.empty())
                        }
                        userInfo = UserInfo(UserDomain(id = userId, name = userName), response.token)
                        // A non-empty message marks the call as a push reply, so connectUser
                        // forwards it to connectToChannel for sending.
                        connectUser(userInfo!!, message, message.isNotEmpty())
                    }
                }
            }

            // Only a missing response reaches this branch; a non-empty message is kept so
            // connectToChannel can replay it after a later successful join.
            if (response.isNull()) {
                if (message.isNotEmpty()) {
                    saveMessage(true, message)
                }
                postConnectFailed()

                logServiceFailed(reportHandler, orderId, "HURRIER_CHAT",
                        "Could not connect to Hurrier service. OrderId: ")
            }
        }
    }

    override fun disconnectChat() {
        // With hasConnected false, sendMessage and the push send helpers become no-ops until a new
        // successful connect.
        hasConnected = false
        cantMessageBlocksReceived = 0
        disconnectUser.discconect()
    }

    override fun getNextMessages() {
        getMessages.getNextMessages()
    }

    // Entry point of the connection flow; the order response it stores feeds setVariables and all
    // the tracking events.
    override fun getOrderStatus(orderId: Long, wrapperInfo: WrapperInfo?, isPushEnabled: Int) {
        isPushEnable = isPushEnabled

        // A channel passed in here survives the later connectByOrderInfo, because that method only
        // creates a channel when none is set.
        if (wrapperInfo?.channelInfo != null) {
            this.channelInfo = wrapperInfo.channelInfo
        }

        var origin = wrapperInfo?.origin

        this.origin = origin ?: ""

        launchIO {
            when (val result: Response<OrderResponse> = chatRepository.getOrderStatus(orderId)) {
                is Response.Success -> {
                    this@UserChatViewModelImpl.orderResponse = result.output
                    setVariables(orderId)
                    connectToChat()
                }
                is Response.Failed -> {
                    postConnectFailed()

                    logServiceFailed(reportHandler, orderId, "OS_CHAT",
                            "Order Status response failed. OrderId: ")
                }
            }
        }
    }

    // Used when only the order is known; the user and channel are then resolved from the order
    // through connectByOrderInfo with no pending message.
    override fun initChat(orderId: Long, chatInfo: ChatInfo) {
        this.orderId = orderId
        this.chatInfo = chatInfo
        connectByOrderInfo(orderId, String.empty())
    }

    override fun initChat(userInfo: UserInfo, chatInfo: ChatInfo, channelInfo: ChannelInfo) {
        this.userInfo = userInfo
        this.chatInfo = chatInfo
        this.channelInfo = channelInfo
        connectByUserInfo()
    }

    override fun initChat(orderId: Long, userInfo: UserInfo, chatInfo: ChatInfo, channelInfo: ChannelInfo) {
        this.orderId = orderId
        this.chatInfo = chatInfo
        this.channelInfo = channelInfo
        this.userInfo = userInfo
        connectByUserInfo()
    }

    // Resets the block counter so the first blocks after reopening are again left out of tracking,
    // and removes listeners before the close event is tracked.
    override fun onCloseChat() {
        cantMessageBlocksReceived = 0
        timeCounter.setChatClose()
        removeListeners.remove()
        // Tracking needs both an order and a rider, and the rider is only known after
        // updateToolbar has run during a successful join.
        if (orderId != null && riderInfo != null) {
            chatTrackingHandler.chatClosed(BundleEventChatClosed(orderId!!, riderInfo?.id.orNoSet().splitRiderId(),
                    orderResponse?.business.orNoSet(),
                    Date(timeCounter.getInitChatTime()).toIso8601Date(),
                    timeCounter.getTimeInChatInSeconds()))
        }
    }

    // Called by updateToolbar when a rider is found, so a successful join also reports the chat as
    // opened.
    override fun onOpenChat() {
        timeCounter.setChatOpen()
        if (orderId != null && riderInfo != null) {
            chatTrackingHandler.chatOpened(BundleEventChatOpened(orderId!!, riderInfo?.id.orNoSet().splitRiderId(),
                    orderResponse?.business.toNotNullable(),
                    Date(timeCounter.getInitChatTime()).toIso8601Date(),
                    orderResponse?.vendorId.toNotNullable(),
                    origin,
                    orderResponse?.promisedDeliveryTime.toNotNullable(),
                    orderResponse?.timeDiffOrderTimeMax.orNoSet(),
                    locationDataRepository.getSelectedArea()?.id.toNotNullable()))
        }
    }

    // Empty text, or any text once the channel is frozen, sends a not-typing state and disables
    // the send button.
    override fun onWriteMessage(s: CharSequence, start: Int, before: Int, count: Int) {
        if (s.isNotEmpty() && !isFrozen) {
            typingState.setState(true)
            enableSendButton()
        } else {
            typingState.setState(false)
            disableSendButton()
        }
    }

    // Retries an existing message without adding it to newMessages again; the result replaces it
    // through updatedMessages.
    override fun resendMessageText(messageTextUI: MessageTextUI) {
        launchIO {
            sendMessage.sendMessage(messageTextUI).await().also { response ->
                response.messageUI?.let { updatedMessages.postValue(listOf(it)) }
                if (response.result) onSentChat("chat_screen")
            }
        }
    }

    // Without a connection nothing happens, and the typed text stays in the input.
    override fun sendMessage() {
        getMessageText(String.empty(), false)?.let {
            if (hasConnected) {
                // Set synchronously so the SENDING bubble appears at once, which requires this
                // method to be called on the main thread.
                newMessages.value = listOf(it)
                // Clearing the input triggers no send, since onWriteMessage is a separate callback
                // from the text field.
                message.value = String.empty()

                launchIO {
                    sendMessage.sendMessage(it).await().also { response ->
                        response.messageUI?.let { updatedMessages.postValue(listOf(it)) }
                        if (response.result) onSentChat("chat_screen")
                    }
                }

                // The wait text appears only while no other user's message has been seen and the
                // chat info asks for it.
                if (!hasMessages && chatInfo?.showRiderMessage.toNotNullable()) {
                    showWaitMessage()
                }
            }
        }
    }

    override fun getPreviousMessages_2() {
        getMessages.getPreviousMessages()
    }

    // Joins with no pending message; the nickname update runs only after connectUser has finished
    // its whole join attempt, whether it succeeded or failed.
    private fun connectByUserInfo() {
        listenConnection.listen()
        userInfo?.let {
            launchIO {
                connectUser(it, String.empty(), false)
                updateUserNickName(it.userDomain.name)
            }
        }
    }

    // The first matching branch wins, so a missing userInfo always routes through the order lookup
    // even when a channel is already known.
    private fun connectToChat() {
        when {
            userInfo.isNull() && orderId != null && chatInfo != null -> initChat(orderId!!, chatInfo!!)
            orderId != null && userInfo != null && chatInfo != null && channelInfo != null -> initChat(orderId!!, userInfo!!, chatInfo!!, channelInfo!!)
            userInfo != null && chatInfo != null && channelInfo != null -> initChat(userInfo!!, chatInfo!!, channelInfo!!)
        }
    }

    // True when at least one message was not written by this user, for example a list of two own
    // messages and one rider message.
    private fun containAnotherUserMessage(messages: List<MessageDomain>): Boolean = messages.find { !it.selfUser } != null

    private fun disableSendButton() {
        sendChatEnable.postValue(false)
    }

    private fun enableSendButton() {
        sendChatEnable.postValue(true)
    }

    // A random UUID gives the SENDING message a local id, so updatedMessages can later replace it;
    // null or empty text returns null and stops the send.
    private fun getMessageText(pushMessage: String, isFromPush: Boolean): MessageTextUI? {
        var message: String? = null

        // Normal sends read the current input text, while push paths use the text they are given.
        message = if (!isFromPush) this.message.value else pushMessage

        if (message != null && message.isNotEmpty()) {
            return MessageTextUI(id = UUID.randomUUID().toString(),
                    message = message,
                    state = MessageState(MessageState.STATE.SENDING),
                    isMine = true)
        }

        return null
    }

    private fun hideWaitMessage() {
        infoTextVisibility.postValue(Visibility.GONE)
        infoText.postValue(null)
    }

    private fun onApiKeyChange(apiKey: String) {
        chatApiKey.postValue(apiKey)
    }

    private fun onGetResourceMessage(resourceMessage: ResourceMessage) {
        // The first message blocks are not tracked as chats received from the rider
        if (cantMessageBlocksReceived >= NUMBER_OF_MESSAGE_BLOCKS_RETRIEVE &&
                (resourceMessage.action == ResourceMessage.Action.ADD_NEWS &&
                        resourceMessage.messages.isNotEmpty() && containAnotherUserMessage(resourceMessage.messages))) {
            onReceivedChat()
        } else {
            cantMessageBlocksReceived++
        }

        // Deletes and updates do not count as the first rider reply, so only added blocks can hide
        // the wait text.
        if (!hasMessages && resourceMessage.action != ResourceMessage.Action.DELETE &&
                resourceMessage.action != ResourceMessage.Action.UPDATE && resourceMessage.messages.isNotEmpty()
                && containAnotherUserMessage(resourceMessage.messages)) {
            hideWaitMessage()
            hasMessages = true
        }

        // Empty blocks are not posted to any list; the only case handled for them is a frozen
        // channel.
        if (resourceMessage.messages.isNotEmpty()) {
            when (resourceMessage.action) {
                ResourceMessage.Action.ADD_PREVIOUS ->
                    previousMessages.postValue(mapperWrapper.mapMessageDomainToMessageUi(resourceMessage.messages))

                ResourceMessage.Action.ADD_LOST ->
                    lostMessages.postValue(mapperWrapper.mapMessageDomainToMessageUi(resourceMessage.messages))

                // postValue is used because blocks can arrive off the main thread.
                ResourceMessage.Action.ADD_NEWS -> {
                    newMessages.postValue(mapperWrapper.mapMessageDomainToMessageUi(resourceMessage.messages))
                }

                ResourceMessage.Action.UPDATE ->
                    updatedMessages.postValue(mapperWrapper.mapMessageDomainToMessageUi(resourceMessage.messages))

                ResourceMessage.Action.DELETE ->
                    deletedMessages.postValue(mapperWrapper.mapMessageDomainToMessageUi(resourceMessage.messages))
                else -> return
            }
        } else if (resourceMessage.action == ResourceMessage.Action.CHANNEL_FROZEN) {
            showChannelFrozenMessage()
        }
    }

    // Differs from onSentChat only in marking the rider as sender with a fixed chat-screen origin.
    private fun onReceivedChat() {
        if (orderId != null && riderInfo != null) {
            chatTrackingHandler.chatSent(
                    BundleEventChatSent(
                            orderId!!,
                            riderInfo?.id.orNoSet().splitRiderId(),
                            (orderResponse?.business).toNotNullable(),
                            Date(timeCounter.getInitChatTime()).toIso8601Date(),
                            orderResponse?.vendor?.id.toNotNullable(),
                            "chat_screen",
                            "rider",
                            isPushEnable))
        }
    }

    // The origin tells a screen send from a push reply; the same event type records both
    // directions.
    private fun onSentChat(origin: String) {
        if (orderId != null && riderInfo != null) {
            chatTrackingHandler.chatSent(
                    BundleEventChatSent(
                            orderId!!,
                            riderInfo?.id.orNoSet().splitRiderId(),
                            (orderResponse?.business).toNotNullable(),
                            Date(timeCounter.getInitChatTime()).toIso8601Date(),
                            orderResponse?.vendor?.id.toNotNullable(),
                            origin,
                            "user",
                            isPushEnable))
        }
    }

    private fun onTypingChange(typing: Boolean) {
        typingEventChange.postValue(typing)
    }

    private fun postConnectFailed() {
        hasConnected = false
        state.postValue(UserChatViewModel.State.CONNECTION_FAIL)
    }

    private fun postSuccessfulConnect() {
        hasConnected = true
        state.postValue(UserChatViewModel.State.SUCCESSFUL_CONNECT)
    }

    // Only push replies are stored, keyed by orderId, so a non-push message that fails to connect
    // is not kept.
    private fun saveMessage(isFromPush: Boolean, message: String) {
        if (isFromPush) {
            val messages = ChatMessages(message = message, orderId = orderId.toNotNullable())
            chatMessagesRepository.insertData(messages)
        }
    }

    // Replays a stored push reply the same way sendMessage does, adding it to newMessages before
    // it is sent.
    private fun sendFailedMessageFromPush(message: String) {
        getMessageText(message, true)?.let {
            if (hasConnected) {
                newMessages.value = listOf(it)

                launchIO {
                    sendMessage.sendMessage(it).await().also { response ->
                        response.messageUI?.let { updatedMessages.postValue(listOf(it)) }
                        if (response.result) onSentChat("chat_screen")
                    }
                }

                if (!hasMessages && chatInfo?.showRiderMessage.toNotNullable()) {
                    showWaitMessage()
                }
            }
        }
    }

    // Sends a reply given from a push without showing it first, then disconnects once the send
    // returns, whatever the result.
    private fun sendMessageFromPush(message: String) {
        getMessageText(message, true)?.let {
            if (hasConnected) {
                launchIO {
                    sendMessage.sendMessage(it).await().also { response ->
                        response.messageUI?.let { updatedMessages.postValue(listOf(it)) }
                        if (response.result) onSentChat("push")

                        disconnectChat()
                    }
                }

                if (!hasMessages && chatInfo?.showRiderMessage.toNotNullable()) {
                    showWaitMessage()
                }
            }
        }
    }

    private fun setRiderDefaultName() {
        toolbarTitle.postValue(riderCardPlaceholder.riderDefaultName())
    }

    // Replaces any previous chatInfo with one that only carries the vendor name as subtitle, and
    // publishes the chat key from the order.
    private fun setVariables(orderId: Long) {
        this.orderId = orderId

        chatInfo = ChatInfo(chatSubtitle = orderResponse?.vendorName)
        userName = orderResponse?.userName.toString()

        onApiKeyChange(orderResponse?.sendBirdId.toNotNullable())
    }

    // Freezing disables sending and shows a notice; isFrozen keeps onWriteMessage from re-enabling
    // the button.
    private fun showChannelFrozenMessage() {
        isFrozen = true
        disableSendButton()
        infoTextVisibility.postValue(Visibility.VISIBLE)
        infoText.postValue(riderCardPlaceholder.channelFrozenMessage())
    }

    private fun showWaitMessage() {
        infoTextVisibility.postValue(Visibility.VISIBLE)
        infoText.postValue(riderCardPlaceholder.waitMessage())
    }

    // Rider lookup uses the connected user's id; when it finds no rider, no open event is tracked
    // and the placeholder name is shown.
    private fun updateToolbar(userInfo: UserInfo) {
        riderInfo = getRider.get(userId = userInfo.userDomain.id)

        if (riderInfo != null) {
            onOpenChat()
        } else {
            setRiderDefaultName()
        }

        // Both run after the lookup because they read riderInfo.
        updateToolbarTitle()
        updateToolbarImage()
    }

    private fun updateToolbarImage() {
        // When showRiderImage is false, an empty URL is posted instead of the profile URL.
        if (!chatInfo?.showRiderImage.toNotNullable()) {
            toolbarImageUrl.postValue(String.empty())
        } else {
            toolbarImageUrl.postValue(riderInfo?.profileUrl)
        }
    }

    // An empty subtitle hides the subtitle view; a non-empty one posts only the text and leaves
    // showSubtitle unchanged.
    private fun updateToolbarSubtitle() {
        chatInfo?.let {
            if (it.chatSubtitle.isNullOrEmpty()) {
                showSubtitle.postValue(Visibility.GONE)
            } else {
                toolbarSubTitle.postValue(it.chatSubtitle)
            }
        }
    }

    // Falls back to the placeholder name when the rider is unknown or has no name; otherwise it
    // shows the first word of the rider's name.
    private fun updateToolbarTitle() {
        if (riderInfo?.name.isNullOrEmpty()) {
            setRiderDefaultName()
        } else {
            toolbarTitle.postValue(riderInfo?.name.firstWord())
        }
    }

    private fun updateUserNickName(userNickName: String) {
        updateUser.updateNickName(userNickName)
    }

    // Runs only when both user and channel are set; a frozen channel shows the notice and goes no
    // further, and neither a success nor a failure state is posted.
    private suspend fun connectToChannel(message: String) {
        if (userInfo != null && channelInfo != null) {
            registerChannel.register(channelInfo!!.channelUrl).await().also { response: RegisterChannel.RegisterChannelResult ->
                if (response.isFrozen) {
                    showChannelFrozenMessage()
                } else if (response.registerSuccessful) {
                    // Message listening starts before the success state, so blocks can arrive as
                    // soon as the view reacts.
                    getMessages.listenChannelHandler()
                    updateToolbar(userInfo!!)

                    removeNotifications.remove(channelInfo!!.channelUrl)

                    // hasConnected must be true before the replay below, because the send helpers
                    // do nothing while it is false.
                    postSuccessfulConnect()

                    // Stored push replies for this order are resent, then cleared so they are not
                    // sent twice.
                    chatMessagesRepository.getMessages(orderId.toNotNullable()) {
                        for (message in it) {
                            sendFailedMessageFromPush(message.message)
                        }
                        chatMessagesRepository.clearData(orderId.toNotNullable())

                    }

                    // A pending push reply from this connection is sent after the stored ones and
                    // disconnects the chat when its send returns.
                    if (message.isNotEmpty()) {
                        sendMessageFromPush(message)
                    }
                } else {
                    // A failed join keeps a pending push reply for the next successful connect.
                    if (message.isNotEmpty()) {
                        saveMessage(true, message)
                    }
                    postConnectFailed()

                    logServiceFailed(reportHandler, orderId, "HURRIER_CHAT",
                            "Could not connect to Hurrier service. OrderId: ")
                }
            }
        }
    }

    // A null user means the connection failed; a pending push reply is then stored before the
    // failure state is posted.
    private suspend fun connectUser(userInfo: UserInfo, message: String, isFromPush: Boolean) {
        connectUser.connect(userId = userInfo.userDomain.id, token = userInfo.token).await().also { user ->
            if (user.isNull()) {
                saveMessage(isFromPush, message)
                postConnectFailed()

                logSendBirdFailed(reportHandler)
            } else {
                // Both branches join the channel and then set the subtitle; they differ only in
                // whether the pending message is passed on for sending.
                if (!isFromPush) {
                    connectToChannel(String.empty())
                    updateToolbarSubtitle()
                } else {
                    connectToChannel(message)
                    updateToolbarSubtitle()
                }
            }
        }
    }

    companion object {
        /**
         * Number of first message blocks left out of chat-received tracking; see
         * onGetResourceMessage.
         */
        private const val NUMBER_OF_MESSAGE_BLOCKS_RETRIEVE = 2
    }
}
