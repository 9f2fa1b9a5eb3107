package com.renretix.chat.data.manager.chat

import com.taltedex.contract.model.UserInfo
import com.renretix.chat.data.manager.ChatDHInitializer
import com.renretix.chat.data.model.domain.UserDomain
import com.renretix.chat.utils.ChatUtils
import com.renretix.commons.dispatchers.CoroutineDispatcherProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import com.taltedex.customerchat.data.chat.common.model.UserInfo as ChatUserInfo

/**
 * Connects and unregisters the user with the module from ChatUtils.module; every
 * call does nothing when that module is null.
 */
class ChatManagerImpl(
    private val chatDHInitializer: ChatDHInitializer,
    private val coroutineDispatcher: CoroutineDispatcherProvider
) : ChatManager {

    @Volatile
    private var disconnectJob: Deferred<Unit>? = null
    @Volatile
    private var hasConnection: Boolean = false

    init {
        // Runs in the constructor, so initialization is requested before any connect call can
        // start.
        chatDHInitializer.init()
    }

    override fun hasConnection(): Boolean = hasConnection

    /**
     * Synchronized only guards launching the coroutine; the connect itself runs later, outside the
     * lock.
     */
    @Synchronized
    override fun connectUserDH(userId: String, token: String?, callback: (UserDomain?) -> Unit) {
        CoroutineScope(coroutineDispatcher).launch {
            // A pending disconnect has to finish before connecting again
            disconnectJob?.await()
            val customerChat = ChatUtils.module
            // When the module is null the callback never fires, so callers get neither success nor
            // error.
            customerChat?.connect(userInfo =  UserInfo(
                uuid = userId,
                token = token.orEmpty()
            ),
                onSuccess = {
                    hasConnection = true
                    callback(
                        UserDomain()
                    )
                },
                onError = { throwable ->
                    hasConnection = false
                    callback(
                        UserDomain(
                            errorConnectionMessage = throwable.message
                        )
                    )
                    throwable.printStackTrace()
                })
        }
    }

    /**
     * Success and error are both ignored, so callers cannot tell whether registration worked.
     */
    override fun registerPushTokenForCurrentUserDH(token: String, callback: (Boolean) -> Unit) {
        val customerChat = ChatUtils.module
        customerChat?.registerPushTokenForCurrentUser(
            token = token,
            onSuccess = { callback(true) },
            onError = { callback(false) }
        )
    }

    override fun unregisterFromPushesDH(callback: (Boolean) -> Unit) {
        val customerChat = ChatUtils.module
        customerChat?.unregisterFromPushes(
            onSuccess = { callback(true) },
            onError = { callback(false) }
        )
    }

    /**
     * Counts the unread messages of the order's channel on the open connection; without one (or
     * when the count fails) there are none to show.
     */
    override fun getUnreadChatMessages(userInfo: ChatUserInfo, channelUrl: String, callback: (Int) -> Unit) {
        val customerChat = ChatUtils.module
        if (customerChat == null || !hasConnection) {
            callback(0)
            return
        }
        customerChat.chatRepository().getChannelUnreadMessagesCount(channelUrl)
            .subscribe({ details -> callback(details.count) }, { callback(0) })
    }

    /**
     * Closes the open connection; a connect asked for meanwhile waits for it (see connectUserDH).
     * Without a connection there is nothing to close and the call succeeds.
     */
    @Synchronized
    override fun disconnectUserDH(callback: (Boolean) -> Unit) {
        val customerChat = ChatUtils.module
        if (customerChat == null || !hasConnection) {
            callback(true)
            return
        }
        disconnectJob = CoroutineScope(coroutineDispatcher).async {
            val disconnected = runCatching { customerChat.chatRepository().disconnect().await() }.isSuccess
            if (disconnected) hasConnection = false
            callback(disconnected)
        }
    }
}
