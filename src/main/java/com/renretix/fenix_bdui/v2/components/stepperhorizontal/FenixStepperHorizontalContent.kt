package com.renretix.fenix_bdui.v2.components.stepperhorizontal

import com.google.gson.annotations.SerializedName
import com.renretix.alchemist_one.businesslogic.entities.ComponentContent
import com.renretix.fenix_bdui.v2.components.card.Padding

/**
 * Content of a horizontal stepper: its style name ("fenix-large", "fenix-medium", "fenix-small"),
 * the number of steps, the starting value, the range with its step size and labels, the part of
 * the range the user may drag in, and whether it is enabled.
 */
data class FenixStepperHorizontalContent(
    @SerializedName("style")
    val style: String? = null,
    @SerializedName("padding")
    val padding: Padding? = null,
    @SerializedName("steps")
    val steps: Int = 0,
    @SerializedName("value")
    val value: Float? = null,
    @SerializedName("minValue")
    val minValue: Float = 0f,
    @SerializedName("maxValue")
    val maxValue: Float = 0f,
    @SerializedName("stepSize")
    val stepSize: Float = 1f,
    @SerializedName("startLabel")
    val startLabel: String? = null,
    @SerializedName("endLabel")
    val endLabel: String? = null,
    @SerializedName("interactiveStartRange")
    val interactiveStartRange: Float? = null,
    @SerializedName("interactiveEndRange")
    val interactiveEndRange: Float? = null,
    @SerializedName("isEnabled")
    val isEnabled: Boolean = true,
) : ComponentContent
