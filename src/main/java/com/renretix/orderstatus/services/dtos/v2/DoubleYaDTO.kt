package com.renretix.orderstatus.services.dtos.v2

import qm.JsonName

/**
 * Both orders are required and carry no defaults, so a payload missing either one cannot be
 * parsed.
 */
data class DoubleYaDTO(
    @JsonName("primary")
    val primary: OrderInfo,
    @JsonName("secondary")
    val secondary: OrderInfo
)
