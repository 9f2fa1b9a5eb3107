/*
 * Describes a tab layout as top and bottom string lists, an optional bottom_trigger_index, per-tab
 * TabsChildrenInfo entries linked by index, and a required SelectedTabInfo.
 */
package com.renretix.orderstatus.services.dtos.v2

import com.google.gson.annotations.SerializedName

data class TabsInfo(
    @SerializedName("top") val top: MutableList<String> = mutableListOf(),
    @SerializedName("bottom") val bottom: MutableList<String> = mutableListOf(),
    @SerializedName("bottom_trigger_index") val bottomTriggerIndex: Int?,
    @SerializedName("children") val children: MutableList<TabsChildrenInfo> = mutableListOf(),
    @SerializedName("selected_tab") val selectedTabInfo: SelectedTabInfo,
)
