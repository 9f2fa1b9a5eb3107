package com.renretix.fenix_bdui.view.components.label.model

import com.google.gson.annotations.SerializedName
import com.renretix.alchemist_one.businesslogic.entities.ComponentStyle
import com.renretix.alchemist_one.businesslogic.entities.StyledContent

/**
 * Content of a v1 label: the text, its colour token ([textType]) and typography token
 * ([textStyle]), the most lines shown (all when null), the alignment ("left", "center", "right")
 * and the test id of the component.
 */
data class FenixLabelContent(
    @SerializedName("text")
    val text: String,
    @SerializedName("textType")
    val textType: String? = null,
    @SerializedName("textStyle")
    val textStyle: String? = null,
    @SerializedName("maxLines")
    val maxLines: Int? = null,
    @SerializedName("textAlignment")
    val textAlignment: String? = null,
    @SerializedName("testId")
    val testId: String? = null,
    @SerializedName("contentStyle")
    override val contentStyle: ComponentStyle? = null,
) : StyledContent
