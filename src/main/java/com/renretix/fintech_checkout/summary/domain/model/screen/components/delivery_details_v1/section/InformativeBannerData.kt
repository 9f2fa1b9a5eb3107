package com.renretix.fintech_checkout.summary.domain.model.screen.components.delivery_details_v1.section

import com.renretix.fintech_checkout.summary.domain.model.commons.IconBff
import com.renretix.fintech_checkout.summary.domain.model.screen.components.common.MultiStyledText
import com.google.gson.annotations.SerializedName

/**
 * The @SerializedName annotations map these fields to snake_case keys; lines has no annotation
 * and keeps its own name.
 */
data class InformativeBannerData(
    val lines: MultiStyledText?,
    @SerializedName("icon_left")
    val iconLeft: IconBff?,
    @SerializedName("background_color")
    val backgroundColor: String?,
)
