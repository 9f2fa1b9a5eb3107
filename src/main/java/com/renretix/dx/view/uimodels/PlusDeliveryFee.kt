/*
 * Holds delivery fee prices as text, plus a free-shipping flag.
 */
package com.renretix.dx.view.uimodels

import com.renretix.models.extensions.empty

data class PlusDeliveryFee(
    var finalPrice: String = String.empty(),
    var originalPrice: String = String.empty(),
    val isFreeShipping: Boolean
)
