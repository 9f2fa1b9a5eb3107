package com.renretix.fenix_bdui.view.components.steppervertical.model

import com.google.gson.annotations.SerializedName
import com.renretix.alchemist_one.businesslogic.entities.ComponentStyle
import com.renretix.alchemist_one.businesslogic.entities.StyledContent

/**
 * Content of a v1 vertical stepper: the highest count ([steps]), the count it starts at
 * ([currentStep]), whether it can be used and the test id of the component.
 */
data class FenixStepperVerticalContent(
    @SerializedName("steps")
    val steps: Int = 99,
    @SerializedName("currentStep")
    val currentStep: Int = 1,
    @SerializedName("isEnabled")
    val isEnabled: Boolean = true,
    @SerializedName("testId")
    val testId: String? = null,
    @SerializedName("contentStyle")
    override val contentStyle: ComponentStyle? = null,
) : StyledContent
