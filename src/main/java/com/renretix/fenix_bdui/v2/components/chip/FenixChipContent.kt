package com.renretix.fenix_bdui.v2.components.chip

import com.google.gson.annotations.SerializedName
import com.renretix.alchemist_one.businesslogic.entities.ComponentStyle
import com.renretix.alchemist_one.businesslogic.entities.StyledContent
import com.renretix.fenix_bdui.common.IconToken

/**
 * Content of a chip: its label, category token ("action", "choice", "filter"), anatomy token
 * ("leftIcon", "rightIcon", "default"), optional icon, enabled and selected flags and the locator
 * of the component.
 */
data class FenixChipContent(
    @SerializedName("label")
    val label: String,
    @SerializedName("category")
    val category: String,
    @SerializedName("anatomy")
    val anatomy: String,
    @SerializedName("icon")
    val icon: IconToken? = null,
    @SerializedName("isEnabled")
    val isEnabled: Boolean? = null,
    @SerializedName("selected")
    val selected: Boolean? = null,
    @SerializedName("coordinates")
    val coordinates: String? = null,
    @SerializedName("contentStyle")
    override val contentStyle: ComponentStyle? = null,
) : StyledContent
