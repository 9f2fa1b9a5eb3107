package com.renretix.fenix_bdui.view.components.illustration

import com.google.gson.annotations.SerializedName
import com.renretix.alchemist_one.businesslogic.entities.ComponentStyle
import com.renretix.alchemist_one.businesslogic.entities.StyledContent

/**
 * Content of a v1 illustration: the illustration token (e.g. "emptycart") and the test id of the
 * component.
 */
data class FenixIllustration(
    @SerializedName("token")
    val token: String,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("contentStyle")
    override val contentStyle: ComponentStyle? = null,
) : StyledContent
