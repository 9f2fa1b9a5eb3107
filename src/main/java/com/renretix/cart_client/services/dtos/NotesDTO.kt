/*
 * Optional user notes and green configuration notes, each bound to its JSON key by Gson.
 */
package com.renretix.cart_client.services.dtos

import com.google.gson.annotations.SerializedName

data class NotesDTO(
    @SerializedName("userNotes") val userNotes: String?,
    @SerializedName("greenConfigurationNotes") val greenConfigurationNotes: String?
)
