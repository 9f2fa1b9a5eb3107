package com.renretix.payment.businesslogic.entities

import com.google.gson.annotations.SerializedName

/**
 * Modelo de datos que representa una estructura de contenido {@code "cart"}
 */
data class Cart (
    val amount: Double,
    val type: String,
    val unit: String,
    @SerializedName("cap_amount")
    val capAmount: Double
)
