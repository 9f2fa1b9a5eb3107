/*
 * Returns true when the business type matches the RESTAURANT, COURIER or COFFEE vertical name,
 * compared with the equalsIgnoreCase extension.
 */
package com.renretix.new_verticals_home.utils

import com.renretix.models.extensions.equalsIgnoreCase
import com.renretix.models.models.filter.shops.VerticalType

fun isFoodOrCourier(businessType: String): Boolean =
    businessType.equalsIgnoreCase(VerticalType.RESTAURANT.name) ||
            businessType.equalsIgnoreCase(VerticalType.COURIER.name) ||
            businessType.equalsIgnoreCase(VerticalType.COFFEE.name)
