/*
 * Describes a bottom sheet as read by Gson: its height as a percentage (default 60), expand and
 * collapse triggers, and optional tabs. It also holds lists of component identifiers for the main,
 * floating and top areas, which default to empty.
 */
package com.renretix.orderstatus.services.dtos.v2

import com.google.gson.annotations.SerializedName

data class BottomSheetInfo(
    @SerializedName("height_percentage")
    val heightPercentage : Int = 60,
    @SerializedName("expand_trigger")
    val expand: String = "",
    @SerializedName("collapse_trigger")
    val collapsed: String ="",
    @SerializedName("tabs")
    val tabs: TabsInfo?,
    @SerializedName("component_identifiers")
    val componentIdentifiers: List<String> = arrayListOf(),
    @SerializedName("floating_component_identifiers")
    val floatingComponentIdentifiers: List<String> = arrayListOf(),
    @SerializedName("top_component_identifiers")
    val topComponentIdentifiers: List<String> = arrayListOf()
)
