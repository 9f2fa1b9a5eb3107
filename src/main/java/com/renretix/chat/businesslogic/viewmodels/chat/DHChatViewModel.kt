/*
 * Declares the abstract contract for a chat view model: observable LiveData fields carry UI flags,
 * visibility values and identifiers, and abstract commands load chat data and order status.
 * Nothing is implemented here, so a subclass supplies every value and body, and observers bind
 * only to these properties. The nested State enum gives the state field its two values,
 * SUCCESSFUL_CONNECT and CONNECTION_FAIL.
 */
package com.renretix.chat.businesslogic.viewmodels.chat

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renretix.chat.data.model.domain.BundleCardInfo
import com.renretix.chat.data.model.domain.ChannelInfo
import com.renretix.chat.data.model.domain.ChatInfo
import com.renretix.chat.data.model.domain.UserChatInfo
import com.renretix.chat.data.model.domain.WrapperInfo
import com.renretix.chat.view.customview.CustomView

abstract class DHChatViewModel : ViewModel() {

    /**
     * Being a MediatorLiveData, this count can be driven by other LiveData sources added by the
     * subclass, not only by direct posts.
     */
    abstract val unreadMessagesCountValue: MediatorLiveData<Int>

    abstract fun initChat()

    /**
     * mockData takes an order id plus ready-made ChatInfo, ChannelInfo and UserChatInfo objects
     * rather than loading them.
     */
    abstract fun mockData(orderId: Long, chatInfo: ChatInfo,
                          channelInfo: ChannelInfo,
                          userChatInfo: UserChatInfo)

    abstract val riderNameData: MutableLiveData<String>

    abstract val startChat: MutableLiveData<BundleCardInfo>

    abstract val showChatModal: MutableLiveData<Boolean>

    abstract val startChatInit: MutableLiveData<Boolean>

    abstract val showChatIcon: MutableLiveData<Boolean>

    abstract val state: MutableLiveData<State>

    /**
     * Chat, map and QR availability are carried as CustomView.Visibility values rather than
     * Booleans, so the view can apply them directly.
     */
    abstract val chatDisabled: MutableLiveData<CustomView.Visibility>

    abstract val mapDisabled: MutableLiveData<CustomView.Visibility>

    abstract val qrDisabled: MutableLiveData<CustomView.Visibility>

    abstract val showMap: MutableLiveData<Long>

    abstract val showQrScanner: MutableLiveData<Boolean>

    abstract val showLoadingView: MutableLiveData<Boolean>

    abstract fun postSuccessfulConnect()

    abstract val customerId: MutableLiveData<String>

    abstract val channelToken: MutableLiveData<String>

    abstract val businessType: MutableLiveData<String>

    abstract val shopId: MutableLiveData<Long>

    abstract fun setEnabledChatIcon(isEnabled: Boolean)

    abstract fun isEnabledChatIcon(): Boolean

    abstract fun openDisableChatModal()

    abstract fun getChatInfo(orderId: Long)

    /**
     * wrapperInfo may be null, so implementations must handle a call without it.
     */
    abstract fun getOrderStatus(orderId: Long, wrapperInfo: WrapperInfo?, isPushEnabled: Int)

    abstract fun showLoadingView(isEnable: Boolean)

    enum class State {
        SUCCESSFUL_CONNECT,
        CONNECTION_FAIL
    }
}
