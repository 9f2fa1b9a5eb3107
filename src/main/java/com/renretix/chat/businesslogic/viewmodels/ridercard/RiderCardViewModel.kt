/*
 * Declares the abstract contract for the rider card view model, with commands for QR pay, map,
 * chat start and disconnect, and LiveData fields the card observes. It mirrors much of
 * DHChatViewModel but is a separate class with its own State enum, so the two State types cannot
 * be assigned to each other.
 */
package com.renretix.chat.businesslogic.viewmodels.ridercard

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renretix.chat.data.model.domain.BundleCardInfo
import com.renretix.chat.view.customview.CustomView

abstract class RiderCardViewModel : ViewModel() {

    abstract fun onQrPayClick(isEnabled: Boolean)
    abstract fun disconnectDHChat()
    abstract fun startChatClick()
    abstract fun openDisableChatModal()
    abstract fun openMapClick()
    abstract fun getChatInfo(orderId: Long)
    abstract fun handleChatIconVisibility(enableChatIcon: Boolean)


    abstract fun initChat(showChatIcon: Boolean, enableMapIcon: Boolean)
    /**
     * isChatEnable returns nothing, so any result must reach observers through the LiveData
     * fields.
     */
    abstract fun isChatEnable()

    abstract val unreadMessagesCountValue: MediatorLiveData<Int>
    abstract val riderNameData: MutableLiveData<String>
    abstract val startChat: MutableLiveData<BundleCardInfo>
    abstract val showChatModal: MutableLiveData<Boolean>
    abstract val startChatInit: MutableLiveData<Boolean>
    abstract val showChatIcon: MutableLiveData<Boolean>
    abstract val state: MutableLiveData<State>
    abstract val chatDisabled: MutableLiveData<CustomView.Visibility>
    abstract val mapDisabled: MutableLiveData<CustomView.Visibility>
    abstract val qrDisabled: MutableLiveData<CustomView.Visibility>

    /**
     * Progress is a MediatorLiveData here, where DHChatViewModel exposes a MutableLiveData
     * showLoadingView instead.
     */
    abstract val showProgress: MediatorLiveData<Boolean>
    abstract val showMap: MutableLiveData<Long>
    abstract val showQrScanner: MutableLiveData<Boolean>
    abstract val customerId: MutableLiveData<String>
    abstract val channelToken: MutableLiveData<String>
    abstract val businessType: MutableLiveData<String>
    abstract val shopId: MutableLiveData<Long>

    abstract fun setEnabledChatIcon(isEnabled: Boolean)
    abstract fun isEnabledChatIcon(): Boolean
    /**
     * Unlike DHChatViewModel, this takes an enableMapIcon flag in place of a nullable WrapperInfo.
     */
    abstract fun getOrderStatus(orderId: Long, enableMapIcon: Boolean, isPushEnabled: Int)


    enum class State {
        SUCCESSFUL_CONNECT,
        CONNECTION_FAIL
    }
}
