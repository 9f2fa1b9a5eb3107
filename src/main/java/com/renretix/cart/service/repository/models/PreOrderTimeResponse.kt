/*
 * Pre-order windows plus a limit flag; both the list and its items are nullable, so callers must
 * check each.
 */
package com.renretix.cart.service.repository.models

import com.google.gson.annotations.SerializedName

data class PreOrderTimeResponse(
        @field:SerializedName("preordertimes")
        val prOrderTimes: List<PrOrderTimesItem?>? = emptyList(),

        @field:SerializedName("preorderLimitEnabled")
        val preOrderLimitEnabled: Boolean = false
)
