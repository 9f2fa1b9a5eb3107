/*
 * Holds price figures with a nullable plusDiscount; as a plain class, not a data class, instances
 * compare by identity.
 */
package com.renretix.food_commons.businesslogic.entities

import com.renretix.models.models.plus.PlusDiscount

class PriceBoxSummary(
    val plusDiscount: PlusDiscount?,
    val subTotal: Double,
    val total: Double,
    val shippingAmountNotDiscount: Double
)
