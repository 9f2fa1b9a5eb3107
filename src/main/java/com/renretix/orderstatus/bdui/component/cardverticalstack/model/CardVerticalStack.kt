package com.renretix.orderstatus.bdui.component.cardverticalstack.model

import cardstack.CardVerticalStackProperties
import com.renretix.alchemist_one.businesslogic.entities.ComponentStyle
import com.google.gson.annotations.SerializedName

/**
 * CardVerticalStack is a data class that represents the properties of a card stack with a vertical arrangement.
 *
 * param contentStyle The card content style
 * param spacing Space between the components
 * param showShadow Whether a shadow is displayed
 * param componentColor The color of the component
 * param contentColor The color of the content
 */
internal data class CardVerticalStack(
    @field:SerializedName("content_style") override val contentStyle: ComponentStyle?,
    @field:SerializedName("spacing") override val spacing: String?,
    @field:SerializedName("show_shadow") override val showShadow: Boolean?,
    @field:SerializedName("component_color") private val componentColor: String?,
    @field:SerializedName("content_color") override val contentColor: String?
) : CardVerticalStackProperties
