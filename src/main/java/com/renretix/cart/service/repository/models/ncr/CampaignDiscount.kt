package com.renretix.cart.service.repository.models.ncr

import json.JsonName

/**
 * campaignId defaults to an empty string, not null, yet an explicit JSON null can still set it to
 * null.
 */
data class CampaignDiscount(
    @JsonName("campaignId")
    val campaignId: String? = ""
)
