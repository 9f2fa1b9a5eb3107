/*
 * Gson maps each field to its snake_case JSON key. The class meets SegmentedControlData by
 * returning the stored options and content style; the selected index and colors have no accessor
 * here.
 */
package com.renretix.orderstatus.bdui.component.segmentedcomponent.model

import com.google.gson.annotations.SerializedName
import com.renretix.alchemist_one.businesslogic.entities.ContentStyle
import segmentedcontrol.SegmentedControlData
import segmentedcontrol.SegmentedOption

data class SegmentedControlV2(
    @SerializedName("content_style")
    private val contentStyle: ContentStyle?,
    @SerializedName("selected_option_index")
    private val selectedOptionIndex: Int,
    @SerializedName("options")
    private val options: List<SegmentedOption>,
    @SerializedName("component_color")
    private val componentColor: String?,
    @SerializedName("content_color")
    private val contentColor: String?,
) : SegmentedControlData {
    /**
     * Returned in received order; the view sorts by position() before drawing.
     */
    override fun options(): List<SegmentedOption> = options
    override fun contentStyle(): ContentStyle? = contentStyle
}
