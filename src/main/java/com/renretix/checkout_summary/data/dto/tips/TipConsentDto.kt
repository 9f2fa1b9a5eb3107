/*
 * Gson-mapped consent block for tips, with optional text and items read from "content_right".
 */
package com.renretix.checkout_summary.data.dto.tips

import com.google.gson.annotations.SerializedName
import tipcomponents.TipConsentItem

internal data class TipConsentDto(
    val text: String?,
    @SerializedName("content_right")
    val contentRight: List<TipConsentItem>?
)
