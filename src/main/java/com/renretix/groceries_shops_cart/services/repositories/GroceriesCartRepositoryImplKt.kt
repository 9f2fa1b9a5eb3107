/*
 * Treats a missing point, or one whose latitude and longitude both come out as zero after
 * toNotNullable, as default.
 */
package com.renretix.groceries_shops_cart.services.repositories

import com.renretix.commons.util.extensions.toNotNullable
import com.renretix.models.shop.dto.Point

internal fun Point?.isDefaultOrNull(): Boolean {
    if (this == null) return true

    return (lat.toNotNullable() == 0.0 &&
            lng.toNotNullable() == 0.0)
}
