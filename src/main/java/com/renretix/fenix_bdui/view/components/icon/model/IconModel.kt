package com.renretix.fenix_bdui.view.components.icon.model

import com.google.gson.annotations.SerializedName

/**
 * A Fenix icon named by the server: its token name and its family ("filled" or "outline").
 */
data class IconModel(
    @SerializedName("name")
    val name: String,
    @SerializedName("family")
    val family: String? = null,
)
