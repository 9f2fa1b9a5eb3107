package com.renretix.models.models.helpcenter

import com.google.gson.annotations.SerializedName

/**
 * The server's answer to a help center request: the address of the help center page prepared for
 * the user (and order) of the request.
 */
data class HelpCenterResult(
    @SerializedName("url") val url: String? = null
)
