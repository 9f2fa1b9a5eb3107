/*
 * Immutable shop record with delivery, pricing and status fields; every property has a default, so
 * callers can set only the fields they know.
 */
package com.renretix.productlist.businesslogic.entities

import com.renretix.models.extensions.empty

data class Shop(
    val deliveryTime: String = String.empty(),
    val minDeliveryAmount: Double = 0.0,
    val nextHourClose: String = String.empty(),
    val deliveryTimeMinMinutes: String = 0.toString(),
    val deliveryType: String = String.empty(),
    val discount: Int = 0,
    val opened: Int = 0,
    val deliveryTimeId: Int = 0,
    val deliveryTimeMaxMinutes: String = 0.toString(),
    val deliveryZoneId: Int = 0,
    val nextHour: String = String.empty(),
    val name: String = String.empty(),
    val shippingAmount: Double = 0.0,
    val delivers: Boolean = false,
    val id: Long = 0L,
    val acceptsPreOrder: Boolean = false,
    val businessTypeId: String = String.empty()
)
