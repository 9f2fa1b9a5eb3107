package com.renretix.fenix_bdui.v2.components.steppervertical

import com.google.gson.annotations.SerializedName
import com.renretix.alchemist_one.businesslogic.entities.ComponentStyle
import com.renretix.alchemist_one.businesslogic.entities.StyledContent
import com.renretix.fenix_bdui.v2.components.card.Padding

/**
 * Content of a vertical stepper: the label of each step, the step reached, whether it is enabled,
 * its padding and the server style wrapped around it.
 */
data class FenixStepperVerticalContent(
    @SerializedName("steps")
    val steps: List<String> = emptyList(),
    @SerializedName("currentStep")
    val currentStep: Int = 0,
    @SerializedName("isEnabled")
    val isEnabled: Boolean = true,
    @SerializedName("padding")
    val padding: Padding? = null,
    @SerializedName("contentStyle")
    override val contentStyle: ComponentStyle? = null,
) : StyledContent
