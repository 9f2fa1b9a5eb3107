package com.renretix.home_ui_components.components.searchbar.dto

import com.google.gson.annotations.SerializedName
import com.renretix.alchemist_one.businesslogic.entities.ComponentContent

/**
 * Look of the search bar's area: its background [color] ("#RRGGBB") and [size] token.
 */
data class SearchBarStyleDTO(
    @SerializedName("color") val color: String? = null,
    @SerializedName("size") val size: String? = null,
)

/**
 * The home search bar (the hero when it has children, shown in a pager behind it): the [hint] it
 * shows and its [style].
 */
interface HeroContent {
    val hint: String?
    val style: SearchBarStyleDTO?
}

/**
 * Content of the home "search_bar_v2" component.
 */
data class SearchBarDTO(
    @SerializedName("hint") override val hint: String? = null,
    @SerializedName("style") override val style: SearchBarStyleDTO? = null,
) : ComponentContent, HeroContent
