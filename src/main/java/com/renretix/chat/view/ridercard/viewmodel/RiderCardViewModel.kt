/*
 * Declares the contract for a rider card's view model as an abstract ViewModel with no behaviour
 * of its own. LiveData fields carry connection state, identifiers, icon visibilities and
 * navigation triggers to the view, and abstract methods take the view's clicks and chat lifecycle
 * requests. Subclasses decide when and how each field is filled. BundleCardInfo groups the order,
 * user, chat and channel data posted through startChat.
 */
package com.renretix.chat.view.ridercard.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.renretix.chat.data.model.domain.ChannelInfo
import com.renretix.chat.data.model.domain.ChatInfo
import com.renretix.chat.data.model.domain.UserInfo
import com.renretix.chat.view.customview.CustomView

abstract class RiderCardViewModel : ViewModel() {

    abstract var isEnabledChatIcon: Boolean

    abstract val customerId: MutableLiveData<String>

    /**
     * Holds one of the two State values declared below.
     */
    abstract val state: MutableLiveData<State>

    abstract val channelToken: MutableLiveData<String?>

    abstract val chatApiKey: MutableLiveData<String>

    abstract val shopId: MutableLiveData<Long>

    abstract val qrDisabled: MutableLiveData<CustomView.Visibility>

    abstract val mapDisabled: MutableLiveData<CustomView.Visibility>

    abstract val chatDisabled: MutableLiveData<CustomView.Visibility>

    abstract val riderNameData: MutableLiveData<String?>

    /**
     * A MediatorLiveData, so an implementation can derive the unread count from other LiveData
     * sources it adds.
     */
    abstract val unreadMessagesCountValue: MediatorLiveData<Int>

    abstract val showQrScanner: MutableLiveData<Boolean>

    abstract val showChatIcon: MutableLiveData<Boolean>

    abstract val showChatModal: MutableLiveData<Boolean>
    abstract fun openDisableChatModal()

    abstract val showMap: MutableLiveData<Long>

    abstract val businessType: MutableLiveData<String>

    /**
     * Nullable, so observers must handle a null emission as well as a BundleCardInfo.
     */
    abstract val startChat: MutableLiveData<BundleCardInfo?>

    abstract fun onQrPayClick(isEnabled: Boolean)

    abstract fun initChat(showChatIcon: Boolean, enableMapIcon: Boolean)

    abstract fun disconnectChat()

    abstract fun getOrderStatus(
        orderId: Long,
        enableMapIcon: Boolean,
        isPushEnabled: Int
    )

    abstract fun handleChatIconVisibility(enableChatIcon: Boolean)

    abstract fun startChatClick()

    abstract fun openMapClick()

    abstract fun isChatEnable()

    abstract fun disconnectDHChat()

    enum class State {
        SUCCESSFUL_CONNECT,
        CONNECTION_FAIL
    }

    /**
     * A data class, so two bundles with the same six values compare equal, which matters to any
     * code that compares emitted values.
     */
    data class BundleCardInfo(
            val orderId: Long,
            val userInfo: UserInfo,
            val chatInfo: ChatInfo,
            val channelInfo: ChannelInfo,
            val origin: String,
            val riderName: String
    )
}
