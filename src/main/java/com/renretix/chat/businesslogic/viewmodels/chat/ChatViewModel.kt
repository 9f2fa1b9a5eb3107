/*
 * Loads chat settings for an order, connects the chat user, and publishes the data needed to open
 * a chat through LiveData. getChatData shows the loading view and requests the config for orderId.
 * An enabled config goes to applyChatInfo, which copies its fields into this view model and
 * connects the user. A successful connection builds the channel and user info, and postStartChat
 * hides the loading view and emits StartChatData. A disabled chat or a failed connection sets
 * CONNECTION_FAIL and sends an error report, and a missing config is only reported.
 */
package com.renretix.chat.businesslogic.viewmodels.chat

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renretix.chat.businesslogic.usecases.GetChatConfigUseCase
import com.renretix.chat.data.model.domain.ChannelInfo
import com.renretix.chat.data.model.domain.UserChatInfo
import com.renretix.chat.data.model.domain.UserDomain
import com.renretix.chat.data.usecase.chat.ConnectUser
import com.renretix.chat.data.usecase.chat.ConnectUserImpl
import com.renretix.chat.services.dtos.ChatInfoResponse
import com.renretix.chat.utils.enums.State
import com.renretix.commons.util.functions.DispatcherType
import com.renretix.commons.util.functions.launchCoroutine
import com.renretix.logger.businesslogic.report.entities.ErrorType
import com.renretix.logger.businesslogic.util.TraceOwnerEnum
import com.renretix.logger.businesslogic.report.entities.ErrorReport
import com.renretix.logger.businesslogic.report.ReportHandler
import startchat.StartChatData

class ChatViewModel(
    connectUser: ConnectUserImpl,
    private val getChatConfigUseCase: GetChatConfigUseCase,
    private val reportHandler: ReportHandler,
) : ViewModel() {

    private val connectUser: ConnectUser = connectUser

    private val _state: MutableLiveData<State> = MutableLiveData()
    private val _startChat: MutableLiveData<StartChatData> = MutableLiveData()
    private val _startChatInit: MutableLiveData<Boolean> = MutableLiveData()
    private val _showLoadingView: MutableLiveData<Boolean> = MutableLiveData()

    private var channelInfo: ChannelInfo? = null
    private var userChatInfo: UserChatInfo? = null
    /**
     * getChatData reads orderId and postStartChat reads origin, so set both before calling
     * getChatData; otherwise 0 and an empty origin are used.
     */
    var orderId = 0L
    var origin = ""
    private var userName = ""
    private var riderName = ""
    private var channelId = ""
    private var chatToken = ""
    private var providerName = ""
    private var chatUserId = ""
    /**
     * Refilled on every applyChatInfo and passed into StartChatData as the quick replies.
     */
    private var quickMessagesList = arrayListOf<String>()

    val showLoadingView: MutableLiveData<Boolean>
        get() = _showLoadingView

    val startChat: MutableLiveData<StartChatData>
        get() = _startChat

    val startChatInit: MutableLiveData<Boolean>
        get() = _startChatInit

    val state: LiveData<State>
        get() = _state

    /**
     * Suspends until the value that connect returns resolves through await, so the caller gets the
     * connection result directly.
     */
    private suspend fun connectUserAsync(
        id: String,
        token: String
    ) = connectUser.connect(id, token).await()

    /**
     * Wraps the message in a Throwable that is only reported, never thrown, and tags it as a
     * partial error from Chat-Module.
     */
    private fun reportError(errorMessage: String, errorCode: String, useCase: String) {
        reportHandler.report(
            ErrorReport.ErrorReportBuilder().build(
                "Chat-Module",
                TraceOwnerEnum.DELIVERY_EXPECTATIONS,
                Throwable(errorMessage),
                errorCode,
                useCase,
                ErrorType.PARTIAL
            )
        )
    }

    private fun setConnectionFailState() {
        _state.value = State.CONNECTION_FAIL
    }

    /**
     * Local copies let the nullable vars smart-cast; nothing is emitted until buildUserInfo has
     * set both.
     */
    private fun postStartChat() {
        val channelInfo = channelInfo
        val userChatInfo = userChatInfo
        if (channelInfo != null && userChatInfo != null) {
            _showLoadingView.value = false
            _startChat.value = StartChatData(
                orderId,
                userChatInfo,
                channelInfo,
                origin,
                riderName,
                quickMessagesList,
            )
        }
    }

    /**
     * A missing rider or provider leaves every field it supplies as an empty string, and the
     * connect attempt below still runs with those values.
     */
    private fun applyChatInfo(chatInfoResponse: ChatInfoResponse) {
        riderName = chatInfoResponse.rider?.name ?: ""
        channelId = chatInfoResponse.provider?.channelId ?: ""
        providerName = chatInfoResponse.provider?.name ?: ""
        chatToken = chatInfoResponse.provider?.token ?: ""
        chatUserId = chatInfoResponse.provider?.customerId ?: ""

        val quickMessages = chatInfoResponse.quickMessages
        // Clearing first stops repeated loads from piling up: two loads of 3 messages leave 3
        // entries, not 6.
        quickMessagesList.clear()
        quickMessages.map { item -> quickMessagesList.add(item.messageText) }

        launchCoroutine {
            val user = connectUserAsync(chatUserId, chatToken)
            // A null errorConnectionMessage is the only success signal; any message sends the flow
            // to the failure branch with that message added to the report.
            if (user.errorConnectionMessage == null) {
                buildUserInfo()
                postStartChat()
            } else {
                setConnectionFailState()
                reportError(
                    errorMessage = "Failed to register user with the SDK",
                    errorCode = "CHAT_ERROR_REGISTER",
                    useCase = "orderId: $orderId context: ${user.errorConnectionMessage}"
                )
            }
        }
    }

    /**
     * Reads channelId, chatUserId and chatToken, so it is only meaningful after applyChatInfo has
     * filled them.
     */
    private fun buildUserInfo() {
        channelInfo = ChannelInfo(channelId)
        val userDomain = UserDomain(userName, chatUserId)
        userChatInfo = UserChatInfo(userDomain, chatToken)
    }

    fun getChatData() {
        _showLoadingView.value = true

        // Running on the main dispatcher lets the LiveData value setters in this flow run on the
        // main thread, which setValue requires.
        launchCoroutine(
            dispatcherType = DispatcherType.MAIN
        ) {
            val chatInfoDTO = getChatConfigUseCase.getChatConfig(orderId)
            if (chatInfoDTO != null) {
                if (chatInfoDTO.isEnabled)
                    applyChatInfo(chatInfoResponse = chatInfoDTO)
                else {
                    setConnectionFailState()
                    reportError(
                        errorMessage = "Response returned disabled chat",
                        errorCode = "CHAT_ERROR_DISABLED",
                        useCase = "orderId: $orderId"
                    )
                }
            } else {
                // A null config only files a report; state stays as it was, so observers of state
                // see no CONNECTION_FAIL here.
                reportError(
                    errorMessage = "Failed to obtain user channel information",
                    errorCode = "CHAT_ERROR_USER_CHANNEL",
                    useCase = "orderId: $orderId"
                )
            }
        }
    }
}
