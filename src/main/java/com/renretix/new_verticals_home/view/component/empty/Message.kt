package com.renretix.new_verticals_home.view.component.empty

import com.google.gson.annotations.SerializedName

/**
 * The server's content of the shop list's empty and error components (the EMPTY and ERROR types):
 * the message box's icon key, texts and button label, read through [MessageContent].
 */
data class Message(
    @SerializedName("button")
    override val button: String,
    @SerializedName("icon")
    override val icon: String,
    @SerializedName("message")
    override val message: String,
    @SerializedName("description")
    override val description: String,
): MessageContent
