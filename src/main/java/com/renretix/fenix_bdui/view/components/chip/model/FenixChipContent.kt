package com.renretix.fenix_bdui.view.components.chip.model

import com.google.gson.annotations.SerializedName
import com.renretix.alchemist_one.businesslogic.entities.ComponentStyle
import com.renretix.alchemist_one.businesslogic.entities.StyledContent
import com.renretix.fenix_bdui.view.components.icon.model.IconModel

/**
 * Content of a v1 chip: its text, category and anatomy tokens, whether it is toggled and enabled,
 * an optional icon and the test id of the component.
 */
data class FenixChipContent(
    @SerializedName("text")
    val text: String,
    @SerializedName("category")
    val category: String? = null,
    @SerializedName("anatomy")
    val anatomy: String? = null,
    @SerializedName("toggled")
    val toggled: Boolean? = null,
    @SerializedName("isEnabled")
    val isEnabled: Boolean? = null,
    @SerializedName("icon")
    val icon: IconModel? = null,
    @SerializedName("testId")
    val testId: String? = null,
    @SerializedName("contentStyle")
    override val contentStyle: ComponentStyle? = null,
) : StyledContent
