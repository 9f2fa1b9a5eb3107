/*
 * Builds the SDK's networking objects from one lazily created base OkHttpClient, one Moshi
 * instance and one Retrofit converter. Every client factory starts from the base client's
 * newBuilder, so the clients share its connection pool and dispatcher. Moshi decodes incoming
 * websocket JSON in two steps: event_type picks the outer message class, then message_type picks
 * the sub-message class. Retrofit instances reuse that Moshi, so HTTP bodies and websocket frames
 * are parsed by the same adapters.
 */
package com.taltedex.chatsdk.provider

import com.taltedex.chatsdk.network.http.HttpAuthInterceptor
import com.taltedex.chatsdk.network.websocket.WebSocketAuthInterceptor
import com.taltedex.chatsdk.network.websocket.converter.adapters.DefaultWebSocketMessageAdapterFactory
import com.taltedex.chatsdk.network.websocket.converter.adapters.IgnoreUnknownListAdapterFactory
import com.taltedex.chatsdk.network.websocket.converter.adapters.PolymorphicJsonAdapterFactory
import com.taltedex.chatsdk.network.websocket.model.EventType
import com.taltedex.chatsdk.network.websocket.model.IncomingWebSocketMessage
import com.taltedex.chatsdk.network.websocket.model.IncomingWebSocketMessage.IncomingWebSocketAdminMessage
import com.taltedex.chatsdk.network.websocket.model.IncomingWebSocketMessage.IncomingWebSocketConfigMessage
import com.taltedex.chatsdk.network.websocket.model.IncomingWebSocketSubMessage
import com.taltedex.chatsdk.network.websocket.model.IncomingWebSocketFileMessage
import com.taltedex.chatsdk.network.websocket.model.IncomingWebSocketLocationMessage
import com.taltedex.chatsdk.network.websocket.model.IncomingWebSocketTextMessage
import com.taltedex.chatsdk.network.websocket.model.MessageType
import com.squareup.moshi.Moshi
import okhttp3.OkHttpClient
import okhttp3.Request
import retrofit2.converter.moshi.MoshiConverterFactory
import com.squareup.moshi.adapters.EnumJsonAdapter
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import java.util.concurrent.TimeUnit

object Provider {

    /**
     * Kotlin's default lazy is synchronized, so concurrent first calls still build a single base
     * client.
     */
    private val client: OkHttpClient by lazy {
        OkHttpClient.Builder().build()
    }

    private val callAdapter: RxJava2CallAdapterFactory by lazy {
        RxJava2CallAdapterFactory.create()
    }

    private val moshi: Moshi by lazy {
        Moshi.Builder().apply {
            // A message_type string that matches no MessageType constant decodes as
            // MessageType.unknown instead of failing the whole message.
            add(MessageType::class.java, EnumJsonAdapter.create<MessageType>(MessageType::class.java).withUnknownFallback(MessageType.unknown))
            // Both joined and left map to the admin message class, while a message event is passed
            // to the second stage below.
            add(
                    PolymorphicJsonAdapterFactory.of(IncomingWebSocketMessage::class.java, "event_type")
                            .withSubtype(IncomingWebSocketAdminMessage::class.java, EventType.joined.name)
                            .withSubtype(IncomingWebSocketAdminMessage::class.java, EventType.left.name)
                            .withSubtype(IncomingWebSocketSubMessage::class.java, EventType.message.name)
                            .withSubtype(IncomingWebSocketConfigMessage::class.java, EventType.config.name)
            )

            // Second stage for message events, chosen by message_type; labels not listed here are
            // left to the DefaultWebSocketMessageAdapterFactory fallback.
            add(
                    PolymorphicJsonAdapterFactory.of(IncomingWebSocketSubMessage::class.java, "message_type")
                            .withSubtype(IncomingWebSocketTextMessage::class.java, MessageType.message.name)
                            .withSubtype(IncomingWebSocketFileMessage::class.java, MessageType.image.name)
                            .withSubtype(IncomingWebSocketLocationMessage::class.java, MessageType.location.name)
                            .withFallbackJsonAdapterFactory(DefaultWebSocketMessageAdapterFactory())
            )
            // Moshi asks factories in the order they are added, so the polymorphic factories above
            // are tried first.
            add(IgnoreUnknownListAdapterFactory())
        }.build()
    }

    private val moshiConverter: MoshiConverterFactory by lazy {
        MoshiConverterFactory.create(moshi)
    }

    fun provideMoshi(): Moshi = moshi

    /**
     * No logging, auth or ping is added, for calls made before a token exists.
     */
    fun provideNonAuthenticatedOkHttpClient(): OkHttpClient = client.newBuilder().build()

    /**
     * Application interceptors run in the order added, so the logger sees requests before the auth
     * interceptors change them. BODY level logs full payloads. The 30-second ping keeps websockets
     * alive. Each call builds a new client bound to one token.
     */
    fun provideOkHttpClient(token: String): OkHttpClient = client.newBuilder()
            .addInterceptor(HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BODY })
            .addInterceptor(WebSocketAuthInterceptor(token))
            .addInterceptor(HttpAuthInterceptor(token))
            .pingInterval(30, TimeUnit.SECONDS)
            .build()

    /**
     * Has no method set, so this is a GET; an unparsable baseUrl throws IllegalArgumentException.
     */
    fun provideRequest(baseUrl: String): Request = Request.Builder()
            .url(baseUrl)
            .build()

    /**
     * Retrofit throws if the baseUrl path does not end in a slash.
     */
    fun provideRetrofit(baseUrl: String, client: OkHttpClient): Retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addCallAdapterFactory(callAdapter)
            .addConverterFactory(moshiConverter)
            .build()
}
