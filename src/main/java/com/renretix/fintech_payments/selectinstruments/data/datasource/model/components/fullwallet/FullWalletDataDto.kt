/*
 * Holds one full-wallet option read from JSON, with text and images that vary by selected and
 * enabled state.
 */
package com.renretix.fintech_payments.selectinstruments.data.datasource.model.components.fullwallet

import com.google.gson.annotations.SerializedName

/**
 * Only id and the two flags are non-nullable.
 */
data class FullWalletDataDto(
    val id: String,
    val text: String?,
    @SerializedName("selected_text") val selectedText: String?,
    @SerializedName("enabled_image") val enabledImage: String?,
    @SerializedName("disabled_image") val disabledImage: String?,
    @SerializedName("selected") val isSelected: Boolean,
    @SerializedName("enabled") val isEnabled: Boolean
)
