/*
 * Gson model whose fields map to the JSON keys "id" and "name". @Keep stops code shrinking from
 * removing it.
 */
package com.taltedex.customerchat.data.chat.sendbird.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class Sender(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String
)
