package com.renretix.cart.service.repository.models

import com.renretix.models.results.BaseResult
import qm.b_2

/**
 * minMinutes and maxMinutes are 0 unless the constructor call passes them.
 */
data class DeliveryTimeResult(
    @b_2("description") val description: String,
    @b_2("minMinutes") val minMinutes: Int = 0,
    @b_2("maxMinutes") val maxMinutes: Int = 0
) : BaseResult()
