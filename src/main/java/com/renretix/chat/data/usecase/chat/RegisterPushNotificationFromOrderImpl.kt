/*
 * Registers chat push notifications per order: for each new order id it fetches chat info and, on
 * success, connects the provider's customer as chat user, registers the push token and
 * disconnects. register chains one job per id onto jobRegister, which holds the latest job, and
 * records the id in ordersRegistered. Both fields are read and changed only inside the
 * synchronized register.
 */
package com.renretix.chat.data.usecase.chat

import com.renretix.chat.data.model.domain.UserDomain
import com.renretix.chat.kotlinextensions.asyncIO
import com.renretix.chat.services.dtos.ChatInfoResponse
import com.renretix.chat.services.repositories.chat.ChatRepository
import com.renretix.chat.utils.logServiceFailed
import com.renretix.logger.businesslogic.report.ReportHandlerInterface
import kotlinx.coroutines.Deferred

internal class RegisterPushNotificationFromOrderImpl(
    private val connectUser: ConnectUser,
    private val disconnectUser: DisconnectUser,
    private val registerPushNotification: RegisterPushNotification,
    val chatRepository: ChatRepository,
    val reportHandler: ReportHandlerInterface
) : RegisterPushNotificationFromOrder {

    @Volatile
    private var jobRegister: Deferred<Unit>? = null

    @Volatile
    private var ordersRegistered: MutableList<Long> = mutableListOf()

    private suspend fun registerSync(orderId: Long) {
        // Returns once the connect/register/disconnect job that a chat info starts has ended.
        var jobConnect: Deferred<Unit>? = null
        // On error only a report is logged and jobConnect stays null, so registerSync returns
        // without awaiting anything.
        chatRepository.getChatInfo(
            orderId = orderId,
            onError = {
                logServiceFailed(
                    reportHandler,
                    orderId,
                    "CHAT_SERVICE",
                    "Chat Service Status response failed. OrderId: "
                )
            },
            onSuccess = {
                jobConnect = setConnectUser(this)
            }
        )
        jobConnect?.await()
    }

    internal fun setConnectUser(chatInfo: ChatInfoResponse): Deferred<Unit> {
        return asyncIO {
            // A missing provider sends an empty customer id. A null user ends the job here,
            // skipping both push registration and the disconnect.
            connectUser(
                chatInfo.provider?.customerId ?: "",
                token = chatInfo.provider?.token
            ) ?: return@asyncIO

            registerPushNotification()
            disconnectUser()
        }
    }

    suspend fun connectUser(
        userId: String,
        token: String? = null,
    ): UserDomain? = connectUser.connectDHUser(userId, token).await()

    suspend fun disconnectUser() {
        disconnectUser.discconectDHChat().await()
    }

    /**
     * Example: register(7), register(8), register(7) start two jobs, and the job for 8 awaits the
     * job for 7.
     */
    @Synchronized
    override fun register(orderId: Long) {
        if (!ordersRegistered.contains(orderId)) {
            ordersRegistered.add(orderId)
            // Waits for the previous order's job before starting this order's work, so
            // registrations run one after another.
            val previous = jobRegister
            jobRegister = asyncIO {
                previous?.await()
                registerSync(orderId)
            }
        }
    }

    suspend fun registerPushNotification() {
        registerPushNotification.registerDHChatPush().await()
    }
}
