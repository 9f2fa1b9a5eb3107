/*
 * Mutable holder for a shop, its branded menu sections and a currency string; each field is set
 * directly after construction.
 */
package com.renretix.shopdetail.tracking

import androidx.compose.runtime.internal.StabilityInferred
import com.renretix.models.extensions.empty
import com.renretix.models.models.shopping.Shop
import com.renretix.models.models.shopping.shop.MenuSection

@StabilityInferred(parameters = 0)
open class BrandedShelveEvent {
    var shop: Shop? = null
    var branded: List<MenuSection>? = ArrayList()
    var currency = String.empty()
}
