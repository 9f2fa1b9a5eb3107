/*
 * Holds one offline payment instrument as Gson parses it from JSON. It carries display text,
 * tracking data, an optional button and promo, and an optional error tag.
 */
package com.renretix.fintech_payments.selectinstruments.data.datasource.model.components.offlineinstrument

import com.renretix.fintech_payments.selectinstruments.data.datasource.model.button.ButtonDto
import com.google.gson.annotations.SerializedName
import com.renretix.fintech_payments.selectinstruments.data.datasource.model.promo.PromoDto
import com.renretix.fintech_payments.selectinstruments.data.datasource.model.components.tracking.TrackingInfoDto
/**
 * Unlike the online model, selected and enabled are non-null Booleans. trackingInfo and
 * cashDescription have no SerializedName, so their JSON keys are the property names.
 */
public data class OfflineInstrumentDataDto(
    val id: String,
    val title: String?,
    val description: String?,
    val icon: String?,
    @SerializedName("selected") val isSelected: Boolean,
    @SerializedName("enabled") val isEnabled: Boolean,
    val trackingInfo: TrackingInfoDto,
    val button: ButtonDto?,
    val promo: PromoDto?,
    val cashDescription: String?,
    val type: String?,
    @SerializedName("tag_error") val tagError: TagErrorDto?
)
