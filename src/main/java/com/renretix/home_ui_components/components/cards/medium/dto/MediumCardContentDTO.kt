package com.renretix.home_ui_components.components.cards.medium.dto

import com.google.gson.annotations.SerializedName
import com.renretix.alchemist_one.api.data.dto.ComponentResponse
import com.renretix.alchemist_one.businesslogic.entities.ComponentContent
import com.renretix.home_ui_components.components.core.dto.IconDTO
import com.renretix.home_ui_components.components.core.dto.TextDTO

/**
 * The tag drawn over a card's image: its [label], style and icon tokens; not drawn unless [show].
 */
data class CardTagDTO(
    @SerializedName("label") val label: String,
    @SerializedName("style") val style: String? = null,
    @SerializedName("icon") val icon: String? = null,
    @SerializedName("show") val show: Boolean = true,
)

/**
 * A card's footer: an [icon] before its [label].
 */
data class CardFooterDTO(
    @SerializedName("icon") val icon: IconDTO? = null,
    @SerializedName("label") val label: TextDTO? = null,
)

/**
 * A medium card as its view draws it: image with tag, title, the components stacked under the
 * title ([components], as the server sends them) and the footer.
 */
interface MediumCardContent {
    val title: TextDTO?
    val mainImageUrl: String?
    val tag: CardTagDTO?
    val footerContent: CardFooterDTO?
    val components: List<ComponentResponse>?
}

/**
 * Content of the home "medium_card" component.
 */
data class MediumCardContentDTO(
    @SerializedName("title") override val title: TextDTO? = null,
    @SerializedName("main_image_url") override val mainImageUrl: String? = null,
    @SerializedName("tag") override val tag: CardTagDTO? = null,
    @SerializedName("footer") override val footerContent: CardFooterDTO? = null,
    @SerializedName("components") override val components: List<ComponentResponse>? = null,
) : ComponentContent, MediumCardContent
