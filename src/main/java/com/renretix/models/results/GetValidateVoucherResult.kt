package com.renretix.models.results

import kl.b_2

/**
 * With no values given, this means no discount type, a discount of 0.0 and peyaPays false.
 */
data class GetValidateVoucherResult(
        @b_2("discountType") private val discountType: String? = null,
        @b_2("discount") private val discount: Double = 0.0,
        @b_2("peyaPays") private val peyaPays: Boolean = false
) : BaseModel()
