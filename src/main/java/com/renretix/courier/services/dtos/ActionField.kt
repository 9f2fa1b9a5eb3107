/*
 * Holds a purchase's tax, shipping and revenue totals plus id and coupon; numbers default to zero.
 */
package com.renretix.courier.services.dtos

import com.renretix.models.extensions.empty

data class ActionField(val id: Long = 0,
                       val tax: Double = 0.0,
                       val shipping: Double = 0.0,
                       val revenue: Double = 0.0,
                       val coupon: String = String.empty())
