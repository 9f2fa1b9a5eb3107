/*
 * Gson-mapped data for one partial wallet option: an id, a normal text and a selected text,
 * enabled and disabled images, and selected and enabled flags read from snake_case JSON keys.
 */
package com.renretix.fintech_payments.selectinstruments.data.datasource.model.components.partialwallet

import com.google.gson.annotations.SerializedName

data class PartialWalletDataDto(
    val id: String,
    val text: String?,
    @SerializedName("selected_text")
    val selectedText: String?,
    @SerializedName("enabled_image")
    val enabledImage: String?,
    @SerializedName("disabled_image")
    val disabledImage: String?,
    @SerializedName("selected")
    val isSelected: Boolean,
    @SerializedName("enabled")
    val isEnabled: Boolean
)
