/*
 * Gson model with an optional remote image list and an optional description label.
 */
package com.renretix.orderstatus.bdui.component.orderdetailscomponent.model

import components.LabelText
import com.google.gson.annotations.SerializedName

data class DetailAmountsComplement(
    @SerializedName("images")
    val images: List<RemoteImage>?,
    @SerializedName("description_label")
    val descriptionLabel: LabelText?,
)
