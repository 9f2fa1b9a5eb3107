package com.renretix.groceries_basket.services.dtos

import com.google.gson.annotations.SerializedName

/**
 * The small-order fee block of the basket response (Gson fills it): the sheet that warns of the fee, with its icon,
 * title, text, its options (add more products, pay the fee and go on) and their events.
 */
data class SmallOrderFeeDTO(
    @SerializedName("icon") val icon: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("options") val options: List<SmallOrderFeeOptionDTO>? = null,
    @SerializedName("openOnNativeWebView") val openOnNativeWebView: Boolean? = null,
    @SerializedName("tracking") val tracking: Map<String, List<Tracking>>? = null,
)

/** An option of the small-order fee sheet: its text and the link it opens. */
data class SmallOrderFeeOptionDTO(
    @SerializedName("text") val text: String? = null,
    @SerializedName("callbackUrl") val callbackUrl: String? = null,
)
