/*
 * Immutable value holding one restaurant's listing data: open-state flags, delivery estimates,
 * fees, ratings, categories and accepted payment methods. As a data class, its equality, hashCode,
 * copy and toString cover every constructor property.
 */
package com.renretix.shoplist.businesslogic.entities.shoplist

import com.renretix.models.models.payment.PaymentMethod

/**
 * The four open-state booleans are independent, so any combination can occur. Likewise,
 * deliveryTime is free text stored beside the minute bounds, and nothing checks that the minimum
 * stays at or below the maximum.
 */
data class Restaurant(val id: Long,
                      val isOpen: Boolean,
                      val willOpenLater: Boolean,
                      val isClosed: Boolean,
                      val isClosedByDemand: Boolean,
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
                      val generalScore: Double,
                      val isNew: Boolean,
                      val logo: String,
                      val minDeliveryAmount: Int,
                      val name: String,
                      val paymentMethods: List<PaymentMethod>,
                      val shippingAmount: Int,
                      val validReviewsCount: Int,
                      val withLogistics: Boolean,
                      val variableShippingFee: Boolean)
