/*
 * Holds one offline payment instrument read from JSON, with its colors, selection flags, tracking
 * data, tag, disclaimer, center content, brands and cash button; properties without SerializedName
 * match JSON keys by their own names.
 */
package com.renretix.fintech_payments.selectinstruments.data.datasource.model.components.genericofflineinstrument

import offlineinstrument.Brand
import offlineinstrument.CashButton
import offlineinstrument.CenterContent
import com.google.gson.annotations.SerializedName
import tags.Tag
import com.renretix.fintech_payments.selectinstruments.domain.model.render.components.tracking.TrackingInfo
/**
 * Every field but id is nullable, including both state flags.
 */
data class GenericOfflineInstrumentDataDto(
    val id: String,
    val icon: String?,
    @SerializedName("enabled") val isEnabled: Boolean?,
    @SerializedName("selected") val isSelected: Boolean?,
    val backgroundColor: String?,
    val textColor: String?,
    val combinableWallet: Boolean?,
    val trackingInfo: TrackingInfo?,
    val tag: Tag?,
    val disclaimer: String?,
    val centerContent: CenterContent?,
    val brands: List<Brand>?,
    val cashButton: CashButton?
)
