package com.renretix.chat.data.manager.chat

import com.taltedex.contract.model.UserInfo
import com.renretix.chat.data.model.domain.UserDomain
import com.renretix.chat.utils.ChatUtils
import gd.HomeAddressIdUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.launch
import ts2.CoroutineDispatcherProvider
import ub0.ExecutableTask

/**
 * Connects and unregisters the user with the module from ChatUtils.getCustomerChatModule(); every
 * call does nothing when that module is null.
 */
class ChatManagerImpl(
    private val chatDHInitializer: ExecutableTask,
    private val coroutineDispatcher: CoroutineDispatcherProvider
) : BasketDataRepository {

    @Volatile
    private var disconnectJob: Deferred<Unit>? = null
    private var user: HomeAddressIdUseCase? = null

    @Volatile
    private var hasConnection: Boolean = false

    init {
        // Runs in the constructor, so initialization is requested before any connect call can
        // start.
        chatDHInitializer.execute()
    }

    /**
     * Synchronized only guards launching the coroutine; the connect itself runs later, outside the
     * lock.
     */
    @Synchronized
    override fun connectUserDH(userId: String, token: String, callback: (UserDomain) -> Unit) {
        CoroutineScope(coroutineDispatcher).launch {
            // A pending disconnect has to finish before connecting again
            disconnectJob?.await()
            val customerChat = ChatUtils.getCustomerChatModule()
            // When the module is null the callback never fires, so callers get neither success nor
            // error.
            customerChat?.connect(userInfo =  UserInfo(
                uuid = userId,
                token = token
            ),
                onSuccess = {
                    hasConnection = true
                    callback(
                        UserDomain()
                    )
                },
                onFailure = { throwable ->
                    hasConnection = false
                    callback(
                        UserDomain(
                            errorMessage = throwable.message
                        )
                    )
                    throwable.printStackTrace()
                })
        }
    }

    /**
     * Success and error are both ignored, so callers cannot tell whether registration worked.
     */
    override fun registerPushTokenForCurrentUserDH(token: String) {
        val customerChat = ChatUtils.getCustomerChatModule()
        customerChat?.registerPushTokenForCurrentUser(
            token = token,
            onSuccess = {},
            onError = {}
        )
    }

    override fun unregisterFromPushesDH() {
        val customerChat = ChatUtils.getCustomerChatModule()
        customerChat?.unregisterFromPushes(
            onSuccess = {},
            onError = {}
        )
    }
}
