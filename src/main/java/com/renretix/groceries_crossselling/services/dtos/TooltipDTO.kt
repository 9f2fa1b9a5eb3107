/*
 * Gson model for a section tooltip. The icon, close-icon flag and text are all nullable.
 */
package com.renretix.groceries_crossselling.services.dtos

import com.google.gson.annotations.SerializedName

data class TooltipDTO(
    @SerializedName("icon") val icon: String? = null,
    @SerializedName("showCloseIcon") val showCloseIcon: Boolean? = null,
    @SerializedName("text") val text: String? = null
)
