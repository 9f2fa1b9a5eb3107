package com.renretix.cart.service.repository.models

import json.JsonName

internal data class Reward(
    @JsonName("amount") val amount: Double,
    @JsonName("id") val id: Int,
    @JsonName("name") val name: String,
    @JsonName("paidBy") val paidBy: String,
    @JsonName("type") val type: String,
    @JsonName("value") val value: Int,
    @JsonName("valueType") val valueType: String
)
