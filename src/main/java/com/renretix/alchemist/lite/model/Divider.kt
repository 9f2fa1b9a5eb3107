/*
 * Divider look: color, height (0 when absent) and horizontal padding.
 */
package com.renretix.alchemist.lite.model

import com.google.gson.annotations.SerializedName

data class Divider(
    val color: String?,
    val height: Int = 0,
    @SerializedName("horizontal_padding")
    private val horizontalPadding: PaddingStyle?,
)
