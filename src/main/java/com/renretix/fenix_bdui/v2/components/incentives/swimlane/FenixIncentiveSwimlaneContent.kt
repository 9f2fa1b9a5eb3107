package com.renretix.fenix_bdui.v2.components.incentives.swimlane

import com.google.gson.annotations.SerializedName
import com.renretix.alchemist_one.businesslogic.entities.ComponentContent

/**
 * Content of an incentive swimlane: only its style, whose margin (dp a side) insets the swimlane.
 * Its incentive cards come as the component's children.
 */
data class FenixIncentiveSwimlaneContent(
    @SerializedName("style")
    val style: Style? = null,
) : ComponentContent {

    data class Style(
        @SerializedName("margin")
        val margin: Margin? = null,
    )

    data class Margin(
        @SerializedName("left")
        val left: Int = 0,
        @SerializedName("top")
        val top: Int = 0,
        @SerializedName("right")
        val right: Int = 0,
        @SerializedName("bottom")
        val bottom: Int = 0,
    )
}
