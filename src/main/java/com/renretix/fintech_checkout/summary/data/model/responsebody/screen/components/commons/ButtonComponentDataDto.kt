/*
 * Button fields parsed by Gson, with total taken from the total_amount key and actions holding any
 * mix of ActionDto subtypes.
 */
package com.renretix.fintech_checkout.summary.data.model.responsebody.screen.components.commons

import com.renretix.fintech_checkout.summary.domain.model.screen.components.base.ActionDto

import com.google.gson.annotations.SerializedName

public data class ButtonComponentDataDto(
    val title: String?,
    @SerializedName("total_amount")
    val total: Double?,
    val actions: List<ActionDto>?,
)
