package com.renretix.fenix_bdui.view.components.checkboxrow.model

import com.google.gson.annotations.SerializedName
import com.renretix.alchemist_one.businesslogic.entities.ComponentStyle
import com.renretix.alchemist_one.businesslogic.entities.StyledContent

/**
 * Content of a v1 checkbox row: its text, state ("enabled" shows it checked), the label side
 * ("leftLabel" or "rightLabel") and the test id of the component.
 */
data class FenixCheckboxRowContent(
    @SerializedName("text")
    val text: String,
    @SerializedName("state")
    val state: String? = null,
    @SerializedName("labelStyle")
    val labelStyle: String? = null,
    @SerializedName("testId")
    val testId: String? = null,
    @SerializedName("contentStyle")
    override val contentStyle: ComponentStyle? = null,
) : StyledContent
