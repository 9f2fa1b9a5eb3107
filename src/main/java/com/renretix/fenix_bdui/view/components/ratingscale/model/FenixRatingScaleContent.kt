package com.renretix.fenix_bdui.view.components.ratingscale.model

import com.google.gson.annotations.SerializedName
import com.renretix.alchemist_one.businesslogic.entities.ComponentStyle
import com.renretix.alchemist_one.businesslogic.entities.StyledContent

/**
 * Content of a v1 rating scale: the stars filled at first ([rating], 0 to 5), the size token
 * ("small", "medium", "xlarge") and the test id of the component.
 */
data class FenixRatingScaleContent(
    @SerializedName("rating")
    val rating: Int = 0,
    @SerializedName("size")
    val size: String? = null,
    @SerializedName("testId")
    val testId: String? = null,
    @SerializedName("contentStyle")
    override val contentStyle: ComponentStyle? = null,
) : StyledContent
