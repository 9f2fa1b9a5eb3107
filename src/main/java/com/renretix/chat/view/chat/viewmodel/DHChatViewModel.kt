/*
 * Defines the observable state and actions a chat screen's view model must supply. Implementations
 * post values to the LiveData fields and the view observes them. The fields cover identifiers, the
 * connection result, and visibility for the chat, QR scanner and map. The abstract methods load
 * order status, start or disable the chat, and toggle the chat icon.
 */
package com.renretix.chat.view.chat.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renretix.chat.data.model.domain.ChannelInfo
import com.renretix.chat.data.model.domain.ChatInfo
import com.renretix.chat.data.model.domain.UserInfo
import com.renretix.chat.data.model.domain.WrapperInfo
import com.renretix.chat.view.customview.CustomView

abstract class DHChatViewModel : ViewModel() {
    abstract val riderNameData: MutableLiveData<String?>
    abstract val shopId: MutableLiveData<Long?>
    abstract val customerId: MutableLiveData<String?>
    /**
     * Being a MediatorLiveData, this count can be derived from other LiveData sources that an
     * implementation adds.
     */
    abstract val unreadMessagesCountValue: MediatorLiveData<Int>
    abstract val chatApiKey: MutableLiveData<String?>
    abstract val showLoadingView: MutableLiveData<Boolean?>
    abstract val showChatModal: MutableLiveData<Boolean?>
    abstract val showQrScanner: MutableLiveData<Boolean?>
    /**
     * Unlike the Boolean show flags, this carries a Long value, and null is allowed.
     */
    abstract val showMap: MutableLiveData<Long?>
    abstract fun showLoadingView(isEnable: Boolean)
    abstract fun getOrderStatus(orderId: Long, wrapperInfo: WrapperInfo?, isPushEnabled: Int)
    abstract fun initChat()
    abstract fun openDisableChatModal()
    abstract val businessType: MutableLiveData<String?>
    abstract val state: MutableLiveData<State?>
    abstract val channelToken: MutableLiveData<String?>
    abstract val showChatIcon: MutableLiveData<Boolean?>
    abstract val chatDisabled: MutableLiveData<CustomView.Visibility?>
    /**
     * Posting a BundleCardInfo here hands the view everything it needs to open a chat for one
     * order.
     */
    abstract val startChat: MutableLiveData<BundleCardInfo?>
    abstract val qrDisabled: MutableLiveData<CustomView.Visibility?>
    abstract val mapDisabled: MutableLiveData<CustomView.Visibility?>
    /**
     * These two methods work as a setter and getter pair for the chat icon's enabled flag.
     */
    abstract fun setEnabledChatIcon(enabled: Boolean)
    abstract fun isEnabledChatIcon(): Boolean

    enum class State {
        SUCCESSFUL_CONNECT, CONNECTION_FAIL
    }

    data class BundleCardInfo(
        val orderId: Long,
        val userInfo: UserInfo,
        val chatInfo: ChatInfo,
        val channelInfo: ChannelInfo,
        val origin: String
    )
}
