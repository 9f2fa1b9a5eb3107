/*
 * Gson binds the JSON keys "id" and "name" for a push recipient.
 */
package com.renretix.chat.data.model.backbone

import com.google.gson.annotations.SerializedName

data class Recipient(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String
)
