package com.renretix.fenix_bdui.view.components.switchrow.model

import com.google.gson.annotations.SerializedName
import com.renretix.alchemist_one.businesslogic.entities.ComponentContent

/**
 * Content of a v1 switch row: its title, state ("enabled"; anything else disables it) and whether
 * the switch starts on.
 */
data class FenixSwitchRowContent(
    @SerializedName("title")
    val title: String,
    @SerializedName("state")
    val state: String? = null,
    @SerializedName("checked")
    val checked: Boolean = false,
) : ComponentContent
