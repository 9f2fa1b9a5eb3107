package com.renretix.fenix_bdui.v2.components.label

import com.google.gson.annotations.SerializedName
import com.renretix.alchemist_one.businesslogic.entities.ComponentStyle
import com.renretix.alchemist_one.businesslogic.entities.StyledContent

/**
 * Content of a label: the text, its colour and typography tokens, the most lines shown (all when
 * null), the alignment ("left", "center", "right") and the locator of the component.
 */
data class FenixLabelContent(
    @SerializedName("text")
    val text: String,
    @SerializedName("textColor")
    val textColor: String? = null,
    @SerializedName("textStyle")
    val textStyle: String? = null,
    @SerializedName("maxLines")
    val maxLines: Int? = null,
    @SerializedName("textAlignment")
    val textAlignment: String? = null,
    @SerializedName("coordinates")
    val coordinates: String? = null,
    @SerializedName("contentStyle")
    override val contentStyle: ComponentStyle? = null,
) : StyledContent
