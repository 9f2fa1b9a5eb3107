package com.renretix.cart.service.repository.models

import json.JsonField

/**
 * The list and its elements are both nullable, so callers must handle null entries even though the
 * default is empty.
 */
data class PreOrderTimeResponse(
        @field:JsonField("preordertimes")
        val prOrderTimes: List<PrOrderTimesItem?>? = emptyList(),

        @field:JsonField("preorderLimitEnabled")
        val preOrderLimitEnabled: Boolean = false
)
