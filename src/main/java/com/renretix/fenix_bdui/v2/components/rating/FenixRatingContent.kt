package com.renretix.fenix_bdui.v2.components.rating

import com.google.gson.annotations.SerializedName
import com.renretix.alchemist_one.businesslogic.entities.ComponentStyle
import com.renretix.alchemist_one.businesslogic.entities.StyledContent

/**
 * Content of a rating: the score shown and the locator of the component.
 */
data class FenixRatingContent(
    @SerializedName("value")
    val value: Float,
    @SerializedName("coordinates")
    val coordinates: String? = null,
    @SerializedName("contentStyle")
    override val contentStyle: ComponentStyle? = null,
) : StyledContent
