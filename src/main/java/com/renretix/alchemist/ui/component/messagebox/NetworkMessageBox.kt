/*
 * Holds message box text fields read from the JSON keys avatar, actionText, title and message,
 * each with a default when absent.
 */
package com.renretix.alchemist.ui.component.messagebox

import com.google.gson.annotations.SerializedName

internal data class NetworkMessageBox(
    @SerializedName("avatar")
    override val avatar: String = "",
    @SerializedName("actionText")
    override val actionText: String = "",
    @SerializedName("title")
    override val title: String = "",
    @SerializedName("message")
    override val message: String = ""
) : MessageBoxContent
