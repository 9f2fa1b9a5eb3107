package com.renretix.fenix_bdui.v2.components.ratingscale

import com.google.gson.annotations.SerializedName
import com.renretix.alchemist_one.businesslogic.entities.ComponentStyle
import com.renretix.alchemist_one.businesslogic.entities.StyledContent

/**
 * Content of a rating scale: the number of stars filled and the locator of the component.
 */
data class FenixRatingScaleContent(
    @SerializedName("value")
    val value: Int = 0,
    @SerializedName("coordinates")
    val coordinates: String? = null,
    @SerializedName("contentStyle")
    override val contentStyle: ComponentStyle? = null,
) : StyledContent
