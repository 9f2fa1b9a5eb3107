/*
 * Gson model of an icon button with an optional badge, style and color strings, implementing
 * IconBadge over ComponentStyle and FenixIconButton. Only icon_button is declared non-null, so any
 * other key may be absent from the payload.
 */
package com.renretix.orderstatus.bdui.component.iconbadgebutton.model

import badge.Badge
import com.renretix.alchemist_one.businesslogic.entities.ComponentStyle
import com.renretix.orderstatus.bdui.component.dto.FenixIconButton
import iconbadge.IconBadge
import com.google.gson.annotations.SerializedName

data class IconBadgeButton(
    @SerializedName("content_style")
    override val contentStyle: ComponentStyle?,
    @SerializedName("icon_button")
    override val iconButton: FenixIconButton,
    @SerializedName("badge")
    override val badge: Badge?,
    @SerializedName("component_color")
    val componentColor: String?,
    @SerializedName("content_color")
    val contentColor: String?,
) : IconBadge<ComponentStyle, FenixIconButton>
