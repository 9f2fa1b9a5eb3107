/*
 * Channel reply read by Gson: channel id, customer id, optional session token, plus the inherited
 * status fields.
 */
package com.renretix.chat.data.model.response

import com.google.gson.annotations.SerializedName

data class ChannelResponse(
    @SerializedName("channel") val channelId: String?,
    @SerializedName("customer_id") val customerId: String?,
    @SerializedName("session_token") val token: String? = null
) : BaseResponse()
