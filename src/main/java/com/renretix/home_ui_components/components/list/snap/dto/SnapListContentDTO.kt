package com.renretix.home_ui_components.components.list.snap.dto

import com.renretix.alchemist_one.businesslogic.entities.ComponentContent

import com.google.gson.annotations.SerializedName

/**
 * Room around a snap list, in home spacing units: its inner [padding] and outer [margins].
 */
data class SnapListConfig(
    @SerializedName("padding") val padding: Int? = null,
    @SerializedName("margins") val margins: Int? = null,
)

/**
 * A snap list (a carousel whose children snap into place) as its view draws it.
 */
interface SnapListContent {
    val config: SnapListConfig?
}

/**
 * This class describes the DTO for all the content of the list,
 * to configure each item.
 */
public data class SnapListContentDTO(@SerializedName("config") public override val config: SnapListConfig?) : ComponentContent, SnapListContent
