/*
 * Height defaults to 0 in Kotlin calls, and the JSON key horizontal_padding fills
 * horizontalPadding.
 */
package com.renretix.orderstatus.bdui.component.model.commons

import com.google.gson.annotations.SerializedName

data class Divider(
    val color: String?,
    val height: Int = 0,
    @SerializedName("horizontal_padding")
    val horizontalPadding: Padding?,
)
