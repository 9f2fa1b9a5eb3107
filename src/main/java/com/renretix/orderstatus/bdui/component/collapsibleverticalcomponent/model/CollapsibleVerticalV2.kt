/*
 * Holds a collapsible vertical block deserialized by Gson: a title label, separate icon buttons
 * for collapsing and expanding, and an optional expand trigger and content style.
 */
package com.renretix.orderstatus.bdui.component.collapsibleverticalcomponent.model

import com.renretix.alchemist_one.businesslogic.entities.ComponentStyle
import com.renretix.orderstatus.bdui.component.dto.FenixIconButton
import com.google.gson.annotations.SerializedName
import collapsible.CollapsibleComponent
import uimodels.LabelText

/**
 * Snake-case keys map onto CollapsibleComponent properties; the two private color strings are
 * still filled by Gson reflection and counted in equals, hashCode and copy.
 */
data class CollapsibleVerticalV2(
    @SerializedName("content_style")
    override val contentStyle: ComponentStyle?,
    @SerializedName("title_label")
    override val titleLabel: LabelText,
    @SerializedName("collapse_icon_button")
    override val collapseIconButton: FenixIconButton,
    @SerializedName("expand_icon_button")
    override val expandIconButton: FenixIconButton,
    @SerializedName("expand_trigger")
    override val expandTrigger: String?,
    @SerializedName("component_color")
    private val componentColor: String?,
    @SerializedName("content_color")
    private val contentColor: String?
) : CollapsibleComponent
