package com.renretix.fenix_bdui.v2.components.pricebox.model

import json.SerializedKey

/**
 * Reward card payload; icon, style and text are all required strings.
 */
data class RewardCardDTO(
    @SerializedKey("icon") val icon: String,
    @SerializedKey("style") val style: String,
    @SerializedKey("text") val text: String
)
