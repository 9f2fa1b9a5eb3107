/*
 * Carries a reward card's icon, style and text, all as strings read by Gson.
 */
package com.renretix.fenix_bdui.v2.components.pricebox.model

import com.google.gson.annotations.SerializedName
data class RewardCardDTO(
    @SerializedName("icon") val icon: String,
    @SerializedName("style") val style: String,
    @SerializedName("text") val text: String
)
