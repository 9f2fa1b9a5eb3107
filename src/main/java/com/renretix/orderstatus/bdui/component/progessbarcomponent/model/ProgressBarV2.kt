/*
 * Holds a server-sent description of a progress bar. Gson fills it from snake_case JSON keys, and
 * callers reach it through the ProgressBarModel interface it implements. As a data class, two
 * instances are equal only when all eight properties match.
 */
package com.renretix.orderstatus.bdui.component.progessbarcomponent.model

import com.renretix.alchemist_one.businesslogic.entities.ComponentStyle
import com.renretix.orderstatus.bdui.component.dto.FenixTag
import ja2.ProgressBarModel
import com.google.gson.annotations.SerializedName
import z92.LabelText

/**
 * Each SerializedName ties a property to a JSON key. Renaming a Kotlin property leaves parsing
 * unchanged, but editing an annotation string changes which key is read.
 */
data class ProgressBarV2 (
    @SerializedName(value = "content_style")
    override val contentStyle: ComponentStyle?,
    @SerializedName(value = "title_label")
    override val title: LabelText,
    @SerializedName(value = "estimated_time_label")
    override val estimatedTime: LabelText,
    @SerializedName(value = "message_tag")
    override val tag: FenixTag?,
    @SerializedName(value = "bar_animation_source")
    override val barAnimationSource: String,
    @SerializedName(value = "icon_animation_source")
    override val iconAnimationSource: String,
    @SerializedName("component_color")
    override val componentColor: String?,
    @SerializedName(value = "content_color")
    override val contentColor: String?,
) : ProgressBarModel
