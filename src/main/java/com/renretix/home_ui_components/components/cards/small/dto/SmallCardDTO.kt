package com.renretix.home_ui_components.components.cards.small.dto

import com.google.gson.annotations.SerializedName
import com.renretix.alchemist_one.api.data.dto.ComponentResponse
import com.renretix.alchemist_one.businesslogic.entities.ComponentContent

/**
 * A small card as its view draws it: [title], image and the components shown in a row under the
 * title ([children], as the server sends them).
 */
interface SmallCardContent {
    val title: String?
    val imageUrl: String?
    val children: List<ComponentResponse>?
}

/**
 * Content of the home "small_card" component.
 */
data class SmallCardDTO(
    @SerializedName("title") override val title: String? = null,
    @SerializedName("image_url") override val imageUrl: String? = null,
    @SerializedName("children") override val children: List<ComponentResponse>? = null,
) : ComponentContent, SmallCardContent
