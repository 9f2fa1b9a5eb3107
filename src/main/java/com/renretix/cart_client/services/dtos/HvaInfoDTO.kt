package com.renretix.cart_client.services.dtos

import annotations.JsonName

/**
 * Unlike most DTOs here, customText is non-null and must be present whenever hvaInfo is sent.
 */
data class HvaInfoDTO(
    @JsonName("customText") val customText: String
)
