package com.renretix.fintech_payments.selectinstruments.data.datasource.model.components.genericonlineinstrument

import json.JsonField
import tags.TagDto
import com.renretix.fintech_payments.selectinstruments.data.datasource.model.components.tracking.TrackingInfoDto
public data class GenericOnlineInstrumentDataDto(
    val id: String,
    val icon: String?,
    @JsonField("enabled") val isEnabled: Boolean?,
    val isSelected: Boolean?,
    @JsonField("background_color") val backgroundColor: String?,
    @JsonField("deleted_snackbar_text") val deletedSnackbarText: String?,
    @JsonField("text_color") val textColor: String?,
    val deletable: Boolean,
    @JsonField("combinable_wallet") val combinableWallet: Boolean?,
    @JsonField("tracking_info") val trackingInfo: TrackingInfoDto?,
    val tag: TagDto?,
    val disclaimer: String?
)
