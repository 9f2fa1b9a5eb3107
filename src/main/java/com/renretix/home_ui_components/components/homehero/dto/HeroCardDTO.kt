package com.renretix.home_ui_components.components.homehero.dto

import com.renretix.alchemist_one.businesslogic.entities.ComponentContent
import com.renretix.home_ui_components.components.core.dto.ImageDTO
import com.renretix.home_ui_components.components.core.dto.TextDTO
import com.renretix.home_ui_components.components.displayblock.dto.CtaDTO
import com.renretix.home_ui_components.components.tag.dto.TagDTO
import com.google.gson.annotations.SerializedName

/**
 * The hero card's background colour ("#RRGGBB").
 */
data class HeroBackgroundColorDTO(@SerializedName("color") val color: String? = null)

/**
 * What a hero card shows above its title: a [tag], a [logo] or an [overtext], by its [type].
 */
data class OverlineDTO(
    @SerializedName("type") val type: String? = null,
    @SerializedName("tag") val tag: TagDTO? = null,
    @SerializedName("logo") val logo: ImageDTO? = null,
    @SerializedName("overtext") val overtext: TextDTO? = null,
) {
    internal fun overlineType(): OverlineType =
        OverlineType.values().find { it.name.equals(type, ignoreCase = true) } ?: OverlineType.UNKNOWN
}

/**
 * Payload for the home hero card. Every field is nullable, so any part may be absent. Properties
 * annotated with SerializedName are keyed by the given snake_case name rather than the property name.
 */
data class HeroCardDTO(
    @SerializedName("title") val title: TextDTO?,
    @SerializedName("subtitle") val subtitle: TextDTO?,
    @SerializedName("overtext") val overText: TextDTO?,
    @SerializedName("cta") val cta: CtaDTO?,
    @SerializedName("background_color") private val _backgroundColor: HeroBackgroundColorDTO?,
    @SerializedName("image") val image: ImageDTO?,
    @SerializedName("effect") private val _effect: ImageDTO?,
    @SerializedName("spacing_type") private val spacingType: String? = null,
    @SerializedName("overline") val overline: OverlineDTO? = null,
) : ComponentContent {

    /** The background colour; white when absent. */
    val backgroundColor: String get() = _backgroundColor?.color ?: "#FFFFFF"

    /** The image drawn over the background (its effect). */
    val backgroundImageUrl: String? get() = _effect?.url

    /** The room between title and subtitle; none when absent or unknown. */
    internal val spacing: SpacingType
        get() = SpacingType.values().find { it.name.equals(spacingType, ignoreCase = true) } ?: SpacingType.NONE
}
