package com.taltedex.chatsdk.network.websocket

import com.taltedex.chatsdk.network.websocket.okhttp.OkHttpWebSocket
import com.taltedex.chatsdk.provider.Provider
import com.tinder.scarlet.Lifecycle
import com.tinder.scarlet.Scarlet
import com.tinder.scarlet.Stream
import com.tinder.scarlet.WebSocket
import com.tinder.scarlet.retry.ExponentialBackoffStrategy
import com.tinder.scarlet.ws.Receive
import com.tinder.scarlet.ws.Send

/**
 * The chat websocket: JSON frames as text both ways, connected while its lifecycle is started.
 */
interface ChatWebSocketService {

    @Receive
    fun observeWebSocketEvents(): Stream<WebSocket.Event>

    @Receive
    fun observeTextFrames(): Stream<String>

    @Send
    fun sendText(frame: String): Boolean

    companion object Factory {
        fun getInstance(
            withUrl: String,
            withAuthorizationToken: String,
            withLifecycle: Lifecycle
        ): ChatWebSocketService {
            val client = Provider.provideOkHttpClient(withAuthorizationToken)
            return Scarlet.Builder()
                .webSocketFactory(OkHttpWebSocket.Factory(client, Provider.provideRequest(withUrl)))
                .lifecycle(withLifecycle)
                .backoffStrategy(ExponentialBackoffStrategy(1_000, 30_000))
                .build()
                .create(ChatWebSocketService::class.java)
        }
    }
}
