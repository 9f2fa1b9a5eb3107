package com.renretix.fenix_bdui.view.components.input.model

import com.google.gson.annotations.SerializedName
import com.renretix.alchemist_one.businesslogic.entities.ComponentStyle
import com.renretix.alchemist_one.businesslogic.entities.StyledContent

/**
 * Content of a v1 input: its label, placeholder, the text it starts with, the supporting text
 * shown under it ([title]), whether it shows as an error ([alert]) and the test id of the
 * component.
 */
data class FenixInputContent(
    @SerializedName("label")
    val label: String? = null,
    @SerializedName("placeholder")
    val placeholder: String? = null,
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("alert")
    val alert: Boolean? = null,
    @SerializedName("testId")
    val testId: String? = null,
    @SerializedName("contentStyle")
    override val contentStyle: ComponentStyle? = null,
) : StyledContent
