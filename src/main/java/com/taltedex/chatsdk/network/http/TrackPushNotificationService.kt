/*
 * Declares a Retrofit endpoint that POSTs to a notifications path built from a channel id and a
 * push id, and expects no response body.
 */
package com.taltedex.chatsdk.network.http

import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.POST
import retrofit2.http.Path

interface TrackPushNotificationService {

    @POST("notifications/channel/{channel_id}/uid/{id}")
    fun trackPushNotification(
        @Path("channel_id") channelId: String,
        @Path("id") pushId: String
    ): Call<Unit>

    companion object Factory {
        // Retrofit generates the implementation, and the passed instance supplies the base URL and
        // converters.
        fun getInstance(retrofit: Retrofit): TrackPushNotificationService =
            retrofit.create(TrackPushNotificationService::class.java)
    }
}
