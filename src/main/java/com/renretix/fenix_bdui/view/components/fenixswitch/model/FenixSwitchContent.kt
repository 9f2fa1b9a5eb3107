package com.renretix.fenix_bdui.view.components.fenixswitch.model

import com.google.gson.annotations.SerializedName
import com.renretix.alchemist_one.businesslogic.entities.ComponentStyle
import com.renretix.alchemist_one.businesslogic.entities.StyledContent

/**
 * Content of a v1 switch: whether it starts on and the test id of the component.
 */
data class FenixSwitchContent(
    @SerializedName("selected")
    val selected: Boolean = false,
    @SerializedName("testId")
    val testId: String? = null,
    @SerializedName("contentStyle")
    override val contentStyle: ComponentStyle? = null,
) : StyledContent
