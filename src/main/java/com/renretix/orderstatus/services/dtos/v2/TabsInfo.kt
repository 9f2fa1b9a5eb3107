package com.renretix.orderstatus.services.dtos.v2

import qm.JsonName

/**
 * Tab lists default to empty, but bottomTriggerIndex has no default and selected_tab is required.
 */
data class TabsInfo(
    @JsonName("top") val top: MutableList<String> = mutableListOf(),
    @JsonName("bottom") val bottom: MutableList<String> = mutableListOf(),
    @JsonName("bottom_trigger_index") val bottomTriggerIndex: Int?,
    @JsonName("children") val children: MutableList<TabsChildrenInfo> = mutableListOf(),
    @JsonName("selected_tab") val selectedTabInfo: SelectedTabInfo,
)
