package com.renretix.product_replacement.view.customviews.progresscountdown

import com.google.gson.annotations.SerializedName
import com.renretix.alchemist_one.businesslogic.entities.ComponentContent

/** A countdown of [seconds] before the next screen, shown as [text] with "{x}" standing for the seconds left. */
data class ProgressCountdownData(
    @SerializedName("text") val text: String,
    @SerializedName("seconds") val seconds: Int,
) : ComponentContent
