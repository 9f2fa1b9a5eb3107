package com.renretix.fenix_bdui.v2.components.dishstories

import com.google.gson.annotations.SerializedName
import com.renretix.alchemist_one.businesslogic.entities.ComponentContent

/**
 * What a dish stories card shows: the dish [name], the [vendorId] under which the screen state keeps
 * the vendor's data (its favourite flag for impressions), and the card's [info]: the story's
 * title (the dish picture's url) and supporting title (the vendor logo's url).
 */
data class DishStoriesContent(
    @SerializedName("name") val name: String,
    @SerializedName("vendorId") val vendorId: String,
    @SerializedName("info") val info: Info,
) : ComponentContent {

    /** The story's title and supporting title. */
    data class Info(
        @SerializedName("title") val title: String? = null,
        @SerializedName("supportingTitle") val supportingTitle: String? = null,
    )
}
