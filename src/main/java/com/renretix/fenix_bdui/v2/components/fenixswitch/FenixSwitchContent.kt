package com.renretix.fenix_bdui.v2.components.fenixswitch

import com.google.gson.annotations.SerializedName
import com.renretix.alchemist_one.businesslogic.entities.ComponentStyle
import com.renretix.alchemist_one.businesslogic.entities.StyledContent

/**
 * Content of a switch: whether it starts on and the locator of the component.
 */
data class FenixSwitchContent(
    @SerializedName("isChecked")
    val isChecked: Boolean = false,
    @SerializedName("coordinates")
    val coordinates: String? = null,
    @SerializedName("contentStyle")
    override val contentStyle: ComponentStyle? = null,
) : StyledContent
