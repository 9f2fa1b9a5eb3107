/*
 * Gson model of an optional image list plus an optional label taken from the
 * remaining_counter_label key.
 */
package com.renretix.orderstatus.bdui.component.orderdetailscomponent.model

import components.LabelText
import com.google.gson.annotations.SerializedName

data class DetailImagesContainer(
    @SerializedName("images")
    val images: List<RemoteImage>?,
    @SerializedName("remaining_counter_label")
    val remainingCounterLabel: LabelText?,
)
