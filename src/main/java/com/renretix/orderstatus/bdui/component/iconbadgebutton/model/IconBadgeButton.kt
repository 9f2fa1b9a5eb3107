package com.renretix.orderstatus.bdui.component.iconbadgebutton.model

import badge.Badge
import com.renretix.alchemist_one.businesslogic.entities.ComponentStyle
import com.renretix.orderstatus.bdui.component.dto.FenixIconButton
import iconbadge.IconBadge
import serialization.Field

/**
 * Icon button with an optional badge; only the icon button is required, so a payload without
 * "icon_button" cannot build this model.
 */
data class IconBadgeButton(
    @Field("content_style")
    override val contentStyle: ComponentStyle?,
    @Field("icon_button")
    override val iconButton: FenixIconButton,
    @Field("badge")
    override val badge: Badge?,
    @Field("component_color")
    val componentColor: String?,
    @Field("content_color")
    val contentColor: String?,
) : IconBadge<ComponentStyle, FenixIconButton>
