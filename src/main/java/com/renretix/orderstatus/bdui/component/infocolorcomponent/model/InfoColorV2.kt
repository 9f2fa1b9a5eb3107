/*
 * Maps the JSON of an info-color component through Gson and serves it as InfoColorV2Content.
 */
package com.renretix.orderstatus.bdui.component.infocolorcomponent.model

import com.renretix.alchemist_one.businesslogic.entities.ComponentStyle

import infocolor.InfoColorV2Content

import com.google.gson.annotations.SerializedName

import elements.LabelText

/**
 * contentColor is read from "content_color", but unlike the other fields it does not override a
 * member of the interface.
 */
internal data class InfoColorV2(
    @SerializedName("content_style") override val contentStyle: ComponentStyle?,
    @SerializedName("title_label") override val titleLabel: LabelText,
    @SerializedName("component_color") override val componentColor: String?,
    @SerializedName("content_color") val contentColor: String?
) : InfoColorV2Content
