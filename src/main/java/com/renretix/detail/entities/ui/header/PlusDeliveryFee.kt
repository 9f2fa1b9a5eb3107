/*
 * Plus delivery fee prices as display strings, with a free-shipping flag that callers must always
 * supply.
 */
package com.renretix.detail.entities.ui.header

import com.renretix.models.extensions.empty

data class PlusDeliveryFee(
    var finalPrice: String = String.empty(),
    var originalPrice: String = String.empty(),
    val isFreeShipping: Boolean
)
