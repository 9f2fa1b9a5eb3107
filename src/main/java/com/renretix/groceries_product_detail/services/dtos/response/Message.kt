/*
 * Gson response model for a message: messageType holds DIALOG, TOAST or null, while toastType is a
 * free string.
 */
package com.renretix.groceries_product_detail.services.dtos.response

import com.google.gson.annotations.SerializedName

data class Message(
    @SerializedName("messageType")
    val messageType: MessageType?,
    @SerializedName("title")
    val title: String,
    @SerializedName("message")
    val message: String,
    @SerializedName("toastType")
    val toastType: String?,
    @SerializedName("actionButton")
    val actionButton: ActionButton

)
