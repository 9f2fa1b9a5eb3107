package com.renretix.home_ui_components.components.homehero.dto

import com.renretix.alchemist_one.businesslogic.entities.ComponentContent
import com.renretix.home_ui_components.components.core.dto.ImageDTO
import com.renretix.home_ui_components.components.core.dto.TextDTO
import gn1.a_2
import com.google.gson.annotations.SerializedName
/**
 * Payload for the home hero card. Every field is nullable, so any part may be absent. Properties
 * annotated with SerializedName are keyed by the given snake_case name rather than the property name.
 */
data class HeroCardDTO(
    private val title: TextDTO?,
    private val subtitle: TextDTO?,
    @SerializedName("overtext") private val overText: TextDTO?,
    private val cta: a_2?,
    @SerializedName("background_color") private val _backgroundColor: in1.a_2?,
    private val image: ImageDTO?,
    @SerializedName("effect") private val _effect: ImageDTO?,
    @SerializedName("spacing_type") private val spacing: String? = null,
    private val overline: in1.b_2? = null,
) : ComponentContent
