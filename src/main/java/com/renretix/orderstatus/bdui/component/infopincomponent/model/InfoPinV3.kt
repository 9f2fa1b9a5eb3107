/*
 * Maps the JSON of a second info-pin variant through Gson to InfoPinV3Content. It holds the same
 * fields as InfoPinV2 plus a subtitle label.
 */
package com.renretix.orderstatus.bdui.component.infopincomponent.model

import com.renretix.alchemist_one.businesslogic.entities.ComponentStyle
import com.renretix.orderstatus.bdui.component.dto.PinV2

import infopin.InfoPinV3Content

import com.google.gson.annotations.SerializedName

import elements.IconView
import elements.LabelText

/**
 * Unlike InfoPinV2 this is a plain class, so it has no generated equals, hashCode, toString or
 * copy. componentColor again sits outside the interface.
 */
class InfoPinV3(
    @SerializedName("content_style") override val contentStyle: ComponentStyle?,
    @SerializedName("icon_view") override val iconView: IconView,
    @SerializedName("title_label") override val titleLabel: LabelText,
    @SerializedName("sub_title_label") override val subTitleLabel: LabelText,
    @SerializedName("pin") override val pin: PinV2,
    @SerializedName("border_color") override val borderColor: String,
    @SerializedName("component_color") val componentColor: String?,
    @SerializedName("content_color") override val contentColor: String?
) : InfoPinV3Content
