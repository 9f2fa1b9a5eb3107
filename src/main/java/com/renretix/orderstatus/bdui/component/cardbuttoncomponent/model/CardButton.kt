package com.renretix.orderstatus.bdui.component.cardbuttoncomponent.model

import cardbutton.CardButtonProperties
import com.renretix.alchemist_one.businesslogic.entities.ComponentStyle
import elements.IconResource
import elements.LabelText
import com.google.gson.annotations.SerializedName

/**
 * The Card Button component base data model.
 *
 * param contentStyle The card content style
 * param icon The icon shown on the card
 * param titleLabel The title of the card
 * param showShadow Whether the card has shadow or not
 * param componentColor The color of the component
 * param contentColor The color of the content
 */
internal data class CardButton(
    @field:SerializedName("content_style") override val contentStyle: ComponentStyle?,
    @field:SerializedName("icon") override val icon: IconResource,
    @field:SerializedName("title_label") override val titleLabel: LabelText?,
    @field:SerializedName("show_shadow") override val showShadow: Boolean?,
    @field:SerializedName("component_color") private val componentColor: String?,
    @field:SerializedName("content_color") private val contentColor: String?
) : CardButtonProperties
