package com.taltedex.chatsdk.network

import com.taltedex.chatsdk.domain.ChatRepository
import com.taltedex.chatsdk.domain.model.Config
import com.taltedex.chatsdk.domain.model.ConnectionState
import com.taltedex.chatsdk.domain.model.Location
import com.taltedex.chatsdk.domain.model.TokenType
import com.taltedex.chatsdk.domain.model.User
import com.taltedex.chatsdk.domain.model.UserInfo
import com.taltedex.chatsdk.domain.model.messages.AdminMessage
import com.taltedex.chatsdk.domain.model.messages.ConfigMessage
import com.taltedex.chatsdk.domain.model.messages.FileMessage
import com.taltedex.chatsdk.domain.model.messages.LocationMessage
import com.taltedex.chatsdk.domain.model.messages.Message
import com.taltedex.chatsdk.domain.model.messages.TextMessage
import com.taltedex.chatsdk.domain.model.messages.UnreadChatDetails
import com.taltedex.chatsdk.network.http.ChatHttpService
import com.taltedex.chatsdk.network.http.model.RegisterUserRequest
import com.taltedex.chatsdk.network.websocket.ChatWebSocketService
import com.taltedex.chatsdk.network.websocket.lifecycle.ApplicationResumedLifecycle
import com.taltedex.chatsdk.network.websocket.model.ContentType
import com.taltedex.chatsdk.network.websocket.model.EventType
import com.taltedex.chatsdk.network.websocket.model.IncomingWebSocketFileMessage
import com.taltedex.chatsdk.network.websocket.model.IncomingWebSocketLocationMessage
import com.taltedex.chatsdk.network.websocket.model.IncomingWebSocketMessage
import com.taltedex.chatsdk.network.websocket.model.IncomingWebSocketMessage.IncomingWebSocketAdminMessage
import com.taltedex.chatsdk.network.websocket.model.IncomingWebSocketMessage.IncomingWebSocketConfigMessage
import com.taltedex.chatsdk.network.websocket.model.IncomingWebSocketTextMessage
import com.taltedex.chatsdk.network.websocket.model.MessageReceipt
import com.taltedex.chatsdk.network.websocket.model.OutgoingWebSocketMessage
import com.taltedex.chatsdk.provider.Provider
import com.squareup.moshi.JsonDataException
import com.tinder.scarlet.Lifecycle
import com.tinder.scarlet.ShutdownReason
import com.tinder.scarlet.WebSocket
import com.tinder.scarlet.lifecycle.LifecycleRegistry
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.io.IOException

/**
 * [ChatRepository] over the chat websocket (live messages, sending, read receipts) and the chat
 * HTTP API (history, unread counts, push tokens). [connect] and [disconnect] drive the chat half of
 * the websocket's lifecycle; the resumed half follows the app unless [autoBackgroundDetection] is off.
 */
internal class ChatRepositoryImpl(
    private val chatLifecycle: LifecycleRegistry,
    private val resumedLifecycle: ApplicationResumedLifecycle,
    private val webSocketService: ChatWebSocketService,
    private val httpService: ChatHttpService,
    private val user: UserInfo,
    private val pushTokenType: TokenType
) : ChatRepository {

    private val moshi = Provider.provideMoshi()
    private val incomingAdapter = moshi.adapter(IncomingWebSocketMessage::class.java)
    private val outgoingAdapter = moshi.adapter(OutgoingWebSocketMessage::class.java)
    private val frameAdapter = moshi.adapter<Map<String, Any?>>(Map::class.java)

    private fun frames(): Flowable<String> = Flowable.fromPublisher(webSocketService.observeTextFrames())

    private fun eventTypeOf(text: String): Any? = readFrame(text)?.get("event_type")

    override var autoBackgroundDetection: Boolean
        get() = resumedLifecycle.enabled
        set(value) {
            resumedLifecycle.enabled = value
        }

    override fun connect(): Completable = Completable.fromAction {
        chatLifecycle.onNext(Lifecycle.State.Started)
    }

    override fun disconnect(): Completable = Completable.fromAction {
        chatLifecycle.onNext(Lifecycle.State.Stopped.WithReason(ShutdownReason.GRACEFUL))
    }

    override fun observeIncomingMessages(): Flowable<Message> = frames()
        .filter { eventTypeOf(it) != EventType.read.name }
        .flatMapMaybe { text -> Maybe.fromCallable<Message> { parseIncoming(text)?.let { toDomain(it) } } }

    override fun sendTextMessage(
        channelId: String,
        text: String,
        language: String?,
        supportedLanguages: List<String>?
    ): Single<TextMessage> = Single.fromCallable {
        val outgoing = OutgoingWebSocketMessage(
            content = text,
            eventType = EventType.message,
            contentType = ContentType.text,
            channelId = channelId,
            language = language,
            supportedLanguages = supportedLanguages
        )
        if (!webSocketService.sendText(outgoingAdapter.toJson(outgoing))) {
            throw IOException("Chat is not connected: the message was not sent")
        }
        TextMessage(
            id = outgoing.correlationId,
            channelId = channelId,
            timestamp = System.currentTimeMillis(),
            message = text,
            sender = User(user.userId, "")
        )
    }

    override fun getTotalUnreadMessagesCount(): Single<Int> =
        httpService.getTotalUnreadMessagesCount().map { it.count }

    override fun getChannelUnreadMessagesCount(channelId: String): Single<UnreadChatDetails> =
        httpService.getChannelUnreadMessagesCount(channelId)
            .map { UnreadChatDetails(it.count, it.hasUnRepliedMessage) }

    override fun getMessages(
        channelId: String,
        limit: Int,
        timestamp: Long,
        inverted: Boolean
    ): Single<List<Message>> = httpService.getMessages(channelId, limit, timestamp, inverted)
        .map { messages -> messages.mapNotNull { toDomain(it) } }

    override fun markMessageAsRead(channelId: String, message: Message) {
        webSocketService.sendText(
            outgoingAdapter.toJson(
                OutgoingWebSocketMessage(
                    content = message.id,
                    eventType = EventType.read,
                    contentType = ContentType.text,
                    channelId = channelId,
                    language = null,
                    supportedLanguages = null
                )
            )
        )
    }

    override fun registerDevicePushToken(token: String, appId: String): Completable =
        Completable.defer {
            httpService.registerDevice(
                RegisterUserRequest(user.userId, token, pushTokenType.backendName, appId)
            )
        }

    override fun unregisterDevicePushToken(token: String): Completable =
        Completable.defer { httpService.unregisterDevice(token) }

    // Scarlet publishes a connection event just before it moves to the new state, so states are
    // handed on from another thread: a send made on seeing CONNECTED finds the socket connected.
    override fun observeConnectionState(): Flowable<ConnectionState> =
        Flowable.fromPublisher(webSocketService.observeWebSocketEvents())
            .observeOn(Schedulers.computation())
            .flatMapMaybe { event ->
                Maybe.fromCallable<ConnectionState> {
                    when (event) {
                        is WebSocket.Event.OnConnectionOpened<*> -> ConnectionState.CONNECTED
                        is WebSocket.Event.OnConnectionClosing -> ConnectionState.DISCONNECTING
                        is WebSocket.Event.OnConnectionClosed -> ConnectionState.DISCONNECTED
                        is WebSocket.Event.OnConnectionFailed -> ConnectionState.FAILED
                        else -> null
                    }
                }
            }

    override fun observeReadReceipts(): Flowable<MessageReceipt> = frames()
        .flatMapMaybe { text ->
            Maybe.fromCallable<MessageReceipt> {
                val frame = readFrame(text)?.takeIf { it["event_type"] == EventType.read.name }
                    ?: return@fromCallable null
                val channelId = frame["channel_id"] as? String
                val messageId = (frame["message_id"] ?: frame["content"]) as? String
                if (channelId == null || messageId == null) null
                else MessageReceipt(channelId, messageId, frame["sender_id"] as? String)
            }
        }

    /** A frame that is not a JSON object is dropped. */
    private fun readFrame(text: String): Map<String, Any?>? = try {
        frameAdapter.fromJson(text)
    } catch (e: IOException) {
        null
    } catch (e: JsonDataException) {
        null
    }

    /** A message of a kind this client cannot read is dropped, not an error of the stream. */
    private fun parseIncoming(text: String): IncomingWebSocketMessage? = try {
        incomingAdapter.fromJson(text)
    } catch (e: IOException) {
        null
    } catch (e: JsonDataException) {
        null
    } catch (e: IllegalArgumentException) {
        null
    }

    private fun toDomain(message: IncomingWebSocketMessage): Message? = when (message) {
        is IncomingWebSocketTextMessage -> TextMessage(
            id = message.messageId,
            channelId = message.channelId,
            timestamp = message.timestamp,
            message = message.content,
            sender = User(message.senderId, message.senderNickname),
            translations = message.translations
        )
        is IncomingWebSocketFileMessage -> FileMessage(
            id = message.messageId,
            channelId = message.channelId,
            timestamp = message.timestamp,
            url = message.content.url,
            caption = message.content.caption,
            sender = User(message.senderId, message.senderNickname),
            thumbnails = emptyList()
        )
        is IncomingWebSocketLocationMessage -> LocationMessage(
            id = message.messageId,
            channelId = message.channelId,
            timestamp = message.timestamp,
            location = Location(message.content.latitude, message.content.longitude),
            sender = User(message.senderId, message.senderNickname)
        )
        is IncomingWebSocketAdminMessage -> AdminMessage(
            id = message.messageId,
            channelId = message.channelId,
            timestamp = message.timestamp,
            userNickname = message.senderNickname,
            type = if (message.eventType == EventType.left) AdminMessage.Type.LEFT else AdminMessage.Type.JOINED
        )
        is IncomingWebSocketConfigMessage -> ConfigMessage(
            id = message.messageId,
            channelId = message.channelId,
            timestamp = message.timestamp,
            configs = message.configs.map { (name, value) -> Config(name, value) }
        )
    }
}
