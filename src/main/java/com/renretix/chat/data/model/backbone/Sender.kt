/*
 * Gson binds the JSON keys "id", "name" and "profile_url" for a push sender.
 */
package com.renretix.chat.data.model.backbone

import com.google.gson.annotations.SerializedName

data class Sender(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String,
    @SerializedName("profile_url") val profileUrl: String
)
