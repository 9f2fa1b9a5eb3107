/*
 * Checks, ignoring case, whether a business type string names the restaurant, courier or coffee
 * vertical; any other value gives false.
 */
package com.renretix.shoplist.view.utils

import com.renretix.models.extensions.equalsIgnoreCase
import com.renretix.models.models.filter.shops.VerticalType

fun isFoodOrCourier(businessType: String): Boolean {
    return (businessType.equalsIgnoreCase(VerticalType.RESTAURANT.name) ||
            businessType.equalsIgnoreCase(VerticalType.COURIER.name) ||
            businessType.equalsIgnoreCase(VerticalType.COFFEE.name))
}
