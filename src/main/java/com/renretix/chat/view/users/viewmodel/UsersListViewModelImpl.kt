/*
 * Implements the users-list contract by wiring chat use cases to LiveData. initChat stores the
 * user info and starts the connection. On success, the connected user replaces the stored one but
 * keeps the local nickname, push registration runs and SUCCESSFUL_CONNECT is posted. fetchUsers
 * triggers a load whose results reach users through a mediator source. createChat posts a bundle
 * once a channel id comes back and user info has been set.
 */
package com.renretix.chat.view.users.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.renretix.chat.data.model.domain.ChannelInfo
import com.renretix.chat.data.model.domain.ChatInfo
import com.renretix.chat.data.model.domain.UserDomain
import com.renretix.chat.data.model.domain.UserInfo
import com.renretix.chat.data.usecase.chat.ConnectUser
import com.renretix.chat.data.usecase.chat.CreateChannel
import com.renretix.chat.data.usecase.chat.DisconnectUser
import com.renretix.chat.data.usecase.chat.GetUsers
import com.renretix.chat.data.usecase.chat.ListenConnection
import com.renretix.chat.data.usecase.chat.RegisterPushNotification
import com.renretix.chat.data.usecase.chat.UpdateUser
import com.renretix.chat.kotlinextensions.launchIO
import com.renretix.models.extensions.empty

class UsersListViewModelImpl(
    private val connectUser: ConnectUser,
    private val updateUser: UpdateUser,
    private val getUsers: GetUsers,
    private val registerPushToken: RegisterPushNotification,
    private val disconnectUser: DisconnectUser,
    private val createChannel: CreateChannel,
    private val listenConnection: ListenConnection
) : UsersListViewModel() {

    override val state: MutableLiveData<UsersListViewModel.State> = MutableLiveData()
    override val channelCreated: MutableLiveData<UsersListViewModel.BundleChatInfo> = MutableLiveData()
    override val users: MediatorLiveData<List<UserDomain>> = MediatorLiveData()

    /**
     * Set by initChat; while it is null, connectToChat only starts listening and createChat never
     * posts a bundle.
     */
    private var userInfo: UserInfo? = null
    private var chatInfo: ChatInfo? = null

    init {
        // The mediator observes these sources only while users itself has an active observer, so
        // loaded lists arrive only while something is observing users.
        users.addSource(getUsers.resourceUsers) { onGetResourceUsers(it) }
        users.addSource(listenConnection.connectionState) { onConnectionStateChange(it) }
    }

    private fun connectToChat() {
        listenConnection.listen()
        userInfo?.let { info ->
            launchIO {
                // Waits for the connect call to finish; a null result is treated as a failed
                // connection.
                val result: UserDomain? = connectUser.connect(info.userDomain.id, info.token).await()
                if (result != null) {
                    // The nickname is captured before userDomain is replaced, because the returned
                    // user would otherwise overwrite the name held locally.
                    val nickName = info.userDomain.name
                    updateUser.updateNickName(info.userDomain.name)
                    info.userDomain = result
                    info.userDomain.name = nickName
                    registerPushToken()
                    postSuccessfulConnect()
                } else {
                    postConnectFailed()
                }
            }
        }
    }

    // Connection state is observed but not acted upon.
    private fun onConnectionStateChange(connectionState: ListenConnection.State) {
    }

    private fun onGetResourceUsers(usersResource: List<UserDomain>) {
        // postValue hands the list to the main thread, so several lists posted before dispatch
        // collapse into the latest one.
        users.postValue(usersResource)
    }

    private fun postConnectFailed() {
        state.postValue(UsersListViewModel.State.CONNECTION_FAIL)
    }

    private fun postSuccessfulConnect() {
        state.postValue(UsersListViewModel.State.SUCCESSFUL_CONNECT)
    }

    private fun registerPushToken() {
        registerPushToken.registerDHChatPush()
    }

    override fun createChat(user: UserDomain) {
        launchIO {
            // The channel is requested with only the chosen user's id; a null channel id means
            // nothing is posted.
            createChannel.create(listOf(user.id)).await()?.let { channelId ->
                val chatInfo = ChatInfo(null, false, false)
                val channelInfo = ChannelInfo(channelId, String.empty())
                // Posts only when initChat has already stored user info; the origin is always the
                // fixed string shown.
                userInfo?.let { channelCreated.postValue(UsersListViewModel.BundleChatInfo(chatInfo, channelInfo, it, "order_status")) }
            }
        }
    }

    override fun disconnectChat() {
        disconnectUser.discconect()
    }

    /**
     * Must run before createChat for bundles to be posted; each call replaces the stored info and
     * starts a new connection attempt.
     */
    override fun initChat(userInfo: UserInfo, chatInfo: ChatInfo?) {
        this.userInfo = userInfo
        this.chatInfo = chatInfo
        connectToChat()
    }

    override fun fetchUsers() {
        getUsers.getUsers()
    }
}
