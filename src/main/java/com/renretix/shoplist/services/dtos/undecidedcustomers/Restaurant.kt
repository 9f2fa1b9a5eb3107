/*
 * Carries one restaurant record in the shape of the undecided-customers JSON payload, which
 * RestaurantMapper.parse converts into the shoplist business-logic Restaurant.
 */
package com.renretix.shoplist.services.dtos.undecidedcustomers

import com.google.gson.annotations.SerializedName
import com.renretix.models.models.payment.PaymentMethod

/**
 * Only paymentMethods is read from a differently named key, paymentMethodsList.
 * variableShippingFee is the only nullable property, and opened is a numeric status code that the
 * mapper decodes.
 */
data class Restaurant(
    val id: Long,
    val businessType: String,
    val channels: List<Int>,
    val categories: List<Category>,
    val cityName: String,
    val deliveryTime: String,
    val deliveryTimeMaxMinutes: Int,
    val deliveryTimeMinMinutes: Int,
    val discount: Int,
    val distance: Double,
    val favoriteByUser: Boolean,
    val food: Double,
    val generalScore: Double,
    val hasOnlinePaymentsMethods: Boolean,
    val headerImage: String,
    val isNew: Boolean,
    val link: String,
    val logo: String,
    val minDeliveryAmount: Int,
    val name: String,
    val opened: Int,
    @SerializedName("paymentMethodsList")
    val paymentMethods: List<PaymentMethod>,
    val ratingScore: String,
    val service: Double,
    val shippingAmount: Int,
    val speed: Double,
    val validReviewsCount: Int,
    val withLogistics: Boolean,
    val variableShippingFee: Boolean?
)
