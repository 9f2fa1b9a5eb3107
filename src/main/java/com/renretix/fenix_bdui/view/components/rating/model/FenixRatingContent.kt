package com.renretix.fenix_bdui.view.components.rating.model

import com.google.gson.annotations.SerializedName
import com.renretix.alchemist_one.businesslogic.entities.ComponentStyle
import com.renretix.alchemist_one.businesslogic.entities.StyledContent

/**
 * Content of a v1 rating: the rating shown and the test id of the component.
 */
data class FenixRatingContent(
    @SerializedName("value")
    val value: Float = 0f,
    @SerializedName("testId")
    val testId: String? = null,
    @SerializedName("contentStyle")
    override val contentStyle: ComponentStyle? = null,
) : StyledContent
