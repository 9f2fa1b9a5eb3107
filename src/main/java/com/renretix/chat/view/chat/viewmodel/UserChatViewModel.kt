/*
 * Declares the contract for a chat screen's view model: LiveData streams that the view observes
 * and actions that the view calls, with no behaviour of its own. Message lists arrive on separate
 * streams by kind: previous, new, updated, deleted and lost. newMessages is a MediatorLiveData, so
 * a subclass can feed it from other LiveData sources. The connection outcome is reported through
 * state.
 */
package com.renretix.chat.view.chat.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.renretix.chat.data.model.domain.ChannelInfo
import com.renretix.chat.data.model.domain.ChatInfo
import com.renretix.chat.data.model.domain.UserInfo
import com.renretix.chat.data.model.domain.WrapperInfo
import com.renretix.chat.data.model.ui.MessageTextUI
import com.renretix.chat.data.model.ui.MessageUI
import com.renretix.chat.view.customview.CustomView

abstract class UserChatViewModel : ViewModel() {
    abstract val chatApiKey: MutableLiveData<String>
    abstract val previousMessages: MutableLiveData<List<MessageUI>>
    abstract val state: MutableLiveData<State>
    abstract val sendChatEnable: MutableLiveData<Boolean>
    abstract val toolbarTitle: MutableLiveData<String>
    abstract val toolbarSubTitle: MutableLiveData<String>
    abstract val message: MutableLiveData<String>
    abstract val newMessages: MediatorLiveData<List<MessageUI>>
    abstract val updatedMessages: MutableLiveData<List<MessageUI>>
    abstract val riderName: MutableLiveData<String>
    abstract val toolbarImageUrl: MutableLiveData<String>
    abstract val typingEventChange: MutableLiveData<Boolean>
    abstract val deletedMessages: MutableLiveData<List<MessageUI>>
    abstract val infoTextVisibility: MutableLiveData<CustomView.Visibility>
    abstract val infoText: MutableLiveData<String>
    abstract val showSubtitle: MutableLiveData<CustomView.Visibility>
    abstract val lostMessages: MutableLiveData<List<MessageUI>>

    abstract fun onOpenChat()
    abstract fun onCloseChat()
    abstract fun sendMessage()
    abstract fun resendMessageText(messageTextUI: MessageTextUI)
    /**
     * The three initChat overloads take different subsets of order id, user, chat and channel
     * info, so a chat can start from whichever of these the caller already holds.
     */
    abstract fun initChat(orderId: Long, chatInfo: ChatInfo)
    abstract fun initChat(userInfo: UserInfo, chatInfo: ChatInfo, channelInfo: ChannelInfo)
    abstract fun initChat(orderId: Long, userInfo: UserInfo, chatInfo: ChatInfo, channelInfo: ChannelInfo)
    /**
     * The parameters have the same shape as onTextChanged in Android's TextWatcher.
     */
    abstract fun onWriteMessage(s: CharSequence, start: Int, before: Int, count: Int)
    abstract fun connectByOrderInfo(orderId: Long, message: String)
    abstract fun disconnectChat()
    abstract fun getOrderStatus(orderId: Long, wrapperInfo: WrapperInfo?, isPushEnabled: Int)
    abstract fun getPreviousMessages_2()
    abstract fun getNextMessages()
    /**
     * There is no pending value, so a state that has not been set yet means no connection result
     * has arrived.
     */
    enum class State {
        SUCCESSFUL_CONNECT, CONNECTION_FAIL
    }
}
