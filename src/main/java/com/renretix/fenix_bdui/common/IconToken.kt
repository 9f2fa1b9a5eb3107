package com.renretix.fenix_bdui.common

import com.google.gson.annotations.SerializedName

/**
 * A Fenix icon named by the server: the icon's token name and its variant ("filled" or
 * "outline").
 */
data class IconToken(
    @SerializedName("name")
    val name: String,
    @SerializedName("variant")
    val variant: String? = null,
)
