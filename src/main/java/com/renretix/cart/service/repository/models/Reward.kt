/*
 * Immutable Gson model of one reward, each property bound to the JSON key of the same name.
 */
package com.renretix.cart.service.repository.models

import com.google.gson.annotations.SerializedName

/**
 * Every property is non-null in Kotlin, yet Gson can leave one null when its key is missing.
 */
data class Reward(
    @SerializedName("amount") val amount: Double,
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("paidBy") val paidBy: String,
    @SerializedName("type") val type: String,
    @SerializedName("value") val value: Int,
    @SerializedName("valueType") val valueType: String
)
