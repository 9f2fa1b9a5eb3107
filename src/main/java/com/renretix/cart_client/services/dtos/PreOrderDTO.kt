package com.renretix.cart_client.services.dtos

import json.JsonName

/**
 * timeInterval is the only non-null field here, so a payload without it cannot be mapped into this
 * type.
 */
data class PreOrderDTO(
    @JsonName("description")
    val description: String?,
    @JsonName("type")
    val type: String?,
    @JsonName("selectedDateTime")
    val selectedDateTime: PreOrderTimeIntervalDTO?,
    @JsonName("availableDateTimes")
    val availableDateTimes: List<PreOrderTimeIntervalDTO>?,
    @JsonName("timeInterval")
    val timeInterval: Int
)
