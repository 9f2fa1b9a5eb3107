package com.renretix.fintech_payments.selectinstruments.data.datasource.model.components.onlineinstrument

import com.google.gson.annotations.SerializedName
import com.renretix.fintech_payments.selectinstruments.data.datasource.model.components.tracking.TrackingInfoDto
import com.renretix.fintech_payments.selectinstruments.data.datasource.model.promo.PromoDto

/**
 * The payload of an ONLINE_INSTRUMENT component (a saved card or account), read as the offline
 * instrument's payload is: "selected" and "enabled" keys, optional display texts, promo and tracking.
 */
internal data class OnlineInstrumentDataDto(
    val id: String,
    val title: String?,
    val description: String?,
    val icon: String?,
    @SerializedName("selected") val isSelected: Boolean,
    @SerializedName("enabled") val isEnabled: Boolean,
    @SerializedName("deletable") val isDeletable: Boolean,
    val promo: PromoDto?,
    val trackingInfo: TrackingInfoDto?,
)
