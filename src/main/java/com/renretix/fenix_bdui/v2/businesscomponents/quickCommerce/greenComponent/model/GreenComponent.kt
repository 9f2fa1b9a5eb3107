package com.renretix.fenix_bdui.v2.businesscomponents.quickCommerce.greenComponent.model

import com.google.gson.annotations.SerializedName
import com.renretix.alchemist_one.businesslogic.entities.StyledContent

/**
 * Content of the green component: a title and message beside an icon, with a switch that starts
 * on when isSelected; accessibilityId locates the component.
 */
interface GreenComponent : StyledContent {
    val title: String
    val message: String
    val isSelected: Boolean
    val icon: GreenIcon
    val accessibilityId: String?
}

/** The Fenix icon of the green component: its token name and style ("filled" or "outline"). */
data class GreenIcon(
    @SerializedName("name")
    val name: String,
    @SerializedName("style")
    val style: String = "outline",
)
