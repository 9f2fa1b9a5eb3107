/*
 * Declares the contract for a screen that lists users and opens chats with them. It exposes
 * LiveData for the user list, the connection result and each newly created channel, plus commands
 * to connect, fetch users, create a chat and disconnect.
 */
package com.renretix.chat.view.users.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renretix.chat.data.model.domain.ChannelInfo
import com.renretix.chat.data.model.domain.ChatInfo
import com.renretix.chat.data.model.domain.UserDomain
import com.renretix.chat.data.model.domain.UserInfo

abstract class UsersListViewModel : ViewModel() {

    abstract val users: MediatorLiveData<List<UserDomain>>
    abstract val state: MutableLiveData<State>
    abstract val channelCreated: MutableLiveData<BundleChatInfo>

    abstract fun createChat(user: UserDomain)
    abstract fun disconnectChat()
    abstract fun initChat(userInfo: UserInfo, chatInfo: ChatInfo?)
    abstract fun fetchUsers()

    /**
     * Outcome of a connection attempt, published through state.
     */
    enum class State {
        SUCCESSFUL_CONNECT,
        CONNECTION_FAIL
    }

    data class BundleChatInfo(
        val chatInfo: ChatInfo,
        val channelInfo: ChannelInfo,
        val userInfo: UserInfo,
        val origin: String
    )
}
