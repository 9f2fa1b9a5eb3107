/*
 * Describes one line of tracking text with its alignment and colors, deserialized by Gson and used
 * through TrackingLabelModel.
 */
package com.renretix.orderstatus.bdui.component.trackinglabelcomponent.model

import com.renretix.alchemist_one.businesslogic.entities.ComponentStyle
import com.google.gson.annotations.SerializedName
import na2.TrackingLabelModel
import z92.LabelText

/**
 * textAlignment stays a raw nullable string, and nothing here limits it to known alignment values.
 */
data class TrackingLabel (
    @SerializedName(value = "content_style")
    override val contentStyle: ComponentStyle?,
    @SerializedName(value = "text_label")
    override val textLabel: LabelText,
    @SerializedName(value = "text_alignment")
    override val textAlignment: String?,
    @SerializedName(value = "component_color")
    override val componentColor: String?,
    @SerializedName(value = "content_color")
    override val contentColor: String?,
) : TrackingLabelModel
