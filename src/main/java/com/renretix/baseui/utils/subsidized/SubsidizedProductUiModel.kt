/*
 * Holds mutable subsidized-price data; both string properties are recomputed on each read,
 * prefixing the currency to the price formatted with the "#.##" pattern.
 */
package com.renretix.baseui.utils.subsidized

import com.renretix.commons.util.extensions.toFormatted
import com.renretix.models.extensions.empty

class SubsidizedProductUiModel {
    var isSubsidized: Boolean = false
    var discountedPrice: Double = 0.0
    var originalPrice: Double = 0.0
    var currency: String = String.empty()
    var isFoodDiscountTagEnabled: Boolean = false

    val discountedPriceStr
        get() = currency + discountedPrice.toFormatted("#.##")

    val originalPriceStr
        get() = currency + originalPrice.toFormatted("#.##")
}
