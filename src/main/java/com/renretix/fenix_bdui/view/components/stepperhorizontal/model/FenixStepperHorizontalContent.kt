package com.renretix.fenix_bdui.view.components.stepperhorizontal.model

import com.google.gson.annotations.SerializedName

import com.renretix.alchemist_one.businesslogic.entities.ComponentContent

/**
 * Content of a v1 horizontal stepper: its style ("fenix-large", "fenix-medium", "fenix-small"),
 * the value it starts at and its bounds, the feedback and elevated labels, the content
 * descriptions of its two buttons, whether it is enabled ("enabled" state), the action of its left
 * button and the test tag of the component.
 */
data class FenixStepperHorizontalContent(
    @SerializedName("style")
    val style: String,
    @SerializedName("value")
    val value: Float? = null,
    @SerializedName("minValue")
    val minValue: Float? = null,
    @SerializedName("maxValue")
    val maxValue: Float? = null,
    @SerializedName("feedBackMessage")
    val feedBackMessage: String? = null,
    @SerializedName("currentStepElevatedLabel")
    val currentStepElevatedLabel: String? = null,
    @SerializedName("previousStepElevatedLabel")
    val previousStepElevatedLabel: String? = null,
    @SerializedName("previousStepLabelContentDescription")
    val previousStepLabelContentDescription: String? = null,
    @SerializedName("nextStepLabelContentDescription")
    val nextStepLabelContentDescription: String? = null,
    @SerializedName("state")
    private val state: String? = null,
    @SerializedName("onLeftAction")
    val onLeftAction: String? = null,
    @SerializedName("testTag")
    val testTag: String? = null,
) : ComponentContent {

    fun isEnabled(): Boolean = state != "disabled"
}
