package com.renretix.orderstatus.bdui.component.infopincomponent.model

import com.renretix.alchemist_one.businesslogic.entities.ComponentStyle
import com.renretix.orderstatus.bdui.component.dto.PinV2

import infopin.InfoPinV3Content

import mm.b_2

import elements.IconView
import elements.LabelText

/**
 * Not a data class, so equality is by identity and there is no copy. Adds a required subtitle to
 * the V2 fields.
 */
class InfoPinV3(
    @b_2("content_style") override val contentStyle: ComponentStyle?,
    @b_2("icon_view") override val iconView: IconView,
    @b_2("title_label") override val titleLabel: LabelText,
    @b_2("sub_title_label") override val subTitleLabel: LabelText,
    @b_2("pin") override val pin: PinV2,
    @b_2("border_color") override val borderColor: String,
    @b_2("component_color") val componentColor: String?,
    @b_2("content_color") override val contentColor: String?
) : InfoPinV3Content
