package com.renretix.cart_client.services.dtos

import json.JsonName

/**
 * min and max are independent nullables; either bound may be missing while the other is set.
 */
data class PreparationTimeDTO(
    @JsonName("min")
    val min: Double?,
    @JsonName("max")
    val max: Double?
)
