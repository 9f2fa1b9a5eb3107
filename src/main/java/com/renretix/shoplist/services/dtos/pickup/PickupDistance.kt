package com.renretix.shoplist.services.dtos.pickup

import ol.b_2

/**
 * Every field is nullable despite its default, so an explicit JSON null can still reach callers.
 */
data class PickupDistance(
    @b_2("total")
    val total: Int? = 0,
    @b_2("data")
    val data: List<DataItem>? = emptyList(),
    @b_2("offset")
    val offset: Int? = 0,
    @b_2("max")
    val max: Int? = 0,
    @b_2("geohash")
    val geoHash: String? = "",
    @b_2("count")
    val count: Int? = 0
)
