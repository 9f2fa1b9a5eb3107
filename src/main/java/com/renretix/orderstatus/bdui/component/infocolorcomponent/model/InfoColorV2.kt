package com.renretix.orderstatus.bdui.component.infocolorcomponent.model

import com.renretix.alchemist_one.businesslogic.entities.ComponentStyle

import infocolor.InfoColorV2Content

import mm.b_2

import elements.LabelText

/**
 * Only the title label is required. contentColor is declared here, not overridden from
 * InfoColorV2Content.
 */
internal data class InfoColorV2(
    @b_2("content_style") override val contentStyle: ComponentStyle?,
    @b_2("title_label") override val titleLabel: LabelText,
    @b_2("component_color") override val componentColor: String?,
    @b_2("content_color") val contentColor: String?
) : InfoColorV2Content
