package com.renretix.fenix_bdui.v2.components.likedislike

import com.google.gson.annotations.SerializedName
import com.renretix.alchemist_one.businesslogic.entities.ComponentStyle
import com.renretix.alchemist_one.businesslogic.entities.StyledContent

/**
 * Content of a like/dislike pair: the thumb selected at first ("like" or "dislike"), the style
 * ("large" or "medium") and the locator of the component.
 */
data class FenixLikeDislikeContent(
    @SerializedName("selection")
    val selection: String,
    @SerializedName("style")
    val style: String,
    @SerializedName("coordinates")
    val coordinates: String? = null,
    @SerializedName("contentStyle")
    override val contentStyle: ComponentStyle? = null,
) : StyledContent
