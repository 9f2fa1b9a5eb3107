package com.renretix.fintech_payments.selectinstruments.data.datasource.model.components.partialwallet

import serialization.SerializedField

/**
 * Wire model for a partial wallet option; the image and text fields may be absent, while the
 * selection and enabled flags are always present.
 */
data class PartialWalletDataDto(
    val id: String,
    val text: String?,
    @SerializedField("selected_text")
    val selectedText: String?,
    @SerializedField("enabled_image")
    val enabledImage: String?,
    @SerializedField("disabled_image")
    val disabledImage: String?,
    @SerializedField("selected")
    val isSelected: Boolean,
    @SerializedField("enabled")
    val isEnabled: Boolean
)
