package com.renretix.home_ui_components.components.displayblock.dto

import com.google.gson.annotations.SerializedName
import com.renretix.alchemist_one.businesslogic.entities.ComponentContent
import com.renretix.home_ui_components.components.core.dto.ImageDTO
import com.renretix.home_ui_components.components.core.dto.TextDTO

/**
 * The call to action of a display block: its [text], drawn as the primary button when
 * [isHighlighted].
 */
data class CtaDTO(
    @SerializedName("text") val text: String,
    @SerializedName("is_highlighted") val isHighlighted: Boolean = false,
)

/**
 * The countdown of a display block, to [endTime] (epoch milliseconds).
 */
data class TimerDTO(
    @SerializedName("end_time") val endTime: Long,
)

/**
 * A display block as its view draws it: texts, call to action, background, image and an optional
 * countdown after which the block slides away.
 */
interface DisplayBlockContent {
    val title: TextDTO
    val subtitle: TextDTO
    val cta: CtaDTO
    val backgroundColor: String?
    val image: ImageDTO?
    val timer: TimerDTO?
}

/**
 * Content of the home "display_block" component.
 */
data class DisplayBlockDTO(
    @SerializedName("title") override val title: TextDTO,
    @SerializedName("subtitle") override val subtitle: TextDTO,
    @SerializedName("cta") override val cta: CtaDTO,
    @SerializedName("background_color") override val backgroundColor: String? = null,
    @SerializedName("image") override val image: ImageDTO? = null,
    @SerializedName("timer") override val timer: TimerDTO? = null,
) : ComponentContent, DisplayBlockContent
