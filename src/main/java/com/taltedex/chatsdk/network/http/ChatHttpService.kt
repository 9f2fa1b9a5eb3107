package com.taltedex.chatsdk.network.http

import com.taltedex.chatsdk.network.http.model.ChannelUnreadCountResponse
import com.taltedex.chatsdk.network.http.model.RegisterUserRequest
import com.taltedex.chatsdk.network.websocket.model.IncomingWebSocketMessage
import com.taltedex.chatsdk.provider.Provider
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The chat backend's HTTP API; paths are relative to the country base URL.
 */
internal interface ChatHttpService {

    @GET("unread_count")
    fun getTotalUnreadMessagesCount(): Single<ChannelUnreadCountResponse>

    @GET("channels/{channel_id}/unread_count")
    fun getChannelUnreadMessagesCount(@Path("channel_id") channelId: String): Single<ChannelUnreadCountResponse>

    @GET("channels/{channel_id}/messages")
    fun getMessages(
        @Path("channel_id") channelId: String,
        @Query("limit") limit: Int,
        @Query("timestamp") timestamp: Long,
        @Query("inverted") inverted: Boolean
    ): Single<List<IncomingWebSocketMessage>>

    @POST("devices")
    fun registerDevice(@Body request: RegisterUserRequest): Completable

    @DELETE("devices/{device_id}")
    fun unregisterDevice(@Path("device_id") deviceToken: String): Completable

    companion object Factory {
        fun getInstance(baseUrl: String, authToken: String): ChatHttpService =
            Provider.provideRetrofit(baseUrl, Provider.provideOkHttpClient(authToken))
                .create(ChatHttpService::class.java)
    }
}
