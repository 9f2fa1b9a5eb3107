package com.renretix.orderstatus.bdui.component.infopincomponent.model

import com.renretix.alchemist_one.businesslogic.entities.ComponentStyle
import com.renretix.orderstatus.bdui.component.dto.PinV2

import infopin.InfoPinV2Content

import mm.b_2

import elements.IconView
import elements.LabelText

/**
 * iconView, titleLabel, pin and borderColor are required. componentColor belongs only to this
 * class, not to InfoPinV2Content.
 */
data class InfoPinV2(
    @b_2("content_style") override val contentStyle: ComponentStyle?,
    @b_2("icon_view") override val iconView: IconView,
    @b_2("title_label") override val titleLabel: LabelText,
    @b_2("pin") override val pin: PinV2,
    @b_2("border_color") override val borderColor: String,
    @b_2("component_color") val componentColor: String?,
    @b_2("content_color") override val contentColor: String?
) : InfoPinV2Content
