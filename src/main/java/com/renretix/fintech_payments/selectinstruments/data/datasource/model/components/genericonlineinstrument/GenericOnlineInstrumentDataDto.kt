/*
 * Holds one online payment instrument as Gson parses it from JSON. It pairs display data (icon,
 * colors, tag, disclaimer and snackbar text) with flags for enabled, selected, deletable and
 * wallet combining.
 */
package com.renretix.fintech_payments.selectinstruments.data.datasource.model.components.genericonlineinstrument

import com.google.gson.annotations.SerializedName
import tags.TagDto
import com.renretix.fintech_payments.selectinstruments.data.datasource.model.components.tracking.TrackingInfoDto
/**
 * SerializedName maps the snake_case keys. Nullable flags stay null when their key is absent.
 */
public data class GenericOnlineInstrumentDataDto(
    val id: String,
    val icon: String?,
    @SerializedName("enabled") val isEnabled: Boolean?,
    @SerializedName("selected") val isSelected: Boolean?,
    @SerializedName("background_color") val backgroundColor: String?,
    @SerializedName("deleted_snackbar_text") val deletedSnackbarText: String?,
    @SerializedName("text_color") val textColor: String?,
    val deletable: Boolean,
    @SerializedName("combinable_wallet") val combinableWallet: Boolean?,
    @SerializedName("tracking_info") val trackingInfo: TrackingInfoDto?,
    val tag: TagDto?,
    val disclaimer: String?
)
