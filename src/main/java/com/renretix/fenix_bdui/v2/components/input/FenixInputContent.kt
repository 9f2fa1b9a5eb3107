package com.renretix.fenix_bdui.v2.components.input

import com.google.gson.annotations.SerializedName
import com.renretix.alchemist_one.businesslogic.entities.ComponentStyle
import com.renretix.alchemist_one.businesslogic.entities.StyledContent

/**
 * Content of a text input: the text it opens with, its label, the hint shown while empty, the
 * kind of keyboard ("text", "number", "email", "phone"), the text shown before the
 * value and the style of the wrapper.
 */
data class FenixInputContent(
    @SerializedName("value")
    val value: String = "",
    @SerializedName("label")
    val label: String? = null,
    @SerializedName("hint")
    val hint: String? = null,
    @SerializedName("inputType")
    val inputType: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("contentStyle")
    override val contentStyle: ComponentStyle? = null,
) : StyledContent
