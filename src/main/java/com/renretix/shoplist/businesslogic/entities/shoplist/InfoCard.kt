/*
 * Holds in one value what a shop list card carries about a shop: opening state, rating, delivery
 * times and fees, distance, payment methods and channels. As a data class, it gets equals,
 * hashCode, copy and toString built from all its constructor properties.
 */
package com.renretix.shoplist.businesslogic.entities.shoplist

import com.renretix.models.models.payment.PaymentMethod
import com.renretix.home.network.Channel

/**
 * Parameters from isChain onward have defaults, so callers may leave them out. The two ArrayList
 * properties can still be changed after construction, and such a change also changes what equals
 * and hashCode return.
 */
data class InfoCard(
    val isOpen: Boolean,
    val willOpenLater: Boolean,
    val isClosed: Boolean,
    val isClosedForDemand: Boolean,
    val origin: String,
    val name: String,
    val imageUrl: String,
    val image: String,
    val type: String,
    val nextHourOpen: List<String>,
    val ratingQty: Int,
    val ratingAvg: Double,
    val isGoldenVip: Boolean,
    val isNew: Boolean,
    val isFavorite: Boolean,
    val isLogged: Boolean,
    val showReviewsCount: Boolean,
    val paymentMethods: ArrayList<PaymentMethod>,
    val channels: List<Channel>,
    val discount: Int,
    val restaurantChannelIds: ArrayList<Int>,
    val foodCategories: List<String>,
    val currency: String,
    val shippingAmount: Double?,
    val isShippingAmountPercentage: Boolean,
    val channelExpress: Channel?,
    val deliveryTime: String,
    val deliveryTimeMinMinutes: Int,
    val deliveryTimeMaxMinutes: Int,
    val isVariableShippingFee: Boolean,
    val realPosition: Int,
    val shopId: Long,
    val isWithLogistics: Boolean,
    val distance: Double,
    val walkingDuration: Double,
    val businessType: String,
    val minDeliveryAmount: Int,
    val isChain: Boolean = false,
    val distanceInKm: Double? = null,
    val showFoodPicture: Boolean = false,
    val showAverageRating: Boolean = false,
    val showShippingCost: Boolean = false,
    val shouldHighlightFreeShipping: Boolean = false,
    val isDeliveryByPeya: Boolean = false,
    val isDeliveryByPartner: Boolean? = null,
    val shouldUseOnlinePayment: Boolean = false,
    val showCashPayment: Boolean = false
)
