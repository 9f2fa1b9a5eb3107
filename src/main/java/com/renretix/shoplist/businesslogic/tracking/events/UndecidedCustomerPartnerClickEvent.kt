/*
 * Defines an immutable record of one shop click, pairing the clicked shop's attributes with its
 * list context such as position, layout and click location.
 */
package com.renretix.shoplist.businesslogic.tracking.events

/**
 * Only the last eight properties have defaults, so callers may omit them. The two nullable
 * Booleans default to null, not false. Equality and copy() span all twenty-eight properties.
 */
data class UndecidedCustomerPartnerClickEvent(
    val shopId: Long,
    val currencyCode: String,
    val shopRatingQuantity: Int,
    val shopRatingQuality: Double,
    val shopSponsoring: Boolean,
    val shopName: String,
    val shopStatus: List<String>,
    val shopMinimumOrderValue: Int,
    val shopDeliveryFee: Double,
    val shopDeliveryTime: String,
    val position: Int,
    val shopListBusinessType: String,
    val shopMainCuisine: List<String>,
    val shopDistance: Double,
    val shopChannels: List<String>,
    val shopPaymentMethods: String,
    val shopIsFavorite: Boolean,
    val layout: String,
    val clickLocation: String,
    val discount: Int,
    val channel: String = "undecided_customers",
    val shopClickOrigin: String = "shop_list",
    val shopFilterQuantitySelected: Int = 0,
    val shopFilteringSelected: String = "",
    val shopSortingSelected: String = "",
    val shopDeliversToLocation: Boolean? = null,
    val searched: String = "",
    val orderPickUp: Boolean? = null,
)
