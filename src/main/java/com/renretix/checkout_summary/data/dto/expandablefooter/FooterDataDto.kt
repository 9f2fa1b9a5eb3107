/*
 * Gson-mapped footer bar holding left and right texts from snake_case keys, plus its confirm
 * button.
 */
package com.renretix.checkout_summary.data.dto.expandablefooter

import com.google.gson.annotations.SerializedName

data class FooterDataDto(
    @SerializedName("text_left")
    val textLeft: String,
    @SerializedName("text_right")
    val textRight: String,
    @SerializedName("confirm_button")
    val confirmButton: ConfirmButtonDataDto,
)
