package com.renretix.food_discovery.businesslogic.entities

/**
 * A search of the results screen: the text searched ([textQuery]) with the filters chosen, in the
 * [section] and [businessType] of the screen it came from ([origin]); where and how the user gets
 * the order (delivery type, pick-up, the place chosen), the search's keyword for links and the shop
 * searched in ([vendorId], a shop's product search).
 */
internal data class SearchRequest(
    val textQuery: String,
    val longitude: Double?,
    val latitude: Double?,
    val deliveryType: String?,
    val filters: List<GetSearchResultBody.FilterSelected>,
    val selectLocation: String?,
    val isPickup: Boolean,
    val urlKeyword: String?,
    val section: String,
    val businessType: String,
    val origin: String,
    val vendorId: String? = null,
)
