/*
 * Carries one informative banner's content: a single styled text, a left icon sub-component and a
 * background color string.
 */
package com.renretix.fintech_checkout.summary.data.model.responsebody.screen.components.delivery_info.section

import com.renretix.fintech_checkout.summary.domain.model.screen.components.base.BaseSubComponent
import com.renretix.fintech_checkout.summary.domain.model.screen.components.common.MultiStyledText
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so any of them may be absent; icon_left and background_color are the
 * serialized keys.
 */
internal data class InformativeBannerDtoData(
    val lines: MultiStyledText?,
    @SerializedName("icon_left")
    val iconLeft: BaseSubComponent?,
    @SerializedName("background_color")
    val backgroundColor: String?
)
