package com.taltedex.chatsdk.domain

import android.app.Application
import com.taltedex.chatsdk.domain.model.ConnectionState
import com.taltedex.chatsdk.domain.model.Environment
import com.taltedex.chatsdk.domain.model.TokenType
import com.taltedex.chatsdk.domain.model.UserInfo
import com.taltedex.chatsdk.domain.model.messages.Message
import com.taltedex.chatsdk.domain.model.messages.TextMessage
import com.taltedex.chatsdk.domain.model.messages.UnreadChatDetails
import com.taltedex.chatsdk.network.ChatRepositoryImpl
import com.taltedex.chatsdk.network.http.ChatHttpService
import com.taltedex.chatsdk.network.websocket.ChatWebSocketService
import com.taltedex.chatsdk.network.websocket.lifecycle.ApplicationResumedLifecycle
import com.taltedex.chatsdk.network.websocket.model.MessageReceipt
import com.tinder.scarlet.lifecycle.LifecycleRegistry
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

/**
 * Public domain interface to the Chat API
 */
interface ChatRepository {

    /**
     * Connect chat SDK to backend and listen for upcoming messages.
     * @return RxJava Completable
     */
    fun connect(): Completable

    /**
     * Disconnect Chat SDK from the backend.
     * @return RxJava Completable
     */
    fun disconnect(): Completable

    /**
     * Listen to incoming messages via Websockets
     * @return RxJava Flowable receiving [Message] items when a message is received via Websocket
     */
    fun observeIncomingMessages(): Flowable<Message>

    /**
     * Whether automatic background detection is enabled.
     */
    var autoBackgroundDetection: Boolean

    /**
     * Send an outgoing text message to the provided channel.
     * @param channelId ChannelId as string
     * @param text String message
     * @param language Source language of the message
     * @param supportedLanguages List of target languages for the message
     * @return RxJava Single which on success contains the [TextMessage] instance.
     */
    fun sendTextMessage(
        channelId: String,
        text: String,
        language: String?,
        supportedLanguages: List<String>?
    ): Single<TextMessage>

    /**
     * Getting unread message count
     * @return RxJava Single that contains Int (count)
     */
    fun getTotalUnreadMessagesCount(): Single<Int>

    /**
     * Getting unread message count for given channel
     * @param channelId Channel ID as string
     * @return RxJava Single that contains [UnreadChatDetails]
     */
    fun getChannelUnreadMessagesCount(channelId: String): Single<UnreadChatDetails>

    /**
     * Get list of messages.
     * @param channelId Channel ID as string
     * @param limit Amount of messages to fetch
     * @param timestamp From timestamp
     * @return RxJava Single that contains list of [Message] objects
     */
    fun getMessages(
        channelId: String,
        limit: Int,
        timestamp: Long,
        inverted: Boolean
    ): Single<List<Message>>

    /**
     * Send read info for given message
     * @param channelId Channel ID as string
     * @param message Message to mark as read
     */
    fun markMessageAsRead(channelId: String, message: Message)

    /**
     * Register and unregister both return Completables, so nothing reaches the server until they
     * are subscribed.
     */
    fun registerDevicePushToken(token: String, appId: String): Completable
    fun unregisterDevicePushToken(token: String): Completable

    /**
     * Listen for Chat Websockets connection state.
     * @return RxJava Flowable containing the [ConnectionState] of the Chat Websockets.
     */
    fun observeConnectionState(): Flowable<ConnectionState>

    /**
     * Listen for Read Receipts.
     * @return RxJava Flowable that emits [MessageReceipt] items.
     */
    fun observeReadReceipts(): Flowable<MessageReceipt>

    companion object {
        @Volatile
        private var INSTANCE: ChatRepository? = null

        /**
         * Setting: base URL of the chat server ("http://host:port"), the "chat.url" system property.
         * When set, it takes the place of the environment's country host in both the websocket and
         * the HTTP URL (a local server).
         */
        private val serverBaseUrl: String? get() = System.getProperty("chat.url")

        private fun constructWebsocketUrl(
            country: String,
            environment: Environment,
            pushTokenType: TokenType
        ): String {
            // The country code appears twice, once in the host name and once as the path segment.
            val url = serverBaseUrl?.let { "${it.trimEnd('/').replaceFirst("http", "ws")}/$country" }
                ?: ("wss://chat-${environment.backendName}-ws-$country.chatservice.example/" +
                        country)
            // The version string joins the push token type's backend name with a fixed suffix, so
            // a change to that suffix changes what every client reports to the socket server.
            val version = "${pushTokenType.backendName}-1.0.12"
            return "$url?version=$version"
        }

        private fun constructHttpUrl(country: String, environment: Environment): String {
            // The trailing slash keeps the result usable as a base URL that relative endpoint
            // paths are resolved against.
            serverBaseUrl?.let { return "${it.trimEnd('/')}/$country/" }
            return "https://chat-${environment.backendName}-$country.chatservice.example/" +
                    "$country/"
        }

        private fun create(
            user: UserInfo,
            country: String,
            environment: Environment,
            pushTokenType: TokenType,
            app: Application
        ): ChatRepository {
            val websocketUrl = constructWebsocketUrl(country, environment, pushTokenType)
            val httpUrl = constructHttpUrl(country, environment)

            val chatLifecycle = LifecycleRegistry()
            val resumedLifecycle = ApplicationResumedLifecycle(app)
            // The combined lifecycle is what the socket service follows, so the socket is meant to
            // be active only when both the app-resumed lifecycle and the chat registry allow it.
            val compositeLifecycle = resumedLifecycle.combineWith(chatLifecycle)

            val chatWebSocketService = ChatWebSocketService.Factory.getInstance(
                withUrl = websocketUrl,
                withAuthorizationToken = user.userAuthToken,
                withLifecycle = compositeLifecycle
            )
            val chatHttpService =
                ChatHttpService.Factory.getInstance(httpUrl, user.userAuthToken)

            // Both halves of the lifecycle are handed over separately as well, so the repository
            // can drive the chat registry and the resumed lifecycle on its own terms.
            return ChatRepositoryImpl(
                chatLifecycle,
                resumedLifecycle,
                chatWebSocketService,
                chatHttpService,
                user,
                pushTokenType
            )
        }


        fun from(
            user: UserInfo,
            country: String,
            environment: Environment,
            pushTokenType: TokenType,
            app: Application
        ): ChatRepository = INSTANCE ?: synchronized(this) {
            INSTANCE ?: create(user, country, environment, pushTokenType, app).also {
                INSTANCE = it
            }
        }
    }
}
