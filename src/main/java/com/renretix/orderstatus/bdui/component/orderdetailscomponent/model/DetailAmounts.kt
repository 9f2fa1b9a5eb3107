/*
 * Gson model pairing a required primary label with an optional secondary label.
 */
package com.renretix.orderstatus.bdui.component.orderdetailscomponent.model

import components.LabelText
import com.google.gson.annotations.SerializedName

data class DetailAmounts(
    @SerializedName("primary_label")
    val primaryLabel: LabelText,
    @SerializedName("secondary_label")
    val secondaryLabel: LabelText?,
)
