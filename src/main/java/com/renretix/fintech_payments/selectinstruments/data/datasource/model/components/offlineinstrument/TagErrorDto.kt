/*
 * Holds an error tag's text and whether it gets top padding.
 */
package com.renretix.fintech_payments.selectinstruments.data.datasource.model.components.offlineinstrument

import com.google.gson.annotations.SerializedName

public data class TagErrorDto(
    val text: String,
    @SerializedName("padding_top") val paddingTop: Boolean
)
