/*
 * Maps an info-pin component's JSON, holding an icon, title, pin and border color, through Gson
 * and exposes it as InfoPinV2Content.
 */
package com.renretix.orderstatus.bdui.component.infopincomponent.model

import com.renretix.alchemist_one.businesslogic.entities.ComponentStyle
import com.renretix.orderstatus.bdui.component.dto.PinV2

import infopin.InfoPinV2Content

import com.google.gson.annotations.SerializedName

import elements.IconView
import elements.LabelText

/**
 * The icon, title, pin and border color are typed non-null. componentColor is not part of the
 * interface, while contentColor is.
 */
data class InfoPinV2(
    @SerializedName("content_style") override val contentStyle: ComponentStyle?,
    @SerializedName("icon_view") override val iconView: IconView,
    @SerializedName("title_label") override val titleLabel: LabelText,
    @SerializedName("pin") override val pin: PinV2,
    @SerializedName("border_color") override val borderColor: String,
    @SerializedName("component_color") val componentColor: String?,
    @SerializedName("content_color") override val contentColor: String?
) : InfoPinV2Content
