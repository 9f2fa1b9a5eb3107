package com.renretix.home_ui_components.components.list.snap.dto

import com.renretix.alchemist_one.businesslogic.entities.ComponentContent

import com.google.gson.annotations.SerializedName
import snaplist.SnapListConfig

/**
 * This class describes the DTO for all the content of the list,
 * to configure each item.
 */
public data class SnapListContentDTO(@SerializedName("config") public val config: SnapListConfig?) : ComponentContent
