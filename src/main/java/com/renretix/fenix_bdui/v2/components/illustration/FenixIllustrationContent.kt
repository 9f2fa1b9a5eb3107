package com.renretix.fenix_bdui.v2.components.illustration

import com.google.gson.annotations.SerializedName
import com.renretix.alchemist_one.businesslogic.entities.ComponentStyle
import com.renretix.alchemist_one.businesslogic.entities.StyledContent

/**
 * Content of an illustration: the Fenix illustration token and the locator of the component.
 */
data class FenixIllustrationContent(
    @SerializedName("illustrationToken")
    val illustrationToken: String,
    @SerializedName("coordinates")
    val coordinates: String? = null,
    @SerializedName("contentStyle")
    override val contentStyle: ComponentStyle? = null,
) : StyledContent
