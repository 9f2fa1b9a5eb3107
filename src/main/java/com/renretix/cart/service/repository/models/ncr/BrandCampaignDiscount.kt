package com.renretix.cart.service.repository.models.ncr

import json.JsonName

/**
 * Both fields default to null, so a response missing either key still parses; callers must
 * null-check before reading discounts.
 */
data class BrandCampaignDiscount(
    @JsonName("discounts")
    val discounts: Map<String, List<CampaignDiscount>>? = null,
    @JsonName("message")
    val message: Message? = null
)
